package com.renbevex.common.core.view.common.dialog;

import l.c0.d.l_2;

/**
 * A shared stateless instance; invoke always returns -1, which GeneralTipDialog uses as its width.
 */
final class GeneralTipDialogWidthProvider extends l_2 implements l.c0.c.a {

	public static final GeneralTipDialogWidthProvider INSTANCE = new GeneralTipDialogWidthProvider();

	@Override
	public final Integer invoke() {
		return -1;
	}

	GeneralTipDialogWidthProvider() {
		super(0);
	}
}
