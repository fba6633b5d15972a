/*
 * Shows a read-only list of app and device diagnostics. When the view attaches,
 * getRefreshWrapLayout appends nine text rows in a fixed order, then notifies the adapter once and
 * updates the empty state. getVersionName and getVersionCode read this package's PackageInfo. Any
 * exception they hit is rethrown unchecked through sneakyThrow. Refresh and load-more do nothing,
 * so the rows are produced only from onViewAttached.
 */
package com.renbevex.common.core.viewmodel.common;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import com.hyphenate.chat.EMClient;
import com.renbevex.common.core.viewmodel.common.frame.HFSRecyclerVModel;
import com.renbevex.common.core.viewmodel.common.widget.TextViewModel;

import app.binding.StringRes;
import app.binding.host.BindingHost;
import app.profile.push.PushManager;
import app.recycler.BaseItemList;
import app.ui.binding.AbstractHeaderListFooterBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ApkInfoViewModel extends HFSRecyclerVModel<BindingHost<AbstractHeaderListFooterBinding>> {
    /**
     * Wraps a string in a TextViewModel so it can be added to the adapter as one list row.
     */
    private final BaseViewModel<?> createTextItem(String str) {
        TextViewModel textViewModel = new TextViewModel();
        textViewModel.setText(str);
        return textViewModel;
    }

    /**
     * Row order is heading, environment, SDK level, OS release, model, version name, version code,
     * IM user, and push logs.
     */
    private final void getRefreshWrapLayout() {
        getAdapter().add(createTextItem(getString(StringRes.str_app_package_info)));
        // The environment row always shows the literal "release"; it is not read from the build.
        getAdapter().add(createTextItem(formatString(StringRes.str_app_packaging_environment, new Object[]{"release"})));
        // SDK_INT is boxed for formatting, so on API level 33 the row is formatted with 33.
        getAdapter().add(createTextItem(formatString(StringRes.str_app_version_sdk, new Object[]{Integer.valueOf(Build.VERSION.SDK_INT)})));
        BaseItemList headerContainer = getAdapter();
        int sysVersionRes = StringRes.str_app_sys_version;
        String release = Build.VERSION.RELEASE;
        Intrinsics.checkExpressionValueIsNotNull((Object) release, "Build.VERSION.RELEASE");
        headerContainer.add(createTextItem(formatString(sysVersionRes, new Object[]{release})));
        BaseItemList headerContainer2 = getAdapter();
        int deviceModelRes = StringRes.str_app_device_model;
        String model = Build.MODEL;
        Intrinsics.checkExpressionValueIsNotNull((Object) model, "Build.MODEL");
        headerContainer2.add(createTextItem(formatString(deviceModelRes, new Object[]{model})));
        getAdapter().add(createTextItem(formatString(StringRes.str_app_version_name, new Object[]{getVersionName()})));
        getAdapter().add(createTextItem(formatString(StringRes.str_app_version_code, new Object[]{getVersionCode()})));
        BaseItemList headerContainer3 = getAdapter();
        int imAccountRes = StringRes.str_app_im_account;
        EMClient instance = EMClient.getInstance();
        Intrinsics.checkExpressionValueIsNotNull((Object) instance, "EMClient.getInstance()");
        String currentUser = instance.getCurrentUser();
        // If getCurrentUser returns null, this check throws and the list is never finished.
        Intrinsics.checkExpressionValueIsNotNull((Object) currentUser, "EMClient.getInstance().currentUser");
        headerContainer3.add(createTextItem(formatString(imAccountRes, new Object[]{currentUser})));
        // All push logs share one row, joined through the log collection's toString.
        getAdapter().add(createTextItem(formatString(StringRes.str_app_push_log, new Object[]{PushManager.Companion.getInstance().getLogs().toString()})));
        // The adapter is notified once, after every add, instead of once per row.
        getAdapter().notifyDataSetChanged();
        updateEmptyState();
    }

    private final String getVersionCode() {
        try {
            PackageManager packageManager = getViewIF().getContext().getPackageManager();
            Intrinsics.checkExpressionValueIsNotNull((Object) packageManager, "viewIF.viewContext.packageManager");
            // The package manager comes from the view's context, while the package name comes from
            // getContext().
            PackageInfo packageInfo = packageManager.getPackageInfo(getContext().getPackageName(), 0);
            // A null PackageInfo gives "0"; a version code of 42 gives "42".
            return String.valueOf(packageInfo != null ? packageInfo.versionCode : 0);
        } catch (Throwable thrown) {
            // getPackageInfo can throw a checked NameNotFoundException; sneakyThrow lets it escape
            // without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    private final String getVersionName() {
        try {
            PackageManager packageManager = getViewIF().getContext().getPackageManager();
            Intrinsics.checkExpressionValueIsNotNull((Object) packageManager, "viewIF.viewContext.packageManager");
            PackageInfo packageInfo = packageManager.getPackageInfo(getContext().getPackageName(), 0);
            if (packageInfo != null) {
                String versionName = packageInfo.versionName;
                if (versionName != null) {
                    return versionName;
                }
            }
            // Empty string when the PackageInfo or its versionName is null.
            return "";
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onViewAttached(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Rows are built only here, on attach.
        getRefreshWrapLayout();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Deliberately empty: the list has nothing to refresh.
        Intrinsics.checkParameterIsNotNull(refreshLayout, "refreshLayout");
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        Intrinsics.checkParameterIsNotNull(refreshLayout, "refreshLayout");
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The RuntimeException return type is never produced; it only lets callers write throw.
        throw (T) thrown;
    }
}
