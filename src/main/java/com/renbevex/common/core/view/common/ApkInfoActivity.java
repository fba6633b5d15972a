/*
 * Screen that BaseActivity sets up with an AbstractHeaderListFooterBinding and a fresh
 * ApkInfoViewModel from createViewModel; bindViewModel only rejects a null argument and binds
 * nothing itself.
 */
package com.renbevex.common.core.view.common;

import com.renbevex.common.core.viewmodel.common.ApkInfoViewModel;

import app.ui.binding.AbstractHeaderListFooterBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ApkInfoActivity extends BaseActivity<AbstractHeaderListFooterBinding, ApkInfoViewModel> {

	public static final class Companion {
		private Companion() {
		}

		public /* synthetic */ Companion(DefaultConstructorMarker marker) {
			this();
		}
	}

	@Override
	public void bindViewModel(ApkInfoViewModel viewModel) {
		Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
	}

	@Override
	public ApkInfoViewModel createViewModel() {
		// Each call creates a new view model, and no shared instance is kept here.
		return new ApkInfoViewModel();
	}

	static {
		new ApkInfoActivity.Companion((DefaultConstructorMarker) null);
	}
}
