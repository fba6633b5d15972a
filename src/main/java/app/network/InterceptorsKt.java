/*
 * Appends each given interceptor to an existing OkHttp builder in argument order and returns that
 * same builder for chaining. An empty array leaves the builder unchanged.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class InterceptorsKt {
  /**
   * Adds all the given interceptors to the client builder.
   */
  public static final OkHttpClient.Builder addInterceptors(OkHttpClient.Builder builder, Interceptor... interceptors) {
    Intrinsics.checkParameterIsNotNull(builder, "$this$addInterceptors");
    Intrinsics.checkParameterIsNotNull(interceptors, "interceptors");
    for (Interceptor interceptor : interceptors) {
      builder.addInterceptor(interceptor);
    }
    return builder;
  }
}
