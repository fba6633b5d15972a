/*
 * Stateless function whose invoke always returns -1; PrivacyDialog's heightValue lazy calls it
 * once to supply the dialog height.
 */
package com.renbevex.common.core.view.common.dialog;

import kotlin.jvm.internal.Lambda;

final class PrivacyDialogHeightProvider extends Lambda implements kotlin.jvm.functions.Function0 {

	public static final PrivacyDialogHeightProvider INSTANCE = new PrivacyDialogHeightProvider();

	@Override
	public final Integer invoke() {
		return -1;
	}

	PrivacyDialogHeightProvider() {
		super(0);
	}
}
