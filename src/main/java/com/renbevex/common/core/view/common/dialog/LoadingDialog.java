package com.renbevex.common.core.view.common.dialog;

import android.content.Context;

import com.renbevex.common.core.viewmodel.common.component.LoadingDialogVModel;

import app.ui.StyleRes;
import app.ui.binding.AbstractLoadingDialogBinding;
import app.viewmodel.dialog.BaseDialog;

import l.c0.d.k_2;

/**
 * A loading dialog with the Dialog_Loading style. Its width and height come from providers that
 * always return -1.
 */
public final class LoadingDialog extends BaseDialog<AbstractLoadingDialogBinding, LoadingDialogVModel> {

	private final l.e_2 heightValue;
	private final l.e_2 widthValue;

	@Override
	public LoadingDialogVModel getViewModel() {
		return new LoadingDialogVModel();
	}

	@Override
	public void bindViewModel(LoadingDialogVModel viewModel) {
		k_2.b(viewModel, "viewModel");
	}

	@Override
	protected int getWidth() {
		return ((Number) this.widthValue.getValue()).intValue();
	}

	@Override
	protected int getHeight() {
		return ((Number) this.heightValue.getValue()).intValue();
	}

	public LoadingDialog(Context context) {
		super(context, StyleRes.Dialog_Loading);
		k_2.b(context, "context");
		this.heightValue = l.g_2.a(LoadingDialogHeightProvider.INSTANCE);
		this.widthValue = l.g_2.a(LoadingDialogWidthProvider.INSTANCE);
		// Not cancelable, so back presses and outside touches leave it open; code must dismiss it.
		this.setCancelable(false);
	}
}
