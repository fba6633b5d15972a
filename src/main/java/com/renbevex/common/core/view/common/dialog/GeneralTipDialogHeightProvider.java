package com.renbevex.common.core.view.common.dialog;

import l.c0.d.l_2;

/**
 * A shared stateless instance; invoke always returns -1, which GeneralTipDialog uses as its
 * height.
 */
final class GeneralTipDialogHeightProvider extends l_2 implements l.c0.c.a {

	public static final GeneralTipDialogHeightProvider INSTANCE = new GeneralTipDialogHeightProvider();

	@Override
	public final Integer invoke() {
		return -1;
	}

	GeneralTipDialogHeightProvider() {
		super(0);
	}
}
