/*
 * Defines a component that supplies an OkHttp builder and a RetrofitClient builder. Its static
 * default bodies forward user-agent lookup and non-ASCII escaping to UserAgentSanitizer's
 * defaults. show joins the two builders into one client.
 */
package app.network;

import android.content.Context;

import app.network2.UserAgentSanitizer;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

public interface NetworkComponent extends UserAgentSanitizer {
  OkHttpClient.Builder getClientBuilder();

  RetrofitClient.Builder getRetrofitBuilder();

  final class ComponentDefaults {
    public static String getUserAgent(NetworkComponent component, Context context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      return UserAgentSanitizer.UserAgentDefaults.getUserAgent(component, context);
    }

    public static String sanitize(NetworkComponent component, String str) {
      Intrinsics.checkParameterIsNotNull(str, "str");
      return UserAgentSanitizer.UserAgentDefaults.escapeNonAscii(component, str);
    }

    /**
     * Each call builds a fresh client from the component's current builders and passes it to the
     * companion's setInstance.
     */
    public static void show(NetworkComponent clazz) {
      RetrofitClient.Builder builder = clazz.getRetrofitBuilder();
      RetrofitClient retrofit = builder.build(clazz.getClientBuilder());
      RetrofitClient.Companion.setInstance(retrofit);
    }
  }
}
