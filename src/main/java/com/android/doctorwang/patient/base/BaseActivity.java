/*
 * Abstract base activity for screens driven by an XPresent presenter. On creation it colours the
 * status bar, applies a layout workaround when the device has a navigation bar, and builds the
 * LoadingView dialog that the show and dismiss helpers use. It also offers a toast helper that
 * shows one toast at a time, a hit test for whether a touch lands outside a given EditText,
 * toolbar setup with an optional back arrow, and a way to size a view to the status bar height.
 */
package com.android.doctorwang.patient.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.util.AndroidWorkaround;
import com.android.doctorwang.patient.util.StatusBarUtils;
import com.android.doctorwang.patient.widget.LoadingView;

public abstract class BaseActivity<P extends XPresent> extends XActivity<P> {
    private Toolbar mToolbar;
    private onHideKeyBoard mOnHideKeyBoard;
    private AppBarLayout mAppBar;
    private TextView mToolBarTitle;
    private LinearLayout mToolBarLeft;
    private Toast toast;
    private ProgressDialog progressDialog;
    private LoadingView loadingView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setWindowStatusBarColor(this);
        //解决全屏模式下，输入框被遮挡问题
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
        }
        //新提示框
        loadingView = new LoadingView(this, R.style.loading_dialog);

    }

    public AppBarLayout getmAppBar() {
        return mAppBar;
    }

    /**
     * Cancels any earlier toast before showing the new one, so quick repeated calls replace the
     * message instead of queueing several.
     */
    public void showTs(String str) {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        toast = Toast.makeText(this, str, Toast.LENGTH_SHORT);
        toast.show();
    }

    public void showLoadDialog() {
        if (loadingView != null) {
            loadingView.show();
        }
    }

    public void dissmissLoadingDialog() {
        // The isShowing check makes this a no-op when no dialog is visible.
        if (loadingView != null && loadingView.isShowing()) {
            loadingView.dismiss();
        }
    }

    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Returns true when the touch is on or beyond any edge of the EditText's window
            // rectangle. For example, an EditText at left 10, top 100 with size 200x50 gives right
            // 210 and bottom 150, so a touch at (210, 120) returns true and one at (50, 120)
            // returns false.
            return !(event.getX() > left) || !(event.getX() < right) || !(event.getY() > top) || !(event.getY() < bottom);
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    protected void setToolBar(Toolbar toolbar, final boolean hasBack) {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // Home-as-up is turned on even when hasBack is false; in that case the navigation icon is
        // then cleared, so no button is drawn.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        if (!hasBack) {
            toolbar.setNavigationIcon(null);
        } else {
            toolbar.setNavigationIcon(R.mipmap.ic_back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    public void setSystemViewHeight(View v) {
        // The cast needs v to sit in a LinearLayout, since any other parent's layout params throw
        // ClassCastException; the status bar height is truncated to an int.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) v
                .getLayoutParams();
        layoutParams.height = (int) StatusBarUtils
                .getStatusBarHeight(BaseActivity.this);
        v.setLayoutParams(layoutParams);
    }

    public void toLoginActivity() {
    }

    public interface onHideKeyBoard {
        void onHide();
    }

}
