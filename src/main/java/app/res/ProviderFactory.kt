/*
 * Builds each of AppComponent's dependencies on demand, choosing what to build by index, with one
 * index per provider field there. get() fetches other dependencies through the component's
 * providers, so a single request can build a chain: index 0 asks for 1, which asks for 2, which
 * asks for 3, 4 and 5. Two Retrofit instances exist. Index 2 uses the debug-aware client from
 * index 4, while index 17 builds its own client with dispatcher limits and read and write
 * timeouts.
 */
package app.res

import ad.AdProvider
import ad.DefaultAdProvider
import android.content.pm.ApplicationInfo
import androidx.room.Room
import androidx.room.RoomDatabase
import api.AppApi
import com.garvevia.ad.taku.AdManager
import com.garvevia.base.config.AppConfig
import com.garvevia.base.config.ConfigManager
import com.garvevia.base.data.net.BaseApi
import com.garvevia.base.data.net.BooleanTypeAdapter
import com.garvevia.base.di.ApiCallAdapterFactory
import com.garvevia.base.di.HttpLogger
import com.garvevia.login.qq.QQLoginManager
import com.garvevia.login.wechat.WechatLoginManager
import com.garvevia.pay.alipay.AlipayManager
import com.google.common.collect.ImmutableSet
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.internal.bind.TypeAdapters
import com.zentania.qcyyqk.data.db.AppDatabase
import dagger.internal.Preconditions
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import util.AppContexts
import wechat.WechatApi
import java.util.concurrent.TimeUnit
import com.garvevia.base.di.HttpLoggingInterceptor as BaseHttpLoggingInterceptor

class ProviderFactory(
    val component: AppComponent,
    val index: Int,
) : hilt.Provider<Any?> {
    override fun get(): Any? {
        return when (index) {
            // AppConfig here and ConfigManager (index 6) take the same BaseApi and application
            // Context. A null context throws from checkNotNullFromProvides before either is
            // constructed.
            0 -> {
                val apiService = component.apiServiceProvider.get() as BaseApi
                val context = component.contextHolder.applicationContext
                Preconditions.checkNotNullFromProvides(context)
                AppConfig(apiService, context)
            }

            1 -> {
                val retrofit = component.retrofitProvider.get() as Retrofit
                // Retrofit generates the BaseApi implementation from the interface's annotations.
                val apiService = retrofit.create(BaseApi::class.java)
                Preconditions.checkNotNullFromProvides(apiService)
                apiService
            }

            2 -> {
                val baseUrl = component.baseUrlProvider.get() as String
                val client = component.okHttpClientProvider.get() as OkHttpClient
                val gson = component.gsonProvider.get() as Gson
                // Converter factories are tried in the order they are added: Scalars takes String
                // and primitive bodies, and everything else falls through to Gson. Call adapter
                // factories are also tried in order, so ApiCallAdapterFactory(1) gets the first
                // chance at each return type.
                Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(ApiCallAdapterFactory(1))
                    .addCallAdapterFactory(ApiCallAdapterFactory(0))
                    .client(client)
                    .build()
            }

            // A setting (system property "app.baseUrl") points runs and tests at a local server.
            3 -> System.getProperty("app.baseUrl") ?: "http://203.0.113.10:3001"

            4 -> {
                // Logging is switched both on the logger and on the interceptor level: BODY when
                // debuggable, NONE otherwise. Only a connect timeout is set, so read and write
                // keep OkHttp's defaults.
                val debuggable = component.isDebuggable()
                val builder = OkHttpClient.Builder()
                val logger = HttpLogger()
                logger.enabled = debuggable
                val loggingInterceptor = BaseHttpLoggingInterceptor(logger)
                loggingInterceptor.level = if (debuggable) {
                    BaseHttpLoggingInterceptor.Level.BODY
                } else {
                    BaseHttpLoggingInterceptor.Level.NONE
                }
                val client = builder.addInterceptor(loggingInterceptor).connectTimeout(10L, TimeUnit.SECONDS).build()
                Preconditions.checkNotNullFromProvides(client)
                client
            }

            5 -> {
                // Kotlin 的 Boolean::class.java 即原始类型 boolean，javaObjectType 即 java.lang.Boolean
                val booleanType = Boolean::class.java
                // serializeNulls writes null fields as JSON null instead of omitting them. The
                // factory binds BooleanTypeAdapter(0) to both boolean and java.lang.Boolean, so
                // every boolean field in every model read or written by this Gson goes through it.
                val gson = GsonBuilder().serializeNulls()
                    .registerTypeAdapterFactory(TypeAdapters.newFactory(booleanType, Boolean::class.javaObjectType, BooleanTypeAdapter(0)))
                    .create()
                Preconditions.checkNotNullFromProvides(gson)
                gson
            }

            6 -> {
                val apiService = component.apiServiceProvider.get() as BaseApi
                val context = component.contextHolder.applicationContext
                Preconditions.checkNotNullFromProvides(context)
                ConfigManager(apiService, context)
            }

            7 -> {
                // The set holds the AdManager from index 8, cast to AdProvider. When its first
                // element is non-null, that element replaces the DefaultAdProvider from index 9.
                // The default is still fetched before the check.
                val set = ImmutableSet.of(component.adManagerProvider.get() as AdProvider)
                var adProvider: AdProvider = component.defaultAdProviderProvider.get() as DefaultAdProvider
                val configured = set.firstOrNull()
                if (configured != null) {
                    adProvider = configured
                }
                Preconditions.checkNotNullFromProvides(adProvider)
                adProvider
            }

            // Indexes 8 and 9 are plain constructors with no dependencies.
            8 -> AdManager()

            9 -> DefaultAdProvider()

            10 -> {
                // Contexts.getApplication resolves the Application from the stored context.
                // QQLoginManager and WechatLoginManager (index 11) both need it, and the latter
                // also takes the WechatApi from index 12.
                val application = dagger.hilt.android.internal.Contexts.getApplication(component.contextHolder.applicationContext)
                Preconditions.checkNotNullFromProvides(application)
                val apiService = component.apiServiceProvider.get() as BaseApi
                QQLoginManager(application, apiService)
            }

            11 -> {
                val application = dagger.hilt.android.internal.Contexts.getApplication(component.contextHolder.applicationContext)
                Preconditions.checkNotNullFromProvides(application)
                val wechatApi = component.wechatApiProvider.get() as WechatApi
                val apiService = component.apiServiceProvider.get() as BaseApi
                WechatLoginManager(application, wechatApi, apiService)
            }

            12 -> {
                val retrofit = component.retrofitProvider.get() as Retrofit
                // Built from the Retrofit of index 2, so WechatApi calls share the base URL,
                // client and converters with BaseApi.
                val wechatApi = retrofit.create(WechatApi::class.java)
                Preconditions.checkNotNullFromProvides(wechatApi)
                wechatApi
            }

            13 -> {
                val apiService = component.apiServiceProvider.get() as BaseApi
                // Needs only BaseApi.
                AlipayManager(apiService)
            }

            14 -> {
                // Both DAOs (14 and 18) come from the database that index 15 builds, reached
                // through databaseProvider.
                val database = component.databaseProvider.get() as AppDatabase
                val dao = database.playlistSongDao()
                Preconditions.checkNotNullFromProvides(dao)
                dao
            }

            15 -> {
                val context = component.contextHolder.applicationContext
                Preconditions.checkNotNullFromProvides(context)
                // WAL journaling lets reads run while a write is in progress.
                // fallbackToDestructiveMigration makes a schema version change without a migration
                // drop and recreate the tables, losing stored rows.
                val database = Room.databaseBuilder(context, AppDatabase::class.java, "AppDatabase.db")
                    .setJournalMode(RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING)
                    .fallbackToDestructiveMigration()
                    .build()
                Preconditions.checkNotNullFromProvides(database)
                database
            }

            16 -> {
                // Uses the separate Retrofit from index 17, not the one from index 2.
                val retrofit = component.appApiRetrofitProvider.get() as Retrofit
                val appApi = retrofit.create(AppApi::class.java)
                Preconditions.checkNotNullFromProvides(appApi)
                appApi
            }

            17 -> {
                val baseUrl = component.baseUrlProvider.get() as String
                val gson = component.gsonProvider.get() as Gson
                val builder = Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                // Debuggable is read here through AppContexts rather than
                // component.isDebuggable(); any exception leaves it false.
                var debuggable = false
                try {
                    if ((AppContexts.get().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                        debuggable = true
                    }
                } catch (e: Exception) {
                }
                // At most 32 requests run at once overall and 16 per host; further calls wait in
                // the dispatcher's queue.
                val dispatcher = Dispatcher()
                dispatcher.maxRequests = 32
                dispatcher.maxRequestsPerHost = 16
                // OkHttp's own logging interceptor, unlike the aliased one in index 4; BODY logs
                // full request and response bodies.
                val loggingInterceptor = HttpLoggingInterceptor()
                loggingInterceptor.level = if (debuggable) {
                    HttpLoggingInterceptor.Level.BODY
                } else {
                    HttpLoggingInterceptor.Level.NONE
                }
                // Redirects are followed, including switches between HTTP and HTTPS. Connect, read
                // and write each time out after 10 seconds.
                val client = OkHttpClient.Builder().followRedirects(true).followSslRedirects(true)
                    .dispatcher(dispatcher)
                    .addInterceptor(loggingInterceptor)
                    .connectTimeout(10L, TimeUnit.SECONDS)
                    .readTimeout(10L, TimeUnit.SECONDS)
                    .writeTimeout(10L, TimeUnit.SECONDS)
                    .build()
                builder.client(client).build()
            }

            18 -> {
                val database = component.databaseProvider.get() as AppDatabase
                val dao = database.wallpaperDao()
                Preconditions.checkNotNullFromProvides(dao)
                dao
            }

            else -> throw AssertionError(index)
        }
    }
}
