/*
 * Stateless function whose invoke always returns -1; LoadingDialog's widthValue lazy calls it once
 * to supply the dialog width.
 */
package com.renbevex.common.core.view.common.dialog;

import kotlin.jvm.internal.Lambda;

final class LoadingDialogWidthProvider extends Lambda implements kotlin.jvm.functions.Function0 {

	public static final LoadingDialogWidthProvider INSTANCE = new LoadingDialogWidthProvider();

	@Override
	public final Integer invoke() {
		return -1;
	}

	LoadingDialogWidthProvider() {
		super(0);
	}
}
