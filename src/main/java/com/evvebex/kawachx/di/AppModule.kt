/*
 * Builds the app-wide singletons that Hilt injects: the Room database and its DAO, one Retrofit
 * instance with its OkHttp client, the API client proxies and PrefsProvider. Hilt resolves the
 * order from the parameters. Retrofit is built once and then passed to every client provider, and
 * the database is built before the DAO that comes from it. Because everything is installed in
 * SingletonComponent with @Singleton, each of these objects is created once per application
 * process.
 */
package com.evvebex.kawachx.di

import android.content.Context
import android.os.Build
import android.util.Log

import androidx.room.Room

import com.evvebex.kawachx.BuildConfig
import com.evvebex.kawachx.data.db.KawachDB
import com.evvebex.kawachx.data.db.dao.RecordingsDao
import com.evvebex.kawachx.data.network.AuthClient
import com.evvebex.kawachx.data.network.CompanyDataClient
import com.evvebex.kawachx.data.network.FAQClient
import com.evvebex.kawachx.data.network.FeaturesClient
import com.evvebex.kawachx.data.network.ImagesClient
import com.evvebex.kawachx.utils.PrefsProvider
import com.evvebex.kawachx.utils.Utils

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    /**
     * Only provideKawachDB logs with this tag.
     */
    private const val TAG = "AppModule"

    @Provides
    @Singleton
    fun provideKawachDB(@ApplicationContext context: Context): KawachDB {
        // Both branches build the same database from the application context. The SDK check exists
        // only because isDeviceProtectedStorage, used in the log line, needs API level N.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Log.d(TAG, "provideKawachDB: ${context.isDeviceProtectedStorage}")
            Room.databaseBuilder(
                context.applicationContext,
                KawachDB::class.java,
                "kawach_database"
            ).build()
        } else {
            Room.databaseBuilder(
                context.applicationContext,
                KawachDB::class.java,
                "kawach_database"
            ).build()
        }
    }

    @Singleton
    @Provides
    fun provideRetrofit(): Retrofit {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // As a network interceptor, it runs after the application interceptor below. The logged
        // URLs therefore include timestamp and specialtoken, and BODY also logs full payloads, so
        // only debug builds log.
        httpLoggingInterceptor.level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        // Each timeout is 60 seconds. With retryOnConnectionFailure, OkHttp retries inside the
        // chain after application interceptors, so a retried request keeps the timestamp and
        // specialtoken it was first given.
        val client: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addNetworkInterceptor(httpLoggingInterceptor)
            .retryOnConnectionFailure(true)
            // Adds JSON headers and a fresh timestamp/token pair to every request
            .addInterceptor { chain ->
                val (ts, hash) = Utils.getMd5()
                // addHeader appends rather than replaces, so a request that already sets Accept or
                // Content-Type sends both values.
                val builder = chain.request()
                    .newBuilder()
                    .addHeader("Accept", "application/json")
                    .addHeader("Content-Type", "application/json")
                // The original URL is kept, and timestamp and specialtoken are appended as query
                // parameters. Getting a new getMd5 pair per request means two calls made at
                // different times carry different values.
                chain.proceed(
                    builder.url(
                        chain.request().url.newBuilder()
                            .addQueryParameter("timestamp", ts.toString())
                            .addQueryParameter("specialtoken", hash)
                            .build()
                    )
                        .build()
                )
            }
            .build()
        // Retrofit requires the base URL to end in "/". Endpoint paths then resolve relative to
        // the api segment. The system property "kawachx.api.url" points runs and tests elsewhere.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("kawachx.api.url", "https://backend.example/public/api/"))
            .client(client)
            .addConverterFactory(
                GsonConverterFactory.create()
            ).build()
    }

    /**
     * Each client is a Retrofit proxy over the one singleton Retrofit, so all clients share the
     * same OkHttp client, timeouts, interceptors and base URL.
     */
    @Singleton
    @Provides
    fun provideAuthClient(retrofit: Retrofit): AuthClient =
        retrofit.create(AuthClient::class.java)

    @Singleton
    @Provides
    fun provideFAQsClient(retrofit: Retrofit): FAQClient =
        retrofit.create(FAQClient::class.java)

    @Singleton
    @Provides
    fun provideImagesClient(retrofit: Retrofit): ImagesClient =
        retrofit.create(ImagesClient::class.java)

    @Singleton
    @Provides
    fun provideFeaturesClient(retrofit: Retrofit): FeaturesClient =
        retrofit.create(FeaturesClient::class.java)

    @Singleton
    @Provides
    fun provideCompanyDataClient(retrofit: Retrofit): CompanyDataClient =
        retrofit.create(CompanyDataClient::class.java)

    @Singleton
    @Provides
    fun providePrefsProvider(@ApplicationContext context: Context): PrefsProvider {
        // Device-protected storage keeps preferences readable before the user unlocks
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // PrefsProvider itself opens device-protected storage for any context, so this
            // instance and PrefsProvider(context) built elsewhere share one store.
            val deviceContext = context.createDeviceProtectedStorageContext()
            PrefsProvider(deviceContext)
        } else {
            // Below API level N, device-protected storage does not exist, so preferences use the
            // context's ordinary storage.
            PrefsProvider(context)
        }
    }

    @Singleton
    @Provides
    fun provideRecordingsDao(kawachDB: KawachDB): RecordingsDao {
        // The DAO comes from the singleton database, so every injected RecordingsDao works on the
        // same Room instance.
        return kawachDB.recordingsDao()
    }
}
