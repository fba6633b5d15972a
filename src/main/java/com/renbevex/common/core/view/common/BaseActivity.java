/*
 * Base for these screens: once the MVVM base activity has run onCreate, it styles the status and
 * navigation bars through BarUtils.
 */
package com.renbevex.common.core.view.common;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.BarUtils;

import app.core.common.module.ColorRes;
import app.viewmodel.dialog.BaseMvvmActivity;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

public abstract class BaseActivity<T extends ViewDataBinding, B extends BaseViewModel<?>> extends BaseMvvmActivity<T, B> {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initStatusBar();
	}

	/**
	 * Protected so a subclass can replace the bar styling.
	 */
	protected void initStatusBar() {
		BarUtils.setStatusBarLightMode(this, true);
		BarUtils.setStatusBarColor(this, getColor(ColorRes.color_bar));
		// -1 as an ARGB color int is opaque white.
		BarUtils.setNavBarColor(this, -1);
	}
}
