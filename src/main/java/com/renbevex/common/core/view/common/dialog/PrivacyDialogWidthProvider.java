/*
 * Stateless function whose invoke always returns -1; PrivacyDialog's widthValue lazy calls it once
 * to supply the dialog width.
 */
package com.renbevex.common.core.view.common.dialog;

import kotlin.jvm.internal.Lambda;

final class PrivacyDialogWidthProvider extends Lambda implements kotlin.jvm.functions.Function0 {

	public static final PrivacyDialogWidthProvider INSTANCE = new PrivacyDialogWidthProvider();

	@Override
	public final Integer invoke() {
		return -1;
	}

	PrivacyDialogWidthProvider() {
		super(0);
	}
}
