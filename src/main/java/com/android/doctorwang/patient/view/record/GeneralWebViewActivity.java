/*
 * Opens a screen whose view model is built from a URL carried in the launching Intent under the
 * "data" extra. Companion.start writes that extra and starts the activity, and createViewModel
 * reads it back, so both must use the same key.
 */
package com.android.doctorwang.patient.view.record;

import android.content.Context;
import android.content.Intent;

import app.databinding.FrameContentBinding;

import com.android.doctorwang.patient.viewmodel.record.GeneralWebViewActivityViewModel;
import com.renbevex.common.core.view.common.BaseActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GeneralWebViewActivity extends BaseActivity<FrameContentBinding, GeneralWebViewActivityViewModel> {
    public static final Companion Companion = new Companion(null);

    @Override
    public GeneralWebViewActivityViewModel createViewModel() {
        String url = getIntent().getStringExtra("data");
        // A missing extra becomes an empty string, so the view model never receives null here.
        if (null == url) {
            url = "";
        }
        return new GeneralWebViewActivityViewModel(url);
    }

    @Override
    public void bindViewModel(GeneralWebViewActivityViewModel viewModel) {
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The context passed in is used both to build the Intent and to start the activity.
         */
        public final void start(Context context, String url) {
            Intent intent = new Intent(context, GeneralWebViewActivity.class);
            intent.putExtra("data", url);
            context.startActivity(intent);
        }
    }
}
