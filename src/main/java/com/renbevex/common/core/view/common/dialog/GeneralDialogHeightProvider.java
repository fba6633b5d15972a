/*
 * Stateless function whose invoke always returns -1; GeneralDialog's heightValue lazy calls it
 * once to supply the dialog height.
 */
package com.renbevex.common.core.view.common.dialog;

import kotlin.jvm.internal.Lambda;

final class GeneralDialogHeightProvider extends Lambda implements kotlin.jvm.functions.Function0 {

	public static final GeneralDialogHeightProvider INSTANCE = new GeneralDialogHeightProvider();

	@Override
	public final Integer invoke() {
		return -1;
	}

	GeneralDialogHeightProvider() {
		super(0);
	}
}
