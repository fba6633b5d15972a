/*
 * Immersion-styled tip dialog built the same way as GeneralDialog: a stored title, menu labels,
 * gravity and two optional callbacks feed a new GeneralTipDialogVModel on each getViewModel call,
 * and width and height come from lazy providers that yield -1. Its launcher offers ready-made
 * prompts, and each one fills in defaults through the mask constructor and shows the dialog at
 * once.
 */
package com.renbevex.common.core.view.common.dialog;

import android.content.Context;

import com.renbevex.common.core.viewmodel.common.general.GeneralTipDialogVModel;

import app.binding.StringRes;
import app.ui.StyleRes;
import app.ui.binding.GeneralTipDialogBindingBase;
import app.util.res.ResHelper;
import app.viewmodel.dialog.BaseDialog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class GeneralTipDialog extends BaseDialog<GeneralTipDialogBindingBase, GeneralTipDialogVModel> {

	/**
	 * Cached after the first getHeight call, so the provider runs at most once per dialog.
	 */
	private final kotlin.Lazy heightValue;
	private final kotlin.Lazy widthValue;
	private String title;
	private String leftMenu;
	private String rightMenu;
	private int gravity;
	private kotlin.jvm.functions.Function0<Unit> leftCallback;
	private kotlin.jvm.functions.Function0<Unit> rightCallback;
	public static final GeneralTipDialog.GeneralTipDialogLauncher launcher = new GeneralTipDialog.GeneralTipDialogLauncher((DefaultConstructorMarker) null);

	@Override
	public GeneralTipDialogVModel getViewModel() {
		// A new view model is created on each call, so the fields are the only state carried
		// between calls.
		return new GeneralTipDialogVModel(title, leftMenu, rightMenu, gravity, leftCallback, rightCallback);
	}

	@Override
	public void bindViewModel(GeneralTipDialogVModel viewModel) {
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

	public GeneralTipDialog(Context context, String title, String leftMenu, String rightMenu, int gravity, kotlin.jvm.functions.Function0<Unit> leftCallback, kotlin.jvm.functions.Function0<Unit> rightCallback) {
		super(context, StyleRes.Dialog_Immersion);
		Intrinsics.checkParameterIsNotNull(context, "context");
		Intrinsics.checkParameterIsNotNull(title, "title");
		// leftMenu and rightMenu must be non-null here; callers that pass null rely on mask bits 4
		// and 8 to swap in resource strings first.
		Intrinsics.checkParameterIsNotNull(leftMenu, "leftMenu");
		Intrinsics.checkParameterIsNotNull(rightMenu, "rightMenu");
		this.title = title;
		this.leftMenu = leftMenu;
		this.rightMenu = rightMenu;
		this.gravity = gravity;
		this.leftCallback = leftCallback;
		this.rightCallback = rightCallback;
		this.heightValue = kotlin.LazyKt.lazy(GeneralTipDialogHeightProvider.INSTANCE);
		this.widthValue = kotlin.LazyKt.lazy(GeneralTipDialogWidthProvider.INSTANCE);
	}

	public GeneralTipDialog(Context context, String title, String leftMenu, String rightMenu, int gravity, kotlin.jvm.functions.Function0 leftCallback, kotlin.jvm.functions.Function0 rightCallback, int defaultMask, DefaultConstructorMarker marker) {
		// Mask bits: 4 swaps leftMenu for str_general_tip_not, 8 swaps rightMenu for
		// str_general_tip_yes, 16 swaps gravity for 17, and 32 and 64 swap the left and right
		// callbacks for null; bits 1 and 2 are ignored, so context and title pass through as
		// given.
		this(context, title, (defaultMask & 4) != 0 ? ResHelper.getString(StringRes.str_general_tip_not) : leftMenu, (defaultMask & 8) != 0 ? ResHelper.getString(StringRes.str_general_tip_yes) :
				rightMenu, (defaultMask & 16) != 0 ? 17 : gravity, (defaultMask & 32) != 0 ? null : leftCallback, (defaultMask & 64) != 0 ? null : rightCallback);
	}

	public static final class GeneralTipDialogLauncher {

		/**
		 * Mask 48 (16+32) keeps the alert-window title and the no/yes labels, turns the 0 gravity
		 * into 17 and drops the left callback, so callback is the only action supplied.
		 */
		public final void showAlertWindow(Context context, kotlin.jvm.functions.Function0<Unit> callback) {
			Intrinsics.checkParameterIsNotNull(context, "context");
			Intrinsics.checkParameterIsNotNull(callback, "callback");
			(new GeneralTipDialog(context, ResHelper.getString(StringRes.str_tip_alert_window), ResHelper.getString(StringRes.str_tip_alert_window_no),
					ResHelper.getString(StringRes.str_tip_alert_window_yes), 0, (kotlin.jvm.functions.Function0) null, callback,
					48, (DefaultConstructorMarker) null)).show();
		}

		/**
		 * Mask 16 defaults only the gravity, so both callbacks survive: cancelCallback is passed
		 * as leftCallback next to the exit label in leftMenu, and callback as rightCallback next
		 * to the logout label in rightMenu.
		 */
		public final void showImError(Context context, kotlin.jvm.functions.Function0<Unit> callback, kotlin.jvm.functions.Function0<Unit> cancelCallback) {
			Intrinsics.checkParameterIsNotNull(context, "context");
			Intrinsics.checkParameterIsNotNull(callback, "callback");
			Intrinsics.checkParameterIsNotNull(cancelCallback, "cancelCallback");
			(new GeneralTipDialog(context, ResHelper.getString(StringRes.str_tip_im_error), ResHelper.getString(StringRes.str_tip_im_error_exit),
					ResHelper.getString(StringRes.str_tip_im_error_logout), 0, cancelCallback, callback,
					16, (DefaultConstructorMarker) null)).show();
		}

		/**
		 * Follows the same mask 48 pattern as showAlertWindow, with the background pop-window
		 * title.
		 */
		public final void showBackgroundPopWindow(Context context, kotlin.jvm.functions.Function0<Unit> callback) {
			Intrinsics.checkParameterIsNotNull(context, "context");
			Intrinsics.checkParameterIsNotNull(callback, "callback");
			(new GeneralTipDialog(context, ResHelper.getString(StringRes.str_tip_background_pop_window),
					ResHelper.getString(StringRes.str_tip_alert_window_no), ResHelper.getString(StringRes.str_tip_alert_window_yes),
					0, (kotlin.jvm.functions.Function0) null, callback, 48, (DefaultConstructorMarker) null)).show();
		}

		/**
		 * Also mask 48, but here the left label is str_general_tip_cancel rather than the shared
		 * no label, and the right label confirms the cancel question.
		 */
		public final void showCancelQuestion(Context context, kotlin.jvm.functions.Function0<Unit> callback) {
			Intrinsics.checkParameterIsNotNull(context, "context");
			Intrinsics.checkParameterIsNotNull(callback, "callback");
			(new GeneralTipDialog(context, ResHelper.getString(StringRes.str_tip_cancel_question),
					ResHelper.getString(StringRes.str_general_tip_cancel), ResHelper.getString(StringRes.str_tip_cancel_question_confirm),
					0, (kotlin.jvm.functions.Function0) null, callback, 48, (DefaultConstructorMarker) null)).show();
		}

		/**
		 * Mask 48 with the notification title and the shared no/yes labels.
		 */
		public final void showNotification(Context context, kotlin.jvm.functions.Function0<Unit> callback) {
			Intrinsics.checkParameterIsNotNull(context, "context");
			Intrinsics.checkParameterIsNotNull(callback, "callback");
			(new GeneralTipDialog(context, ResHelper.getString(StringRes.str_tip_notification),
					ResHelper.getString(StringRes.str_tip_alert_window_no), ResHelper.getString(StringRes.str_tip_alert_window_yes),
					0, (kotlin.jvm.functions.Function0) null, callback, 48, (DefaultConstructorMarker) null)).show();
		}

		private GeneralTipDialogLauncher() {
		}

		public GeneralTipDialogLauncher(DefaultConstructorMarker marker) {
			this();
		}
	}
}
