package com.renbevex.common.core.view.common;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.c;

import app.statusbar.StatusBarHelper;
import app.ui.ColorRes;
import app.viewmodel.dialog.BaseMvvmActivity;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

public abstract class BaseActivity<T extends ViewDataBinding, B extends BaseViewModel<?>> extends BaseMvvmActivity<T, B> {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs after the base onCreate for every subclass; override initStatusBar to change this
		// setup.
		initStatusBar();
	}

	protected void initStatusBar() {
		c.a(this, true);
		// Context.getColor needs API 23 or later.
		StatusBarHelper.setStatusBarColor(this, getColor(ColorRes.color_bar));
		c.a(this, -1);
	}
}
