/*
 * Help screen with an ImageGridBinding layout and a new HelpActivityViewModel from each
 * createViewModel call; other code opens it through the static Companion.start.
 */
package com.renbevex.common.core.view.common;

import android.content.Context;
import android.content.Intent;

import com.renbevex.common.core.viewmodel.help.HelpActivityViewModel;

import app.ui.binding.ImageGridBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HelpActivity extends BaseActivity<ImageGridBinding, HelpActivityViewModel> {

	public static final HelpActivity.Companion Companion = new HelpActivity.Companion((DefaultConstructorMarker) null);

	public static final class Companion {
		private Companion() {
		}

		public /* synthetic */ Companion(DefaultConstructorMarker marker) {
			this();
		}

		public final void start(Context context) {
			Intrinsics.checkParameterIsNotNull(context, "context");
			// The Intent carries no FLAG_ACTIVITY_NEW_TASK, so callers should pass an Activity
			// context, because the platform can reject a start from an application or service
			// context.
			context.startActivity(new Intent(context, HelpActivity.class));
		}
	}

	@Override
	public void bindViewModel(HelpActivityViewModel viewModel) {
		Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
	}

	@Override
	public HelpActivityViewModel createViewModel() {
		return new HelpActivityViewModel();
	}
}
