/*
 * Sets up the app's network layer as one module object. getClientBuilder assembles the OkHttp
 * builder with timeout, log, cookie, body-logging and header interceptors. getRetrofitBuilder sets
 * the base URL and fixed request headers. create hands service interfaces to the shared
 * RetrofitClient instance. initialize registers this object with ServiceFactoryAdapter only after
 * the base module has initialized.
 */
package com.android.doctorwang.patient.context.plugin

import android.app.Application
import com.android.doctorwang.patient.context.AppContext
import app.config.BuildConfigInfo.INSTANCE as BuildConfigInfo
import com.chuckerteam.chucker.api.ChuckerInterceptor
import app.module.builtin.BaseModule
import app.net.interceptor.CookieAddInterceptor
import app.net.interceptor.CookieSaveInterceptor
import app.network.RetrofitClient
import app.network.HttpClientFactory
import app.network.InterceptorsKt
import app.network.interceptor.MapHeaderInterceptor
import lib.app.network.client.interceptor.ConnectTimeoutInterceptor
import lib.app.network.client.interceptor.NetworkLogInterceptor
import java.util.concurrent.TimeUnit
import lib.app.network.client.interceptor.ReadTimeoutInterceptor
import lib.app.network.client.interceptor.WriteTimeoutInterceptor
import app.service.factory2.ServiceFactory
import app.service.factory.ServiceFactoryAdapter
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object NetworkConfig : BaseModule(), ServiceFactory {

    /**
     * Created lazily and read only by debugInterceptors inside its debug check, so the capture
     * interceptor is never built while debugging is off.
     */
    private val baseInterceptors by lazy {
        arrayOf<Interceptor>(
            ChuckerInterceptor(AppContext.application()) // 网络请求抓包
        )
    }

    /**
     * The debug flag is checked once, on first access, so the array stays fixed for the process;
     * with debugging off it is empty.
     */
    private val debugInterceptors by lazy {
        mutableListOf<Interceptor>().apply {
            if (BuildConfigInfo.isDebugEnabled()) {
                addAll(baseInterceptors)
            }
        }.toTypedArray()
    }

    override fun getClientBuilder(): OkHttpClient.Builder {
        // OkHttp runs the interceptors added here in order on the request and in reverse on the
        // response, so the timeout ones act first and the debug ones last.
        return HttpClientFactory.builderWithInterceptors().apply {
            // timeout
            addInterceptor(ConnectTimeoutInterceptor())
            addInterceptor(ReadTimeoutInterceptor())
            addInterceptor(WriteTimeoutInterceptor())
            // Sends a ping every 30 seconds on HTTP/2 and web socket connections.
            pingInterval(30, TimeUnit.SECONDS)

            // log
            addInterceptor(NetworkLogInterceptor())
            // cookie
            addInterceptor(CookieSaveInterceptor())
            addInterceptor(CookieAddInterceptor())

            addInterceptor(createLoggingInterceptor())
            // Returns an empty map, so this interceptor contributes no headers of its own.
            addInterceptor(object : MapHeaderInterceptor() {
                override fun buildHeaders(chain: Interceptor.Chain): Map<String, Any> = emptyMap()
            })

            // Spreads the array into varargs; an empty array adds nothing.
            InterceptorsKt.addInterceptors(this, *debugInterceptors)
        }
    }

    override fun initialize(application: Application) {
        BuildConfigInfo.logEnvironment(application)
        super.initialize(application)

        // Runs after super.initialize, so the adapter receives the module once base setup is done.
        ServiceFactoryAdapter.prepare(this)
    }

    private fun createLoggingInterceptor(): Interceptor {
        return HttpLoggingInterceptor().apply {
            // Full bodies are logged only when debugging is enabled; otherwise nothing is logged.
            level = if (BuildConfigInfo.isDebugEnabled()) {
                HttpLoggingInterceptor.Level.BODY
            } else {
                HttpLoggingInterceptor.Level.NONE
            }
        }
    }

    override fun <S> create(clazz: Class<S>): S {
        // Every call reuses the shared RetrofitClient instance rather than building a client.
        return RetrofitClient.Companion.getInstance().create(clazz)
    }

    override fun getRetrofitBuilder(): RetrofitClient.Builder {
        return RetrofitClient.Builder().apply {
            // The base URL, channel and version all come from BuildConfigInfo, so they follow the
            // build configuration.
            setBaseUrl(BuildConfigInfo.getBaseUrl())
            addHeader(
                "channel",
                BuildConfigInfo.getFlavor()
            )
            addHeader("version", BuildConfigInfo.getVersionName())
            addHeader("from", "android")
            addHeader("User-Agent", describe(AppContext.application()))
        }
    }
}
