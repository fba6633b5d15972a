/*
 * Runs the main four-tab screen. It builds the page view models into a view pager and swaps the
 * tab icons to match the selected page. Once the view is attached, it walks the user through
 * notification, overlay, background and lock-screen prompts. The chat client's message listener is
 * live only between resume and pause, and any received message reloads the consulting page if that
 * page is showing. Two bus events either switch to the consulting tab or raise a chat-error
 * dialog. Every settings screen opened here is started through the host activity with request code
 * 42.
 */
package com.android.doctorwang.patient.viewmodel.main.activity;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;

import app.databinding.ActivityMainBindingBase;
import app.log.AppLogger;
import app.ui.binding.ViewPagerBinding;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.database.table.UserInfoTable;
import com.android.doctorwang.patient.viewmodel.account.PageAccountViewModel;
import com.android.doctorwang.patient.viewmodel.consulting.PageConsultingViewModel;
import com.android.doctorwang.patient.viewmodel.home.PageHomeViewModel;
import com.android.doctorwang.patient.viewmodel.record.PageRecordViewModel;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.renbevex.common.core.view.common.HelpActivity;
import com.renbevex.common.core.view.common.dialog.GeneralDialog;
import com.renbevex.common.core.view.common.dialog.GeneralTipDialog;
import com.renbevex.common.core.viewmodel.common.widget.ViewPagerVModel;

import com.blankj.utilcode.util.RomUtils;

import app.binding.host.FragmentBindingHost;
import app.binding.host.BindingHost;
import io.galvafen.permission.PermissionHelper;
import app.binding6.RxBus;
import app.storage.PreferenceStore;
import io.galvafen.mvvm.core.viewmodel.BaseViewModel;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.kotlin.DisposableKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder;

public final class ActivityMainVModel extends BaseViewModel<FragmentBindingHost<ActivityMainBindingBase>> {
    /**
     * Built in the field initializer, so createPages runs before any constructor code. Index 0 is
     * home, 1 consulting, 2 record and 3 account, and every index check in this class relies on
     * that order.
     */
    private final ViewPagerVModel<BindingHost<ViewPagerBinding>> viewPager = createPages();
    /**
     * Evaluated on first access and then cached; MainLayoutProvider supplies the value.
     */
    private final Lazy layoutId = LazyKt.lazy(MainLayoutProvider.INSTANCE);

    /**
     * Set as a side effect of createPages while the viewPager initializer runs. It must have no
     * initializer of its own: field initializers run in textual order, so one here would run
     * afterwards and overwrite it with null. It is kept so the consulting page can be reloaded
     * directly.
     */
    private PageConsultingViewModel consultingVModel;
    /**
     * Only onMessageReceived reacts, and it reloads the consulting page only when that tab is
     * current. The other callbacks are intentionally empty.
     */
    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            refreshConsultingPage();
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };

    @Override
    public int getLayoutId() {
        // Unboxes the cached Integer from the lazy.
        return ((Number) layoutId.getValue()).intValue();
    }

    @Override
    public void onViewAttached(View view) {
        // Binds the pager and sets the initial tab icons before the login check and the permission
        // chain may open dialogs over the screen.
        setupViewPager();
        checkLoginUser();
        subscribeEvents();
        checkNotificationThenPermissions();
    }

    @Override
    public void onLifecycleResume() {
        super.onLifecycleResume();
        // The same listener instance is added here and removed in onLifecyclePause, so the removal
        // matches the registration. Incoming messages refresh the consulting page only while this
        // screen is resumed.
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    @Override
    public void onLifecyclePause() {
        super.onLifecyclePause();
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }

    /**
     * Moves the pager and the icons to the given position. A position outside 0..3 leaves the
     * icons unchanged, because updateTabIcons ignores it. Selecting the consulting tab reloads its
     * data even if it was already selected.
     */
    public final void selectTab(int position) {
        viewPager.setCurrentItem(position);
        updateTabIcons(position);
        // Reads back the pager's current item rather than using position, so the reload follows
        // the item the pager actually shows.
        if (viewPager.getCurrentItem() == 1) {
            PageConsultingViewModel model = consultingVModel;
            if (model != null) {
                model.reload();
            }
        }
    }

    /**
     * Runs only if the chat client has logged in before. It compares the client's current user
     * with the account stored in the local user info; a missing user info gives a null account. On
     * a mismatch it shows a chat-error dialog whose two buttons both log out.
     */
    private void checkLoginUser() {
        EMClient imClient = EMClient.getInstance();
        if (imClient.isLoggedInBefore()) {
            UserInfoTable userInfoTable = AppLogger.getInstance().getUserInfo();
            String easemobAccount = userInfoTable != null ? userInfoTable.getEasemobAccount() : null;
            EMClient currentClient = EMClient.getInstance();
            String currentUser = currentClient.getCurrentUser();

            // Intrinsics.areEqual is null-safe. Two nulls count as equal and show no dialog, while
            // null against a non-null user counts as a mismatch.
            if (!Intrinsics.areEqual(currentUser, easemobAccount)) {
                GeneralTipDialog.launcher.showImError(getContext(), LogoutPositiveAction.INSTANCE, LogoutNegativeAction.INSTANCE);
            }
        }
    }

    /**
     * Not a pure query. When notifications are off, it also shows a dialog offering the
     * notification settings and returns false, which skips the whole permission chain for this
     * attach.
     */
    private boolean isNotificationEnabled() {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getViewIF().getActivity());
        if (!notificationManager.areNotificationsEnabled()) {
            GeneralTipDialog.launcher.showNotification(getContext(), new OpenNotificationAction());
            return false;
        }
        return true;
    }

    private void checkNotificationThenPermissions() {
        if (isNotificationEnabled()) {
            checkPermissions();
        }
    }

    /**
     * Both subscriptions deliver on the main thread because their handlers touch the pager and the
     * views. Errors go to RxJava's default error consumer. Adding each Disposable to the composite
     * disposable ties its lifetime to that container.
     */
    private void subscribeEvents() {
        Disposable appointmentDisposable = RxBus.lazyInstance().observeEvent("event_make_appointment_2", String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<String>() {
                    @Override
                    public final void accept(String it) {
                        // Ignores the String payload and jumps straight to the consulting tab,
                        // without the reload that selectTab performs.
                        viewPager.setCurrentItem(1);
                        updateTabIcons(1);
                    }
                })
                .subscribe(Functions.emptyConsumer(), Functions.ERROR_CONSUMER);
        DisposableKt.addTo(appointmentDisposable, getCompositeDisposable());

        Disposable imErrorDisposable = RxBus.lazyInstance().observeEvent("event_im_error", String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<String>() {
                    @Override
                    public final void accept(String it) {
                        // Uses the same logout-only button actions as checkLoginUser, so either
                        // button ends the session.
                        GeneralTipDialog.launcher.showImError(getContext(), ImErrorLogoutPositiveAction.INSTANCE, ImErrorLogoutNegativeAction.INSTANCE);
                    }
                })
                .subscribe(Functions.emptyConsumer(), Functions.ERROR_CONSUMER);
        DisposableKt.addTo(imErrorDisposable, getCompositeDisposable());
    }

    /**
     * The order of additions defines the tab indices used everywhere else. It also stores the
     * consulting page in consultingVModel.
     */
    private ViewPagerVModel<BindingHost<ViewPagerBinding>> createPages() {
        List fragments = new ArrayList();
        fragments.add(new PageHomeViewModel());
        consultingVModel = new PageConsultingViewModel();
        fragments.add(consultingVModel);
        fragments.add(new PageRecordViewModel());
        fragments.add(new PageAccountViewModel());

        return new ViewPagerVModel<>(fragments);
    }

    private void setupViewPager() {
        // Swiping is disabled, so pages change only through selectTab and the appointment event.
        viewPager.setUserInputEnabled(false);
        // Binds the pager view model into the flyContent container of the activity binding.
        ViewModelBinder.INSTANCE.bind(((ActivityMainBindingBase) getViewIF().getBinding()).flyContent, this, viewPager);
        updateTabIcons(0);
    }

    private void refreshConsultingPage() {
        if (viewPager.getCurrentItem() == 1) {
            PageConsultingViewModel model = consultingVModel;
            if (model != null) {
                model.reload();
            }
        }
    }

    /**
     * First tries the per-app notification settings screen, passing the package under both the
     * standard extra keys and the app_package/app_uid keys. If starting it throws, it falls back
     * to the app details screen. The same Intent object is reused, so the first attempt's extras
     * are still on the fallback intent.
     */
    private void openNotificationSettings() {
        Intent intent = new Intent();
        try {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", "com.android.doctorwang.patient");
            intent.putExtra("android.provider.extra.CHANNEL_ID", getContext().getApplicationInfo().uid);
            intent.putExtra("app_package", "com.android.doctorwang.patient");
            intent.putExtra("app_uid", getContext().getApplicationInfo().uid);
            getViewIF().getActivity().startActivityForResult(intent, 42);
        } catch (Exception e) {
            e.printStackTrace();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", "com.android.doctorwang.patient", null));
            getViewIF().getActivity().startActivityForResult(intent, 42);
        }
    }

    /**
     * Shows at most one prompt per call, in a fixed order: overlay permission, the vendor
     * auto-start check, the one-time background tip, then lock-screen handling. Example with
     * overlay granted on a ROM matched by neither RomUtils check: the first call sets
     * check_background and shows the background tip. The second call sets check_lock_screen and
     * shows nothing. Every later call goes straight to PermissionHelper.requestPermission.
     */
    private void checkPermissions() {
        if (!PermissionHelper.canDrawOverlays(getContext())) {
            GeneralTipDialog.launcher.showAlertWindow(getContext(), new OpenOverlayAction());
            return;
        }
        // Both flags are read before any write, so a flag written below affects only later calls.
        boolean lockChecked = PreferenceStore.getBoolean("check_lock_screen", false);
        boolean backgroundChecked = PreferenceStore.getBoolean("check_background", false);
        // On the ROM this check matches, the call returns here every time until isAutoStartEnabled
        // reports true, so none of the later steps run there before that.
        if (RomUtils.isXiaomi() && !isAutoStartEnabled()) {
            GeneralTipDialog.launcher.showBackgroundPopWindow(getContext(), new OpenMiuiAction());
            return;
        }
        if (!backgroundChecked) {
            // Written before the tip is shown, so the tip appears once even if the user simply
            // dismisses it.
            PreferenceStore.putBoolean("check_background", true);
            GeneralDialog.launcher.showBackgroundTip(getContext(), new OpenHelpAction());
            return;
        }
        if (lockChecked) {
            // The permission result is discarded through NoOpBoolCallback.
            PermissionHelper.requestPermission(getViewIF().getActivity(), NoOpBoolCallback.INSTANCE);
            return;
        }
        // Set whatever the ROM is. The lock-screen tip therefore appears at most once, and only on
        // the ROM matched by the second RomUtils check.
        PreferenceStore.putBoolean("check_lock_screen", true);
        if (RomUtils.isMeizu()) {
            GeneralDialog.launcher.showLockScreenTip(getContext(), new OpenSecurityAction());
        }
    }

    /**
     * Below API 23 it returns without opening anything, because the overlay-permission settings
     * action exists only from that level.
     */
    private void openOverlayPermission() {
        Intent intent;
        if (Build.VERSION.SDK_INT >= 26) {
            intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
        } else if (Build.VERSION.SDK_INT >= 23) {
            intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
        } else {
            return;
        }

        // The package URI points the settings screen at this app.
        intent.setData(Uri.parse("package:com.android.doctorwang.patient"));
        getViewIF().getActivity().startActivityForResult(intent, 42);
    }

    /**
     * Tries the vendor security-center action for this package. If startActivityForResult throws,
     * for example because no activity handles the intent, it opens the app details screen instead.
     */
    private void openSecurityCenter() {
        try {
            Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
            intent.addCategory("android.intent.category.DEFAULT");
            intent.putExtra("packageName", "com.android.doctorwang.patient");
            getViewIF().getActivity().startActivityForResult(intent, 42);
        } catch (Exception e) {
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", "com.android.doctorwang.patient", null));
            getViewIF().getActivity().startActivityForResult(intent, 42);
        }
    }

    private void openHelpPage() {
        HelpActivity.Companion.start(getContext());
    }

    /**
     * Tries two component names for the vendor permission editor, then the standard app details
     * screen. Each later step runs only if the previous startActivityForResult threw.
     */
    private void openMiuiPermissionEditor() {
        try {
            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", getContext().getPackageName());
            getViewIF().getActivity().startActivityForResult(intent, 42);
        } catch (Exception e) {
            try {
                Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
                intent.putExtra("extra_pkgname", getContext().getPackageName());
                getViewIF().getActivity().startActivityForResult(intent, 42);
            } catch (Exception ex) {
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
                getViewIF().getActivity().startActivityForResult(intent, 42);
            }
        }
    }

    // Queries the vendor app-op 10021 through the hidden AppOpsManager.checkOpNoThrow
    private boolean isAutoStartEnabled() {
        // Returns true on API levels below 23 without any check. On 23 and up, it looks up
        // checkOpNoThrow(int, int, String) by reflection and calls it with this app's uid. A null
        // or non-Integer return counts as not allowed, so the method returns false.
        AppOpsManager ops = (AppOpsManager) getContext().getSystemService(Context.APP_OPS_SERVICE);
        PackageManager pm = getContext().getPackageManager();
        try {
            int buildVersion = Build.VERSION.SDK_INT;
            Method opMethod;
            String packageName = "com.android.doctorwang.patient";
            int intPkgInfo = pm.getApplicationInfo(packageName, 0).uid;
            if (buildVersion >= 23) {
                Class classType;
                if (ops != null && (classType = ops.getClass()) != null) {
                    opMethod = classType.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
                } else {
                    opMethod = null;
                }
                Object methodInvoke;
                if (opMethod != null) {
                    methodInvoke = opMethod.invoke(ops, 10021, intPkgInfo, packageName);
                } else {
                    methodInvoke = null;
                }
                Integer result = methodInvoke instanceof Integer ? (Integer) methodInvoke : null;
                // Any mode other than MODE_ALLOWED, such as ignored, errored or default, gives
                // false, which makes checkPermissions show the auto-start prompt.
                if (result == null || result.intValue() != AppOpsManager.MODE_ALLOWED) {
                    return false;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            // A missing method, a failed invoke or an unknown package counts as enabled, so the
            // prompt is not shown.
            return true;
        }
        return true;
    }

    /**
     * Gives exactly one of the four icons its selected drawable, using the same index order as
     * createPages. Any other position returns without touching the icons and leaves the previous
     * highlight in place.
     */
    private void updateTabIcons(int position) {
        switch (position) {
            case 0: {
                ((ActivityMainBindingBase) getViewIF().getBinding()).homeIcon.setImageResource(R.drawable.ic_home_home_selected);
                ((ActivityMainBindingBase) getViewIF().getBinding()).consultIcon.setImageResource(R.drawable.ic_home_consulting);
                ((ActivityMainBindingBase) getViewIF().getBinding()).recordIcon.setImageResource(R.drawable.ic_home_record);
                ((ActivityMainBindingBase) getViewIF().getBinding()).mineIcon.setImageResource(R.drawable.ic_home_mine);
                return;
            }
            case 1: {
                ((ActivityMainBindingBase) getViewIF().getBinding()).homeIcon.setImageResource(R.drawable.ic_home_home);
                ((ActivityMainBindingBase) getViewIF().getBinding()).consultIcon.setImageResource(R.drawable.ic_home_consulting_selected);
                ((ActivityMainBindingBase) getViewIF().getBinding()).recordIcon.setImageResource(R.drawable.ic_home_record);
                ((ActivityMainBindingBase) getViewIF().getBinding()).mineIcon.setImageResource(R.drawable.ic_home_mine);
                return;
            }
            case 2: {
                ((ActivityMainBindingBase) getViewIF().getBinding()).homeIcon.setImageResource(R.drawable.ic_home_home);
                ((ActivityMainBindingBase) getViewIF().getBinding()).consultIcon.setImageResource(R.drawable.ic_home_consulting);
                ((ActivityMainBindingBase) getViewIF().getBinding()).recordIcon.setImageResource(R.drawable.ic_home_record_selected);
                ((ActivityMainBindingBase) getViewIF().getBinding()).mineIcon.setImageResource(R.drawable.ic_home_mine);
                return;
            }
            case 3: {
                ((ActivityMainBindingBase) getViewIF().getBinding()).homeIcon.setImageResource(R.drawable.ic_home_home);
                ((ActivityMainBindingBase) getViewIF().getBinding()).consultIcon.setImageResource(R.drawable.ic_home_consulting);
                ((ActivityMainBindingBase) getViewIF().getBinding()).recordIcon.setImageResource(R.drawable.ic_home_record);
                ((ActivityMainBindingBase) getViewIF().getBinding()).mineIcon.setImageResource(R.drawable.ic_home_mine_selected);
                return;
            }
            default:
                return;
        }
    }

    /**
     * Dialog button action that calls back into this view model. Like the other inner action
     * classes below, it holds a reference to the outer instance, and invoke returns Unit as
     * Function0 requires.
     */
    final class OpenOverlayAction extends Lambda<Unit> implements Function0<Unit> {
        OpenOverlayAction() {
            // Arity 0 matches Function0.
            super(0);
        }

        @Override
        public Unit invoke() {
            invokeAction();
            return Unit.INSTANCE;
        }

        public final void invokeAction() {
            ActivityMainVModel.this.openOverlayPermission();
        }
    }

    /**
     * Opens the vendor security-center screen when its dialog button is pressed.
     */
    final class OpenSecurityAction extends Lambda<Unit> implements Function0<Unit> {
        OpenSecurityAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            invokeAction();
            return Unit.INSTANCE;
        }

        public final void invokeAction() {
            ActivityMainVModel.this.openSecurityCenter();
        }
    }

    /**
     * Opens the help page from the background tip dialog.
     */
    final class OpenHelpAction extends Lambda<Unit> implements Function0<Unit> {
        OpenHelpAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            invokeAction();
            return Unit.INSTANCE;
        }

        public final void invokeAction() {
            ActivityMainVModel.this.openHelpPage();
        }
    }

    /**
     * Opens the notification settings from the dialog that isNotificationEnabled shows.
     */
    final class OpenNotificationAction extends Lambda<Unit> implements Function0<Unit> {
        OpenNotificationAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            invokeAction();
            return Unit.INSTANCE;
        }

        public final void invokeAction() {
            ActivityMainVModel.this.openNotificationSettings();
        }
    }

    /**
     * Opens the vendor permission editor from the auto-start dialog.
     */
    final class OpenMiuiAction extends Lambda<Unit> implements Function0<Unit> {
        OpenMiuiAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            invokeAction();
            return Unit.INSTANCE;
        }

        public final void invokeAction() {
            ActivityMainVModel.this.openMiuiPermissionEditor();
        }
    }
}
