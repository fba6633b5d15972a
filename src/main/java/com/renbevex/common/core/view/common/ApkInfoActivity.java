package com.renbevex.common.core.view.common;

import com.renbevex.common.core.viewmodel.common.ApkInfoViewModel;

import app.ui.binding.AbstractHeaderListFooterBinding;

import l.c0.d.g_2;
import l.c0.d.k_2;

/**
 * This activity uses the header-list-footer binding and adds no binding work of its own. Each
 * createViewModel call returns a new ApkInfoViewModel.
 */
public final class ApkInfoActivity extends BaseActivity<AbstractHeaderListFooterBinding, ApkInfoViewModel> {

	public static final class Companion {
		private Companion() {
		}

		public /* synthetic */ Companion(g_2 marker) {
			this();
		}
	}

	@Override
	public void bindViewModel(ApkInfoViewModel viewModel) {
		k_2.b(viewModel, "viewModel");
	}

	@Override
	public ApkInfoViewModel createViewModel() {
		return new ApkInfoViewModel();
	}

	static {
		new ApkInfoActivity.Companion((g_2) null);
	}
}
