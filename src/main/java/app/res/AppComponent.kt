/*
 * Holds the application-wide object graph as one provider field per dependency, each a
 * ProviderFactory tagged with an index that selects what it builds, wrapped by
 * hilt.DoubleCheck.provider. Factories reach their own dependencies back through this component's
 * fields. For example, the config provider pulls the API service, which pulls Retrofit, which in
 * turn pulls the base URL, the HTTP client and Gson. The component also answers the entry-point
 * interfaces it implements, exposing the debuggable flag, the typed config provider and the config
 * manager.
 */
package app.res

import com.garvevia.base.config.ConfigManager
import com.garvevia.base.di.AppEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.Preconditions
import di.NetworkModule
import hilt.ApplicationContextModule
import hilt.FragmentGetContextFixEntryPoint

class AppComponent : AppEntryPoint, AppInjector, FragmentGetContextFixEntryPoint,
    hilt.RetainedComponentEntryPoint, GeneratedComponent {
    val self: AppComponent = this
    /**
     * Supplies the application Context to isDebuggable and to every factory that needs one.
     */
    val contextHolder: ApplicationContextModule
    val networkModule: NetworkModule
    /**
     * Resolves to a String (index 3), which is read by both Retrofit builders.
     */
    val baseUrlProvider: hilt.Provider<Any?>

    /**
     * The debug-aware client (index 4), used by the Retrofit from retrofitProvider.
     */
    val okHttpClientProvider: hilt.Provider<Any?>

    val gsonProvider: hilt.Provider<Any?>

    val retrofitProvider: hilt.Provider<Any?>

    val apiServiceProvider: hilt.Provider<Any?>

    val configProvider: hilt.Provider<Any?>

    val configManagerProvider: hilt.Provider<Any?>

    /**
     * Feeds adProviderProvider as the configured choice that overrides the default.
     */
    val adManagerProvider: hilt.Provider<Any?>

    val defaultAdProviderProvider: hilt.Provider<Any?>

    val adProviderProvider: hilt.Provider<Any?>

    val qqLoginProvider: hilt.Provider<Any?>

    val wechatApiProvider: hilt.Provider<Any?>

    val wechatLoginProvider: hilt.Provider<Any?>

    val alipayPayProvider: hilt.Provider<Any?>

    /**
     * Shared by both DAO providers.
     */
    val databaseProvider: hilt.Provider<Any?>

    val playlistSongDaoProvider: hilt.Provider<Any?>

    /**
     * A second Retrofit with its own HTTP client, read by appApiProvider.
     */
    val appApiRetrofitProvider: hilt.Provider<Any?>

    val appApiProvider: hilt.Provider<Any?>

    val wallpaperDaoProvider: hilt.Provider<Any?>

    /**
     * Index numbers do not follow field order; for example, retrofitProvider is 2 and
     * apiServiceProvider is 1. They must match the branches of ProviderFactory.get. Factories read
     * sibling providers only inside get(), so this assignment order matters only if a get() runs
     * before the constructor finishes.
     */
    constructor(contextHolder: ApplicationContextModule, networkModule: NetworkModule) {
        this.contextHolder = contextHolder
        this.networkModule = networkModule
        this.baseUrlProvider = hilt.DoubleCheck.provider(ProviderFactory(this, 3))
        this.okHttpClientProvider = hilt.DoubleCheck.provider(ProviderFactory(this, 4))
        this.gsonProvider = hilt.DoubleCheck.provider(ProviderFactory(this, 5))
        this.retrofitProvider = hilt.DoubleCheck.provider(ProviderFactory(this, 2))
        this.apiServiceProvider = hilt.DoubleCheck.provider(ProviderFactory(this, 1))
        this.configProvider = hilt.DoubleCheck.provider(ProviderFactory(this, 0))
        this.configManagerProvider = hilt.DoubleCheck.provider(ProviderFactory(this, 6))
        this.adManagerProvider = hilt.DoubleCheck.provider(ProviderFactory(this, 8))
        this.defaultAdProviderProvider = hilt.DoubleCheck.provider(ProviderFactory(this, 9))
        this.adProviderProvider = hilt.DoubleCheck.provider(ProviderFactory(this, 7))
        this.qqLoginProvider = hilt.DoubleCheck.provider(ProviderFactory(this, 10))
        this.wechatApiProvider = hilt.DoubleCheck.provider(ProviderFactory(this, 12))
        this.wechatLoginProvider = hilt.DoubleCheck.provider(ProviderFactory(this, 11))
        this.alipayPayProvider = hilt.DoubleCheck.provider(ProviderFactory(this, 13))
        this.databaseProvider = hilt.DoubleCheck.provider(ProviderFactory(this, 15))
        this.playlistSongDaoProvider = hilt.DoubleCheck.provider(ProviderFactory(this, 14))
        this.appApiRetrofitProvider = hilt.DoubleCheck.provider(ProviderFactory(this, 17))
        this.appApiProvider = hilt.DoubleCheck.provider(ProviderFactory(this, 16))
        this.wallpaperDaoProvider = hilt.DoubleCheck.provider(ProviderFactory(this, 18))
    }

    /**
     * 判断是否为调试模式
     */
    override fun isDebuggable(): Boolean {
        val context = contextHolder.applicationContext
        // This sits outside the try, so a null context throws instead of returning false.
        Preconditions.checkNotNullFromProvides(context)
        // Tests FLAG_DEBUGGABLE (value 2) in the manifest flags. For example, flags 0x2 or 0x6
        // give true and 0x4 gives false. Any exception while reading yields false.
        return try {
            0 != context.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE
        } catch (e: Exception) {
            false
        }
    }

    /**
     * An unchecked narrowing of the untyped provider. It holds because index 0 builds an
     * AppConfig; any other type would fail only where a caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun configProvider(): hilt.Provider<com.garvevia.base.config.AppConfig> =
        configProvider as hilt.Provider<com.garvevia.base.config.AppConfig>

    /**
     * 配置管理器
     */
    fun configManager() = configManagerProvider.get() as ConfigManager
}
