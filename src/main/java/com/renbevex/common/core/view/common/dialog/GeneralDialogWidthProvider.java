/*
 * Stateless function whose invoke always returns -1; GeneralDialog's widthValue lazy calls it once
 * to supply the dialog width.
 */
package com.renbevex.common.core.view.common.dialog;

import kotlin.jvm.internal.Lambda;

final class GeneralDialogWidthProvider extends Lambda implements kotlin.jvm.functions.Function0 {

	public static final GeneralDialogWidthProvider INSTANCE = new GeneralDialogWidthProvider();

	@Override
	public final Integer invoke() {
		return -1;
	}

	GeneralDialogWidthProvider() {
		super(0);
	}
}
