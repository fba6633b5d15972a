/*
 * Holds what one share needs until an executor is asked for. createService then builds a
 * WeChatShareExecutor from the Activity, the app id and the share data.
 */
package app.wechat.share;

import android.app.Activity;

import app.pay.base.executor.ExecutorProvider;

import java.lang.ref.WeakReference;

public final class WeChatShareRequest implements ExecutorProvider<WeChatShareExecutor>
{
    /**
     * The reference is weak, so a pending request does not keep the Activity reachable.
     */
    private final WeakReference<Activity> weakActivity;
    private String appId;
    private WXShareEntity shareData;

    @Override
    public WeChatShareExecutor createService() {
        Object current = this.weakActivity.get();
        // If the Activity has already been collected, no executor is built and a
        // NullPointerException is thrown.
        if(current == null) {
            throw new NullPointerException();
        }

        Activity activity = (Activity)current;
        String appId = this.appId;
        WXShareEntity shareData = this.shareData;
        return new WeChatShareExecutor(activity, appId, shareData);
    }


    public WeChatShareRequest(Activity activity, String appId, WXShareEntity
            shareData) {
        this.appId = appId;
        this.shareData = shareData;
        this.weakActivity = new WeakReference<Activity>(activity);
    }
}
