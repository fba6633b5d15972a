/*
 * Loading-styled dialog with an empty LoadingDialogVModel and a width and height of -1, both taken
 * from lazy providers on first use.
 */
package com.renbevex.common.core.view.common.dialog;

import android.content.Context;

import com.renbevex.common.core.viewmodel.common.component.LoadingDialogVModel;

import app.ui.StyleRes;
import app.ui.binding.AbstractLoadingDialogBinding;
import app.viewmodel.dialog.BaseDialog;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingDialog extends BaseDialog<AbstractLoadingDialogBinding, LoadingDialogVModel> {

	private final kotlin.Lazy heightValue;
	private final kotlin.Lazy widthValue;

	@Override
	public LoadingDialogVModel getViewModel() {
		// Each call returns a new view model that takes no arguments, so the dialog passes it no
		// data.
		return new LoadingDialogVModel();
	}

	@Override
	public void bindViewModel(LoadingDialogVModel viewModel) {
		Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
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
		Intrinsics.checkParameterIsNotNull(context, "context");
		this.heightValue = kotlin.LazyKt.lazy(LoadingDialogHeightProvider.INSTANCE);
		this.widthValue = kotlin.LazyKt.lazy(LoadingDialogWidthProvider.INSTANCE);
		// Turns off cancelling, so the back key and outside taps leave the dialog open, and the
		// code that shows it must dismiss it.
		this.setCancelable(false);
	}
}
