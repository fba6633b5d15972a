package app.log;

import android.app.Activity;
import android.content.Intent;

import com.android.doctorwang.patient.database.table.UserInfoTable;
import com.android.doctorwang.patient.database.table.UserInfoTableMapper;
import com.android.doctorwang.patient.http.response.UserResponse;
import com.android.doctorwang.patient.view.login.LoginActivity;

import java.util.LinkedHashSet;

import app.api.service.PortalApi;
import app.config.provider.ConfigProvider;
import app.storage.PreferenceStore;
import app.ui.ImManager;
import io.galvafen.core.helper.activity.ActivityHelper;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 用户会话
 *
 * The logged-in user's session. The user is kept in the UserInfoTable box (the row whose isLogin
 * is set) and refreshed from PortalApi; the session cookie is kept in PreferenceStore.
 */
public final class AppLogger {

    private static final AppLogger INSTANCE = new AppLogger();

    private final PublishSubject<UserInfoTable> userInfoChanges = PublishSubject.create();

    private AppLogger() {
    }

    public static AppLogger getInstance() {
        return INSTANCE;
    }

    /**
     * The logged-in user. With nobody logged in this is an unsaved row (tableId 0) holding the
     * defaults.
     */
    public UserInfoTable getUserInfo() {
        return UserInfoTable.Companion.findFirst();
    }

    /**
     * The stored user now, then again after every save and logout.
     */
    public Observable<UserInfoTable> observeUserInfo() {
        return userInfoChanges.startWithItem(getUserInfo());
    }

    public boolean isLogin() {
        return getUserInfo().getTableId() != 0;
    }

    public void saveUser(UserResponse user) {
        saveUserInfo(UserInfoTableMapper.toUserInfoTable(user));
    }

    /**
     * Replaces the logged-in user's row (or adds one when nobody is logged in) with userInfo.
     */
    public void saveUserInfo(UserInfoTable userInfo) {
        userInfo.setTableId(getUserInfo().getTableId());
        UserInfoTable.Companion.put(userInfo);
        userInfoChanges.onNext(userInfo);
    }

    /**
     * Reloads the user from the server and saves it. The callback gets true once it is saved, and
     * false when the request or the server fails.
     */
    public void fetchUserInfo(Function1<? super Boolean, Unit> callback) {
        ((PortalApi) ConfigProvider.FACTORY.get()).getUserDetail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    boolean saved = response.getErrorCode() == 0 && response.getBody() != null;
                    if (saved) {
                        saveUser(response.getBody());
                    }
                    callback.invoke(saved);
                }, error -> callback.invoke(false));
    }

    /**
     * Marks every stored user as logged out, drops the session cookie, logs out of IM and returns
     * to the login screen.
     */
    public void logout() {
        UserInfoTable.Companion.logoutAll();
        PreferenceStore.put("cookie", new LinkedHashSet<String>());
        ImManager.INSTANCE.logout3();
        userInfoChanges.onNext(getUserInfo());
        Activity top = ActivityHelper.INSTANCE.getTopActivity();
        if (top != null) {
            Intent intent = new Intent(top, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            top.startActivity(intent);
        }
    }

    /**
     * The session is no longer valid (the server answered 401): logs out, which returns to the
     * login screen, clearing the activities above it.
     */
    public void onUnauthorized() {
        logout();
    }
}
