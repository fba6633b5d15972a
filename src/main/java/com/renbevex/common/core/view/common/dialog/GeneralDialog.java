package com.renbevex.common.core.view.common.dialog;

import android.content.Context;

import com.renbevex.common.core.viewmodel.common.general.GeneralDialogVModel;

import app.ui.StringRes;
import app.ui.StyleRes;
import app.ui.binding.AbstractGeneralDialogBinding;
import app.util.res.ResHelper;
import app.viewmodel.dialog.BaseDialog;

import l.c0.d.g_2;
import l.c0.d.k_2;
import l.v;

/**
 * A two-button prompt dialog. Each getViewModel call builds a new view model from the current
 * title, menus, gravity and callbacks.
 */
public final class GeneralDialog extends BaseDialog<AbstractGeneralDialogBinding, GeneralDialogVModel> {

	private final l.e_2 heightValue;
	private final l.e_2 widthValue;
	private String title;
	private String leftMenu;
	private String rightMenu;
	private int gravity;
	private l.c0.c.a<v> leftCallback;
	private l.c0.c.a<v> rightCallback;
	public static final GeneralDialog.GeneralDialogLauncher launcher = new GeneralDialog.GeneralDialogLauncher((g_2) null);

	@Override
	public GeneralDialogVModel getViewModel() {
		return new GeneralDialogVModel(title, leftMenu, rightMenu, gravity, leftCallback, rightCallback);
	}

	@Override
	public void bindViewModel(GeneralDialogVModel viewModel) {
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
	 * The callbacks may be null. The defaulting constructor passes null for any callback whose
	 * mask bit is set.
	 */
	public GeneralDialog(Context context, String title, String leftMenu, String rightMenu, int gravity, l.c0.c.a<v> leftCallback, l.c0.c.a<v> rightCallback) {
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
		this.heightValue = l.g_2.a(GeneralDialogHeightProvider.INSTANCE);
		this.widthValue = l.g_2.a(GeneralDialogWidthProvider.INSTANCE);
	}

	/**
	 * Mask bits choose defaults: 4 for the left text, 8 for the right text, 16 for gravity 17, and
	 * 32 and 64 to null the left and right callbacks. The title is never defaulted.
	 */
	public GeneralDialog(Context context, String title, String leftMenu, String rightMenu, int gravity, l.c0.c.a leftCallback, l.c0.c.a rightCallback, int defaultMask, g_2 marker) {
		this(context, title, (defaultMask & 4) != 0 ? ResHelper.getString(StringRes.str_general_wait_again) : leftMenu, (defaultMask & 8) != 0 ? ResHelper.getString(StringRes.str_general_to_pay) : rightMenu, (defaultMask & 16) != 0 ? 17 : gravity, (defaultMask & 32) != 0 ? null : leftCallback, (defaultMask & 64) != 0 ? null : rightCallback);
	}

	public static final class GeneralDialogLauncher {
		private GeneralDialogLauncher() {
		}

		/**
		 * Mask 60 is 4+8+16+32: both texts come from resources, gravity becomes 17 and the left
		 * callback is null. The nulls passed here are therefore replaced.
		 */
		public final void show(Context context, String title, l.c0.c.a<v> callback) {
			k_2.b(context, "context");
			k_2.b(title, "title");
			k_2.b(callback, "callback");
			(new GeneralDialog(context, title, (String) null, (String) null, 0, (l.c0.c.a) null, callback, 60, (g_2) null)).show();
		}

		/**
		 * Mask 48 keeps the explicit texts; only gravity becomes 17 and the left callback null.
		 */
		public final void showBackgroundTip(Context context, l.c0.c.a<v> callback) {
			k_2.b(context, "context");
			(new GeneralDialog(context, ResHelper.getString(StringRes.str_tip_background), ResHelper.getString(StringRes.str_tip_alert_window_no) ,
					ResHelper.getString(StringRes.str_tip_alert_window_help), 0, (l.c0.c.a) null, callback, 48, (g_2) null)).show();
		}

		public final void showLockScreenTip(Context context, l.c0.c.a<v> callback) {
			k_2.b(context, "context");
			(new GeneralDialog(context, ResHelper.getString(StringRes.str_tip_lock_screen),
					ResHelper.getString(StringRes.str_tip_alert_window_no), ResHelper.getString(StringRes.str_tip_alert_window_yes), 0,
					(l.c0.c.a) null, callback, 48, (g_2) null)).show();
		}

		public GeneralDialogLauncher(g_2 marker) {
			this();
		}
	}
}
