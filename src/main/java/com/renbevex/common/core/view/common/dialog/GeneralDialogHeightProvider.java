package com.renbevex.common.core.view.common.dialog;

import l.c0.d.l_2;

/**
 * A shared stateless instance; invoke always returns -1, which GeneralDialog uses as its height.
 */
final class GeneralDialogHeightProvider extends l_2 implements l.c0.c.a {

	public static final GeneralDialogHeightProvider INSTANCE = new GeneralDialogHeightProvider();

	@Override
	public final Integer invoke() {
		return -1;
	}

	GeneralDialogHeightProvider() {
		super(0);
	}
}
