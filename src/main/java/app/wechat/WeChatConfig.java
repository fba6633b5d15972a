/*
 * Keeps the app id and an enabled flag in static fields shared across the whole process. They are
 * reachable through static methods or through the companion accessor, which only forwards to those
 * methods. WeChatLogin and WeChatShareApi set both values, and WeChatChecker reads the flag.
 */
package app.wechat;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WeChatConfig {

    /**
     * Starts false, so WeChatChecker reports -3 until some caller enables it.
     */
    private static boolean enabled;
    public static final WeChatConfigAccessor companion = new WeChatConfigAccessor((DefaultConstructorMarker) null);
    private static String appId;

    public static final class WeChatConfigAccessor {

        public final String getAppId()
        {
            return WeChatConfig.getAppId();
        }

        public final void setAppId(String appId)
        {
            WeChatConfig.setAppId(appId);
        }

        public final void setEnabled(boolean enabled)
        {
            WeChatConfig.setEnabled(enabled);
        }

        public final boolean isEnabled()
        {
            return WeChatConfig.isEnabled();
        }

        private WeChatConfigAccessor() {
        }

        public WeChatConfigAccessor(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final String getAppId() {
        return appId;
    }

    public static final void setAppId(String appId) {
        WeChatConfig.appId = appId;
    }

    public static final void setEnabled(boolean enabled) {
        WeChatConfig.enabled = enabled;
    }

    public static final boolean isEnabled() {
        return enabled;
    }

    static {
        // Starts as an empty string rather than null, so getAppId().length() can be read before
        // any id is set.
        appId = "";
    }
}
