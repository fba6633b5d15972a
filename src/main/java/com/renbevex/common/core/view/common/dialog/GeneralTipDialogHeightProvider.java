/*
 * Stateless function whose invoke always returns -1; GeneralTipDialog's heightValue lazy calls it
 * once to supply the dialog height.
 */
package com.renbevex.common.core.view.common.dialog;

import kotlin.jvm.internal.Lambda;

final class GeneralTipDialogHeightProvider extends Lambda implements kotlin.jvm.functions.Function0 {

	public static final GeneralTipDialogHeightProvider INSTANCE = new GeneralTipDialogHeightProvider();

	@Override
	public final Integer invoke() {
		return -1;
	}

	GeneralTipDialogHeightProvider() {
		super(0);
	}
}
