/*
 * Builds OkHttp client builders that allow modern TLS or plain cleartext connections.
 * builderWithInterceptors starts from defaultBuilder and then appends each given interceptor in
 * argument order.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import okhttp3.ConnectionSpec;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class HttpClientFactory {
  public static final HttpClientFactory INSTANCE = new HttpClientFactory();

  private HttpClientFactory() {
  }

  public static final OkHttpClient.Builder defaultBuilder() {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // Listing CLEARTEXT beside MODERN_TLS lets clients reach plain http URLs as well as TLS ones.
    builder.connectionSpecs(CollectionsKt.listOf(new ConnectionSpec[]{ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT}));
    return builder;
  }

  public static final OkHttpClient.Builder builderWithInterceptors(Interceptor... interceptors) {
    Intrinsics.checkParameterIsNotNull(interceptors, "interceptors");
    OkHttpClient.Builder clientBuilder = defaultBuilder();
    // Interceptors run in the order they are added, so argument order becomes call order.
    for (Interceptor interceptor : interceptors) {
      clientBuilder.addInterceptor(interceptor);
    }
    return clientBuilder;
  }
}
