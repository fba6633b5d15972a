/*
 * Returns, rather than throws, a PayException explaining why a call cannot go ahead: code -3 if
 * the config is not enabled, or code -2 if the target app package is not installed. A null return
 * means both checks passed.
 */
package app.wechat;

import android.content.Context;

import app.pay.base.error.PayException;
import app.service.PackageCheckerKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WeChatChecker {

    public static final WeChatCheckerCompanion companion = new WeChatCheckerCompanion((DefaultConstructorMarker)null);

    public static final class WeChatCheckerCompanion {

        public final Throwable checkError(Context context)
        {
            String error;
            // This is checked first, so a disabled config yields -3 even when the package is also
            // missing.
            if(!WeChatConfig.companion.isEnabled()) {
                error = "Please initialize WeChat sdk in Application!!!";
                return new PayException("we_chat", -3, error, null);
            } else if(!PackageCheckerKt.isPackageInstalled(context, "com.tencent.mm")) {
                error = "Please install the WeChat first!!!";
                return new PayException("we_chat", -2, error, null);
            } else {
                return null;
            }
        }

        private WeChatCheckerCompanion() {
        }

        public WeChatCheckerCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
