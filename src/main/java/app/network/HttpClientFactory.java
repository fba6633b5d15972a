package app.network;

import kotlin.jvm.internal.Intrinsics;

import l.x.j_2;

import m.l_2;

import app.rx.transfer.interceptor.Interceptor;
import okhttp3.OkHttpClient;

public final class HttpClientFactory {
  public static final HttpClientFactory INSTANCE = new HttpClientFactory();

  private HttpClientFactory() {
  }

  /**
   * Each call returns a new builder, so changes made by one caller do not reach another.
   */
  public static final OkHttpClient.Builder defaultBuilder() {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    builder.a(j_2.c(new l_2[]{l_2.h, l_2.i}));
    return builder;
  }

  public static final OkHttpClient.Builder builderWithInterceptors(Interceptor... interceptors) {
    Intrinsics.b(interceptors, "interceptors");
    // Starting from defaultBuilder keeps its setting. The interceptors are then added in array
    // order.
    OkHttpClient.Builder clientBuilder = defaultBuilder();
    for (Interceptor interceptor : interceptors) {
      clientBuilder.a(interceptor);
    }
    return clientBuilder;
  }
}
