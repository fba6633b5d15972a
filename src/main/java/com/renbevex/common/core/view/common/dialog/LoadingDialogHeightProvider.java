package com.renbevex.common.core.view.common.dialog;

import l.c0.d.l_2;

/**
 * A shared stateless instance; invoke always returns -1, which LoadingDialog uses as its height.
 */
final class LoadingDialogHeightProvider extends l_2 implements l.c0.c.a {

	public static final LoadingDialogHeightProvider INSTANCE = new LoadingDialogHeightProvider();

	@Override
	public final Integer invoke() {
		return -1;
	}

	LoadingDialogHeightProvider() {
		super(0);
	}
}
