package com.renbevex.common.core.view.common.dialog;

import l.c0.d.l_2;

/**
 * A shared stateless instance; invoke always returns -1, which PrivacyDialog uses as its height.
 */
final class PrivacyDialogHeightProvider extends l_2 implements l.c0.c.a {

	public static final PrivacyDialogHeightProvider INSTANCE = new PrivacyDialogHeightProvider();

	@Override
	public final Integer invoke() {
		return -1;
	}

	PrivacyDialogHeightProvider() {
		super(0);
	}
}
