package app.network;

import kotlin.jvm.internal.Intrinsics;

import app.rx.transfer.interceptor.Interceptor;
import okhttp3.OkHttpClient;

public final class InterceptorsKt {
  /**
   * Adds all the given interceptors to the client builder.
   */
  public static final OkHttpClient.Builder addInterceptors(OkHttpClient.Builder builder, Interceptor... interceptors) {
    Intrinsics.b(builder, "$this$addInterceptors");
    Intrinsics.b(interceptors, "interceptors");
    for (Interceptor interceptor : interceptors) {
      builder.a(interceptor);
    }
    return builder;
  }
}
