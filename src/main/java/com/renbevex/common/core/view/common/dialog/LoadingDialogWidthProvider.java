package com.renbevex.common.core.view.common.dialog;

import l.c0.d.l_2;

/**
 * A shared stateless instance; invoke always returns -1, which LoadingDialog uses as its width.
 */
final class LoadingDialogWidthProvider extends l_2 implements l.c0.c.a {

	public static final LoadingDialogWidthProvider INSTANCE = new LoadingDialogWidthProvider();

	@Override
	public final Integer invoke() {
		return -1;
	}

	LoadingDialogWidthProvider() {
		super(0);
	}
}
