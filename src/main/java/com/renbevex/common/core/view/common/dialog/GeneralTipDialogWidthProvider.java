/*
 * Stateless function whose invoke always returns -1; GeneralTipDialog's widthValue lazy calls it
 * once to supply the dialog width.
 */
package com.renbevex.common.core.view.common.dialog;

import kotlin.jvm.internal.Lambda;

final class GeneralTipDialogWidthProvider extends Lambda implements kotlin.jvm.functions.Function0 {

	public static final GeneralTipDialogWidthProvider INSTANCE = new GeneralTipDialogWidthProvider();

	@Override
	public final Integer invoke() {
		return -1;
	}

	GeneralTipDialogWidthProvider() {
		super(0);
	}
}
