/*
 * Two-button immersion dialog: the constructor stores a title, two menu labels, a gravity and two
 * optional callbacks, and getViewModel passes them into a new GeneralDialogVModel on each call.
 * Width and height come from lazy providers that both yield -1. The mask constructor fills in
 * omitted arguments, and the static launcher uses it to build and show ready-made prompts.
 */
package com.renbevex.common.core.view.common.dialog;

import android.content.Context;

import com.renbevex.common.core.viewmodel.common.general.GeneralDialogVModel;

import app.binding.StringRes;
import app.ui.StyleRes;
import app.ui.binding.AbstractGeneralDialogBinding;
import app.util.res.ResHelper;
import app.viewmodel.dialog.BaseDialog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class GeneralDialog extends BaseDialog<AbstractGeneralDialogBinding, GeneralDialogVModel> {

	/**
	 * getHeight reads this; the provider runs on the first read, and the -1 is cached after that.
	 */
	private final kotlin.Lazy heightValue;
	private final kotlin.Lazy widthValue;
	private String title;
	private String leftMenu;
	private String rightMenu;
	private int gravity;
	private kotlin.jvm.functions.Function0<Unit> leftCallback;
	private kotlin.jvm.functions.Function0<Unit> rightCallback;
	public static final GeneralDialog.GeneralDialogLauncher launcher = new GeneralDialog.GeneralDialogLauncher((DefaultConstructorMarker) null);

	@Override
	public GeneralDialogVModel getViewModel() {
		return new GeneralDialogVModel(title, leftMenu, rightMenu, gravity, leftCallback, rightCallback);
	}

	@Override
	public void bindViewModel(GeneralDialogVModel viewModel) {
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

	public GeneralDialog(Context context, String title, String leftMenu, String rightMenu, int gravity, kotlin.jvm.functions.Function0<Unit> leftCallback, kotlin.jvm.functions.Function0<Unit> rightCallback) {
		super(context, StyleRes.Dialog_Immersion);
		Intrinsics.checkParameterIsNotNull(context, "context");
		Intrinsics.checkParameterIsNotNull(title, "title");
		// Both labels must be non-null, so callers that pass null rely on mask bits 4 and 8 to
		// swap in resource strings before these checks run.
		Intrinsics.checkParameterIsNotNull(leftMenu, "leftMenu");
		Intrinsics.checkParameterIsNotNull(rightMenu, "rightMenu");
		this.title = title;
		this.leftMenu = leftMenu;
		this.rightMenu = rightMenu;
		this.gravity = gravity;
		this.leftCallback = leftCallback;
		this.rightCallback = rightCallback;
		this.heightValue = kotlin.LazyKt.lazy(GeneralDialogHeightProvider.INSTANCE);
		this.widthValue = kotlin.LazyKt.lazy(GeneralDialogWidthProvider.INSTANCE);
	}

	public GeneralDialog(Context context, String title, String leftMenu, String rightMenu, int gravity, kotlin.jvm.functions.Function0 leftCallback, kotlin.jvm.functions.Function0 rightCallback, int defaultMask, DefaultConstructorMarker marker) {
		// Mask bits: 4 swaps leftMenu for str_general_wait_again, 8 swaps rightMenu for
		// str_general_to_pay, 16 swaps gravity for 17, and 32 and 64 swap the left and right
		// callbacks for null; bits 1 and 2 are not read, so context and title pass through as
		// given.
		this(context, title, (defaultMask & 4) != 0 ? ResHelper.getString(StringRes.str_general_wait_again) : leftMenu, (defaultMask & 8) != 0 ? ResHelper.getString(StringRes.str_general_to_pay) : rightMenu, (defaultMask & 16) != 0 ? 17 : gravity, (defaultMask & 32) != 0 ? null : leftCallback, (defaultMask & 64) != 0 ? null : rightCallback);
	}

	public static final class GeneralDialogLauncher {
		private GeneralDialogLauncher() {
		}

		/**
		 * Mask 60 is 4+8+16+32: both labels become the default strings, gravity becomes 17 and
		 * leftCallback becomes null, so callback survives only as rightCallback.
		 */
		public final void show(Context context, String title, kotlin.jvm.functions.Function0<Unit> callback) {
			Intrinsics.checkParameterIsNotNull(context, "context");
			Intrinsics.checkParameterIsNotNull(title, "title");
			Intrinsics.checkParameterIsNotNull(callback, "callback");
			(new GeneralDialog(context, title, (String) null, (String) null, 0, (kotlin.jvm.functions.Function0) null, callback, 60, (DefaultConstructorMarker) null)).show();
		}

		/**
		 * Mask 48 is 16+32: the passed strings stay, the 0 gravity becomes 17 and leftCallback is
		 * null; callback is not null-checked here.
		 */
		public final void showBackgroundTip(Context context, kotlin.jvm.functions.Function0<Unit> callback) {
			Intrinsics.checkParameterIsNotNull(context, "context");
			(new GeneralDialog(context, ResHelper.getString(StringRes.str_tip_background), ResHelper.getString(StringRes.str_tip_alert_window_no) ,
					ResHelper.getString(StringRes.str_tip_alert_window_help), 0, (kotlin.jvm.functions.Function0) null, callback, 48, (DefaultConstructorMarker) null)).show();
		}

		/**
		 * Uses the same mask 48 as showBackgroundTip, with the lock-screen title and the yes label
		 * as rightMenu.
		 */
		public final void showLockScreenTip(Context context, kotlin.jvm.functions.Function0<Unit> callback) {
			Intrinsics.checkParameterIsNotNull(context, "context");
			(new GeneralDialog(context, ResHelper.getString(StringRes.str_tip_lock_screen),
					ResHelper.getString(StringRes.str_tip_alert_window_no), ResHelper.getString(StringRes.str_tip_alert_window_yes), 0,
					(kotlin.jvm.functions.Function0) null, callback, 48, (DefaultConstructorMarker) null)).show();
		}

		public GeneralDialogLauncher(DefaultConstructorMarker marker) {
			this();
		}
	}
}
