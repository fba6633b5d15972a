/*
 * Opens a full-screen image viewer. Companion.start puts the chosen photo under "flag" and the
 * whole photo list under "data" in an Intent. createViewModel reads those same two keys back to
 * build the view model. The keys on both sides must stay identical, because a missing extra
 * reaches the view model as null.
 */
package com.renbevex.common.core.view.common.component;

import android.content.Context;
import android.content.Intent;

import com.renbevex.common.core.view.common.BaseActivity;
import com.renbevex.common.core.viewmodel.common.component.GeneralBigImageVModel;

import app.ui.binding.GeneralBigImageBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 查看大图
 */
public final class GeneralBigImageActivity extends BaseActivity<GeneralBigImageBinding, GeneralBigImageVModel> {
    /**
     * One shared static holder for start, so callers can launch the viewer without an activity
     * instance.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    @Override
    public void bindViewModel(GeneralBigImageVModel viewModel) {
        // Only rejects a null view model; nothing else is wired here.
        Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
    }

    @Override
    public GeneralBigImageVModel createViewModel() {
        // If the activity was launched without start, either extra comes back null and is passed
        // on unchanged.
        String stringExtra = getIntent().getStringExtra("flag");
        ArrayList<String> stringArrayListExtra = getIntent().getStringArrayListExtra("data");
        return new GeneralBigImageVModel(stringExtra, stringArrayListExtra);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * All three arguments are null-checked first, so a bad call fails in the caller instead of
         * inside the viewer.
         */
        public final void start(Context context, String currentPhoto, ArrayList<String> photos) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(currentPhoto, "currentPhoto");
            Intrinsics.checkParameterIsNotNull(photos, "photos");
            Intent intent = new Intent(context, GeneralBigImageActivity.class);
            intent.putExtra("flag", currentPhoto);
            intent.putStringArrayListExtra("data", photos);
            context.startActivity(intent);
        }
    }
}
