/*
 * Stateless function whose invoke always returns -1; LoadingDialog's heightValue lazy calls it
 * once to supply the dialog height.
 */
package com.renbevex.common.core.view.common.dialog;

import kotlin.jvm.internal.Lambda;

final class LoadingDialogHeightProvider extends Lambda implements kotlin.jvm.functions.Function0 {

	public static final LoadingDialogHeightProvider INSTANCE = new LoadingDialogHeightProvider();

	@Override
	public final Integer invoke() {
		return -1;
	}

	LoadingDialogHeightProvider() {
		super(0);
	}
}
