/*
 * Immersion-styled dialog that passes a gravity and three optional callbacks, for agree, disagree
 * and close, into a new PrivacyDialogVModel, with width and height both -1 from lazy providers.
 */
package com.renbevex.common.core.view.common.dialog;

import android.content.Context;

import com.renbevex.common.core.viewmodel.common.general.PrivacyDialogVModel;

import app.ui.StyleRes;
import app.ui.binding.PrivacyDialogBinding;
import app.viewmodel.dialog.BaseDialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PrivacyDialog extends BaseDialog<PrivacyDialogBinding, PrivacyDialogVModel> {

	private final kotlin.Lazy heightValue;
	private final kotlin.Lazy widthValue;
	private int gravity;
	/**
	 * The three callbacks are stored without null checks, so any of them may be null and reach the
	 * view model as null.
	 */
	private kotlin.jvm.functions.Function0<Unit> agreeCallback;
	private kotlin.jvm.functions.Function0<Unit> disagreeCallback;
	private kotlin.jvm.functions.Function0<Unit> closeCallback;

	@Override
	public PrivacyDialogVModel getViewModel() {
		// Rebuilt from the stored fields on every call.
		return new PrivacyDialogVModel(gravity, agreeCallback, disagreeCallback, closeCallback);
	}

	@Override
	public void bindViewModel(PrivacyDialogVModel viewModel) {
		Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
	}

	@Override
	protected int getWidth() {
		return ((Number) widthValue.getValue()).intValue();
	}

	@Override
	protected int getHeight() {
		return ((Number) heightValue.getValue()).intValue();
	}

	public PrivacyDialog(Context context, int gravity, kotlin.jvm.functions.Function0<Unit> agreeCallback, kotlin.jvm.functions.Function0<Unit> disagreeCallback, kotlin.jvm.functions.Function0<Unit> closeCallback) {
		super(context, StyleRes.Dialog_Immersion);
		Intrinsics.checkParameterIsNotNull(context, "context");
		this.gravity = gravity;
		this.agreeCallback = agreeCallback;
		this.disagreeCallback = disagreeCallback;
		this.closeCallback = closeCallback;
		// The providers run only on the first getHeight or getWidth call, and the result is cached
		// after that.
		this.heightValue = kotlin.LazyKt.lazy(PrivacyDialogHeightProvider.INSTANCE);
		this.widthValue = kotlin.LazyKt.lazy(PrivacyDialogWidthProvider.INSTANCE);
	}
}
