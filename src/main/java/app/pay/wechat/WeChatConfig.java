/*
 * Process-wide settings for the WeChat flow, held in static fields: an app id that starts empty
 * and a sandbox flag that starts false. The WeChatPayExecutor constructor writes both.
 * WeChatPayActivity reads the app id when it creates its API object, so an executor must be built
 * before that activity starts.
 */
package app.pay.wechat;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WeChatConfig {
  public static final Companion companion = new Companion(null);
  
  /**
   * Shared by every caller in the process; the last writer wins.
   */
  private static String appId = "";
  
  private static boolean sandboxEnabled;
  
  public static final String getAppId() {
    return appId;
  }
  
  public static final boolean isSandboxEnabled() {
    return sandboxEnabled;
  }
  
  public static final void setAppId(String value) {
    appId = value;
  }
  
  public static final void setSandboxEnabled(boolean value) {
    sandboxEnabled = value;
  }
  
  public static final class Companion {
    private Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
    
    public final String getAppId() {
      return WeChatConfig.getAppId();
    }
    
    public final boolean isSandboxEnabled() {
      return WeChatConfig.isSandboxEnabled();
    }
    
    public final void setAppId(String value) {
      // The companion setter rejects null, while the static setAppId it forwards to stores
      // whatever value it receives.
      Intrinsics.checkParameterIsNotNull(value, "<set-?>");
      WeChatConfig.setAppId(value);
    }
    
    public final void setSandboxEnabled(boolean value) {
      WeChatConfig.setSandboxEnabled(value);
    }
  }
}
