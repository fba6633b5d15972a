package com.renbevex.common.core.view.common.dialog;

import android.content.Context;

import com.renbevex.common.core.viewmodel.common.general.PrivacyDialogVModel;

import app.ui.StyleRes;
import app.ui.binding.PrivacyDialogBinding;
import app.viewmodel.dialog.BaseDialog;

import l.c0.d.k_2;
import l.v;

/**
 * A privacy prompt with agree, disagree and close actions. getViewModel builds a new view model
 * from these fields on every call.
 */
public final class PrivacyDialog extends BaseDialog<PrivacyDialogBinding, PrivacyDialogVModel> {

	private final l.e_2 heightValue;
	private final l.e_2 widthValue;
	private int gravity;
	private l.c0.c.a<v> agreeCallback;
	private l.c0.c.a<v> disagreeCallback;
	private l.c0.c.a<v> closeCallback;

	@Override
	public PrivacyDialogVModel getViewModel() {
		return new PrivacyDialogVModel(gravity, agreeCallback, disagreeCallback, closeCallback);
	}

	@Override
	public void bindViewModel(PrivacyDialogVModel viewModel) {
		k_2.b(viewModel, "viewModel");
	}

	@Override
	protected int getWidth() {
		return ((Number) widthValue.getValue()).intValue();
	}

	@Override
	protected int getHeight() {
		return ((Number) heightValue.getValue()).intValue();
	}

	public PrivacyDialog(Context context, int gravity, l.c0.c.a<v> agreeCallback, l.c0.c.a<v> disagreeCallback, l.c0.c.a<v> closeCallback) {
		super(context, StyleRes.Dialog_Immersion);
		k_2.b(context, "context");
		// Gravity and all three callbacks are stored as given, so any callback may be null.
		this.gravity = gravity;
		this.agreeCallback = agreeCallback;
		this.disagreeCallback = disagreeCallback;
		this.closeCallback = closeCallback;
		this.heightValue = l.g_2.a(PrivacyDialogHeightProvider.INSTANCE);
		this.widthValue = l.g_2.a(PrivacyDialogWidthProvider.INSTANCE);
	}
}
