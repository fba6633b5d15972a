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

import g.k.a.b.c.b.f_2;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

import l.c0.d.Intrinsics;

/**
 * Read-only list of app, device, IM and push details shown as header text rows.
 */
public final class ApkInfoViewModel extends HFSRecyclerVModel<BindingHost<AbstractHeaderListFooterBinding>> {
    private final BaseViewModel<?> createTextItem(String str) {
        TextViewModel textViewModel = new TextViewModel();
        textViewModel.setText(str);
        return textViewModel;
    }

    /**
     * Appends one text row per item in display order. It does not clear rows already in the header
     * container.
     */
    private final void getRefreshWrapLayout() {
        getHeaderContainer().add(createTextItem(getString(StringRes.str_app_package_info)));
        // The packaging environment is always shown as the fixed text "release".
        getHeaderContainer().add(createTextItem(formatString(StringRes.str_app_packaging_environment, new Object[]{"release"})));
        getHeaderContainer().add(createTextItem(formatString(StringRes.str_app_version_sdk, new Object[]{Integer.valueOf(Build.VERSION.SDK_INT)})));
        BaseItemList headerContainer = getHeaderContainer();
        int sysVersionRes = StringRes.str_app_sys_version;
        String release = Build.VERSION.RELEASE;
        Intrinsics.a((Object) release, "Build.VERSION.RELEASE");
        headerContainer.add(createTextItem(formatString(sysVersionRes, new Object[]{release})));
        BaseItemList headerContainer2 = getHeaderContainer();
        int deviceModelRes = StringRes.str_app_device_model;
        String model = Build.MODEL;
        Intrinsics.a((Object) model, "Build.MODEL");
        headerContainer2.add(createTextItem(formatString(deviceModelRes, new Object[]{model})));
        getHeaderContainer().add(createTextItem(formatString(StringRes.str_app_version_name, new Object[]{getVersionName()})));
        getHeaderContainer().add(createTextItem(formatString(StringRes.str_app_version_code, new Object[]{getVersionCode()})));
        BaseItemList headerContainer3 = getHeaderContainer();
        int imAccountRes = StringRes.str_app_im_account;
        EMClient instance = EMClient.getInstance();
        Intrinsics.a((Object) instance, "EMClient.getInstance()");
        String currentUser = instance.getCurrentUser();
        Intrinsics.a((Object) currentUser, "EMClient.getInstance().currentUser");
        headerContainer3.add(createTextItem(formatString(imAccountRes, new Object[]{currentUser})));
        // The whole push log is shown as a single row, using its toString output.
        getHeaderContainer().add(createTextItem(formatString(StringRes.str_app_push_log, new Object[]{PushManager.Companion.getInstance().getLogs().toString()})));
        // Notifies once after all rows are added, then refreshes the empty state, which now sees
        // the filled header.
        getHeaderContainer().notifyDataSetChanged();
        updateEmptyState();
    }

    private final String getVersionCode() {
        try {
            PackageManager packageManager = getViewIF().getViewContext().getPackageManager();
            Intrinsics.a((Object) packageManager, "viewIF.viewContext.packageManager");
            // getPackageInfo throws the checked NameNotFoundException when the package is unknown.
            // It is rethrown unchecked below.
            PackageInfo packageInfo = packageManager.getPackageInfo(getAppContext().getPackageName(), 0);
            // Uses the int versionCode field and shows "0" when no package info comes back.
            return String.valueOf(packageInfo != null ? packageInfo.versionCode : 0);
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw only satisfies the compiler's return check.
            throw sneakyThrow(thrown);
        }
    }

    private final String getVersionName() {
        try {
            PackageManager packageManager = getViewIF().getViewContext().getPackageManager();
            Intrinsics.a((Object) packageManager, "viewIF.viewContext.packageManager");
            PackageInfo packageInfo = packageManager.getPackageInfo(getAppContext().getPackageName(), 0);
            if (packageInfo != null) {
                String versionName = packageInfo.versionName;
                if (versionName != null) {
                    return versionName;
                }
            }
            // An absent package info or version name is shown as an empty string.
            return "";
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onViewAttached(View view) {
        Intrinsics.b(view, "view");
        // Rows are built on attach. Refresh and load more never rebuild them.
        getRefreshWrapLayout();
    }

    @Override
    public void onRefresh(f_2 refreshLayout) {
        // Refresh leaves the list unchanged.
        Intrinsics.b(refreshLayout, "refreshLayout");
    }

    @Override
    public void onLoadMore(f_2 refreshLayout) {
        // Load more leaves the list unchanged.
        Intrinsics.b(refreshLayout, "refreshLayout");
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
