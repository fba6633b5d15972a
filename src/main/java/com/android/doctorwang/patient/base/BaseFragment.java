/*
 * Abstract base fragment with the same helpers as the activity: in onCreate it builds a
 * LoadingView on the host activity and offers show and dismiss calls for it, plus a toast helper
 * that cancels the previous toast first.
 */
package com.android.doctorwang.patient.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Toast;

import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.widget.LoadingView;

public abstract class BaseFragment<P extends XPresent> extends XFragment<P> {

    private Toast toast;
    private LoadingView loadingView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //新提示框
        loadingView = new LoadingView(getActivity(), R.style.loading_dialog);

    }

    public void showLoadDialog() {
        if (loadingView != null) {
            loadingView.show();
        }

    }

    public void dissmissLoadingDialog() {
        if (loadingView != null && loadingView.isShowing()) {
            loadingView.dismiss();
        }
    }

    public void showTs(String str) {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        // Relies on getActivity, which is null while the fragment is not attached to an activity.
        toast = Toast.makeText(getActivity(), str, Toast.LENGTH_SHORT);
        toast.show();
    }

}
