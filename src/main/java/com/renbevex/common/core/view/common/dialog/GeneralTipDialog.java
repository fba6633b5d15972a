package com.renbevex.common.core.view.common.dialog;

import android.content.Context;

import com.renbevex.common.core.viewmodel.common.general.GeneralTipDialogVModel;

import app.ui.StringRes;
import app.ui.StyleRes;
import app.ui.binding.GeneralTipDialogBindingBase;
import app.util.res.ResHelper;
import app.viewmodel.dialog.BaseDialog;

import l.c0.d.g_2;
import l.c0.d.k_2;
import l.v;

/**
 * Same shape as GeneralDialog, but with the tip binding and its own default texts for the two
 * buttons.
 */
public final class GeneralTipDialog extends BaseDialog<GeneralTipDialogBindingBase, GeneralTipDialogVModel> {

	private final l.e_2 heightValue;
	private final l.e_2 widthValue;
	private String title;
	private String leftMenu;
	private String rightMenu;
	private int gravity;
	private l.c0.c.a<v> leftCallback;
	private l.c0.c.a<v> rightCallback;
	public static final GeneralTipDialog.GeneralTipDialogLauncher launcher = new GeneralTipDialog.GeneralTipDialogLauncher((g_2) null);

	@Override
	public GeneralTipDialogVModel getViewModel() {
		return new GeneralTipDialogVModel(title, leftMenu, rightMenu, gravity, leftCallback, rightCallback);
	}

	@Override
	public void bindViewModel(GeneralTipDialogVModel viewModel) {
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

	/**
	 * The menus must be given here. The callbacks may be null, as most launchers leave the left
	 * one unset.
	 */
	public GeneralTipDialog(Context context, String title, String leftMenu, String rightMenu, int gravity, l.c0.c.a<v> leftCallback, l.c0.c.a<v> rightCallback) {
		super(context, StyleRes.Dialog_Immersion);
		k_2.b(context, "context");
		k_2.b(title, "title");
		k_2.b(leftMenu, "leftMenu");
		k_2.b(rightMenu, "rightMenu");
		this.title = title;
		this.leftMenu = leftMenu;
		this.rightMenu = rightMenu;
		this.gravity = gravity;
		this.leftCallback = leftCallback;
		this.rightCallback = rightCallback;
		this.heightValue = l.g_2.a(GeneralTipDialogHeightProvider.INSTANCE);
		this.widthValue = l.g_2.a(GeneralTipDialogWidthProvider.INSTANCE);
	}

	/**
	 * Bit 4 uses the tip "not" text and bit 8 the "yes" text. Bit 16 sets gravity 17, and bits 32
	 * and 64 drop the left and right callbacks.
	 */
	public GeneralTipDialog(Context context, String title, String leftMenu, String rightMenu, int gravity, l.c0.c.a leftCallback, l.c0.c.a rightCallback, int defaultMask, g_2 marker) {
		this(context, title, (defaultMask & 4) != 0 ? ResHelper.getString(StringRes.str_general_tip_not) : leftMenu, (defaultMask & 8) != 0 ? ResHelper.getString(StringRes.str_general_tip_yes) :
				rightMenu, (defaultMask & 16) != 0 ? 17 : gravity, (defaultMask & 32) != 0 ? null : leftCallback, (defaultMask & 64) != 0 ? null : rightCallback);
	}

	public static final class GeneralTipDialogLauncher {

		/**
		 * Mask 48 (16+32) keeps the explicit menu texts, forces gravity 17 and drops the left
		 * callback, so only the right callback is kept.
		 */
		public final void showAlertWindow(Context context, l.c0.c.a<v> callback) {
			k_2.b(context, "context");
			k_2.b(callback, "callback");
			(new GeneralTipDialog(context, ResHelper.getString(StringRes.str_tip_alert_window), ResHelper.getString(StringRes.str_tip_alert_window_no),
					ResHelper.getString(StringRes.str_tip_alert_window_yes), 0, (l.c0.c.a) null, callback,
					48, (g_2) null)).show();
		}

		/**
		 * Mask 16 changes only the gravity, so both callbacks survive: cancelCallback goes on the
		 * left and callback on the right.
		 */
		public final void showImError(Context context, l.c0.c.a<v> callback, l.c0.c.a<v> cancelCallback) {
			k_2.b(context, "context");
			k_2.b(callback, "callback");
			k_2.b(cancelCallback, "cancelCallback");
			(new GeneralTipDialog(context, ResHelper.getString(StringRes.str_tip_im_error), ResHelper.getString(StringRes.str_tip_im_error_exit),
					ResHelper.getString(StringRes.str_tip_im_error_logout), 0, cancelCallback, callback,
					16, (g_2) null)).show();
		}

		/**
		 * Uses the same texts and mask 48 as showAlertWindow; only the title differs.
		 */
		public final void showBackgroundPopWindow(Context context, l.c0.c.a<v> callback) {
			k_2.b(context, "context");
			k_2.b(callback, "callback");
			(new GeneralTipDialog(context, ResHelper.getString(StringRes.str_tip_background_pop_window),
					ResHelper.getString(StringRes.str_tip_alert_window_no), ResHelper.getString(StringRes.str_tip_alert_window_yes),
					0, (l.c0.c.a) null, callback, 48, (g_2) null)).show();
		}

		/**
		 * The left text is the general cancel string passed explicitly, because bit 4 of the mask
		 * is clear.
		 */
		public final void showCancelQuestion(Context context, l.c0.c.a<v> callback) {
			k_2.b(context, "context");
			k_2.b(callback, "callback");
			(new GeneralTipDialog(context, ResHelper.getString(StringRes.str_tip_cancel_question),
					ResHelper.getString(StringRes.str_general_tip_cancel), ResHelper.getString(StringRes.str_tip_cancel_question_confirm),
					0, (l.c0.c.a) null, callback, 48, (g_2) null)).show();
		}

		public final void showNotification(Context context, l.c0.c.a<v> callback) {
			k_2.b(context, "context");
			k_2.b(callback, "callback");
			(new GeneralTipDialog(context, ResHelper.getString(StringRes.str_tip_notification),
					ResHelper.getString(StringRes.str_tip_alert_window_no), ResHelper.getString(StringRes.str_tip_alert_window_yes),
					0, (l.c0.c.a) null, callback, 48, (g_2) null)).show();
		}

		private GeneralTipDialogLauncher() {
		}

		public GeneralTipDialogLauncher(g_2 marker) {
			this();
		}
	}
}
