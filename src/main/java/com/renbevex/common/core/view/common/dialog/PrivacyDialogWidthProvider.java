package com.renbevex.common.core.view.common.dialog;

import l.c0.d.l_2;

/**
 * A shared stateless instance; invoke always returns -1, which PrivacyDialog uses as its width.
 */
final class PrivacyDialogWidthProvider extends l_2 implements l.c0.c.a {

	public static final PrivacyDialogWidthProvider INSTANCE = new PrivacyDialogWidthProvider();

	@Override
	public final Integer invoke() {
		return -1;
	}

	PrivacyDialogWidthProvider() {
		super(0);
	}
}
