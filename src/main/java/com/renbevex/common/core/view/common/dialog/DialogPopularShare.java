/*
 * Bottom-styled dialog that hands its title and content to a DialogPopularShareVModel and reports
 * a fixed width and height of -1.
 */
package com.renbevex.common.core.view.common.dialog;

import android.content.Context;

import com.renbevex.common.core.viewmodel.common.component.DialogPopularShareVModel;

import app.ui.StyleRes;
import app.ui.binding.AbstractDialogPopularShareBinding;
import app.viewmodel.dialog.BaseDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DialogPopularShare extends BaseDialog<AbstractDialogPopularShareBinding, DialogPopularShareVModel> {

	private final String title;
	private final String content;
	private final int height;
	private final int width;

	@Override
	public DialogPopularShareVModel getViewModel() {
		// Builds a fresh view model from the stored strings on every call; title and content are
		// never null-checked, so a null passes straight through.
		return new DialogPopularShareVModel(title, content);
	}

	@Override
	public void bindViewModel(DialogPopularShareVModel viewModel) {
		Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
	}

	@Override
	protected int getWidth() {
		return width;
	}

	@Override
	protected int getHeight() {
		return height;
	}

	public DialogPopularShare(Context context, String title, String content) {
		super(context, StyleRes.Dialog_Bottom);
		Intrinsics.checkParameterIsNotNull(context, "context");
		this.title = title;
		this.content = content;
		// Width and height are set once here and have no setter, so they stay -1 for the dialog's
		// life.
		this.height = -1;
		this.width = -1;
	}
}
