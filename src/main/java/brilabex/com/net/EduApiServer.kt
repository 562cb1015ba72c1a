package brilabex.com.net

import brilabex.com.util.MMKVHelper
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The backend's address: the system property "brilabex.api", read once at start.
 */
val BASE_URL: String = System.getProperty("brilabex.api", "http://127.0.0.1:8080/")

/**
 * Every request carries the token of the logged-in user (MMKV "token") in the "token" header; a
 * path handed in the EduApiService.PATH header becomes the URL's path.
 */
private val client: OkHttpClient = OkHttpClient.Builder()
    .connectTimeout(15, TimeUnit.SECONDS)
    .readTimeout(30, TimeUnit.SECONDS)
    .addInterceptor { chain ->
        val request = chain.request()
        val builder = request.newBuilder().header("token", MMKVHelper.decodeString("token"))
        request.header(EduApiService.PATH)?.let {
            builder.removeHeader(EduApiService.PATH).url(request.url().newBuilder().encodedPath(it).build())
        }
        chain.proceed(builder.build())
    }
    .build()

private fun create(baseUrl: String): EduApiService = Retrofit.Builder()
    .baseUrl(baseUrl)
    .client(client)
    .addConverterFactory(ScalarsConverterFactory.create())
    .addConverterFactory(GsonConverterFactory.create())
    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
    .build()
    .create(EduApiService::class.java)

/**
 * Java: EduApiServerKt.getEduApi().
 */
val eduApi: EduApiService by lazy { create(BASE_URL) }

/**
 * The service-fee (payment) side, on the same address. Java: EduApiServerKt.getEduApiS().
 */
val eduApiS: EduApiService by lazy { create(BASE_URL) }
