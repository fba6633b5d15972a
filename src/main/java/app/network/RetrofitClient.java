package app.network;

import app.network.interceptor.DefaultHeaderInterceptor;
import app.network2.ApiConfig;
import app.network2.ApiConfigImpl;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's Retrofit client: the OkHttp client a NetworkComponent builds, its base URL and
 * default headers, Gson replies and RxJava 3 calls. NetworkComponent.ComponentDefaults.show stores the
 * one instance in Companion.
 */
public final class RetrofitClient {
    public static final InstanceHolder Companion = new InstanceHolder();

    private final Retrofit retrofit;
    private final ApiConfig settings;

    private RetrofitClient(Retrofit retrofit, ApiConfig settings) {
        this.retrofit = retrofit;
        this.settings = settings;
    }

    public <S> S create(Class<S> clazz) {
        Intrinsics.checkParameterIsNotNull(clazz, "clazz");
        return retrofit.create(clazz);
    }

    public ApiConfig getSettings() {
        return settings;
    }

    public static final class InstanceHolder {
        private RetrofitClient instance;

        private InstanceHolder() {
        }

        public RetrofitClient getInstance() {
            return instance;
        }

        public void setInstance(RetrofitClient instance) {
            this.instance = instance;
        }
    }

    /**
     * The client's settings: the base URL and the headers every request gets.
     */
    public static final class Builder extends ApiConfigImpl {

        /**
         * The default headers go first, so every interceptor the component added sees them.
         */
        public RetrofitClient build(OkHttpClient.Builder clientBuilder) {
            Intrinsics.checkParameterIsNotNull(clientBuilder, "clientBuilder");
            clientBuilder.interceptors().add(0, new DefaultHeaderInterceptor());
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(getBaseUrl())
                    .client(clientBuilder.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build();
            return new RetrofitClient(retrofit, this);
        }
    }
}
