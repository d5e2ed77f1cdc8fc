package app.res

import com.garvevia.base.config.ConfigManager
import com.garvevia.base.di.AppEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.Preconditions
import di.NetworkModule
import hilt.ApplicationContextModule
import hilt.FragmentGetContextFixEntryPoint

class AppComponent : AppEntryPoint, AppInjector, FragmentGetContextFixEntryPoint,
    dagger.hilt.android.internal.managers.d, GeneratedComponent {
    val self: AppComponent = this
    val contextHolder: ApplicationContextModule
    val holder: NetworkModule
    val baseUrlProvider: m8.c<Any?>

    val okHttpClientProvider: m8.c<Any?>

    val gsonProvider: m8.c<Any?>

    val retrofitProvider: m8.c<Any?>

    val apiServiceProvider: m8.c<Any?>

    val configProvider: m8.c<Any?>

    val configManagerProvider: m8.c<Any?>

    val adProvider: m8.c<Any?>

    val defaultAdConfigProvider: m8.c<Any?>

    val adConfigSetProvider: m8.c<Any?>

    val qqLoginProvider: m8.c<Any?>

    val wechatApiProvider: m8.c<Any?>

    val wechatLoginProvider: m8.c<Any?>

    val alipayPayProvider: m8.c<Any?>

    val databaseProvider: m8.c<Any?>

    val videoDaoProvider: m8.c<Any?>

    val logRetrofitProvider: m8.c<Any?>

    val extraApiProvider: m8.c<Any?>

    val dao2Provider: m8.c<Any?>

    constructor(contextHolder: ApplicationContextModule, holder: NetworkModule) {
        this.contextHolder = contextHolder
        this.holder = holder
        this.baseUrlProvider = m8.a_2.a(ProviderFactory(this, 3))
        this.okHttpClientProvider = m8.a_2.a(ProviderFactory(this, 4))
        this.gsonProvider = m8.a_2.a(ProviderFactory(this, 5))
        this.retrofitProvider = m8.a_2.a(ProviderFactory(this, 2))
        this.apiServiceProvider = m8.a_2.a(ProviderFactory(this, 1))
        this.configProvider = m8.a_2.a(ProviderFactory(this, 0))
        this.configManagerProvider = m8.a_2.a(ProviderFactory(this, 6))
        this.adProvider = m8.a_2.a(ProviderFactory(this, 8))
        this.defaultAdConfigProvider = m8.a_2.a(ProviderFactory(this, 9))
        this.adConfigSetProvider = m8.a_2.a(ProviderFactory(this, 7))
        this.qqLoginProvider = m8.a_2.a(ProviderFactory(this, 10))
        this.wechatApiProvider = m8.a_2.a(ProviderFactory(this, 12))
        this.wechatLoginProvider = m8.a_2.a(ProviderFactory(this, 11))
        this.alipayPayProvider = m8.a_2.a(ProviderFactory(this, 13))
        this.databaseProvider = m8.a_2.a(ProviderFactory(this, 15))
        this.videoDaoProvider = m8.a_2.a(ProviderFactory(this, 14))
        this.logRetrofitProvider = m8.a_2.a(ProviderFactory(this, 17))
        this.extraApiProvider = m8.a_2.a(ProviderFactory(this, 16))
        this.dao2Provider = m8.a_2.a(ProviderFactory(this, 18))
    }

    /**
     * 判断是否为调试模式
     */
    override fun isDebuggable(): Boolean {
        val context = contextHolder.applicationContext
        Preconditions.checkNotNullFromProvides(context)
        return try {
            0 != context.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE
        } catch (e: Exception) {
            false
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun configProvider(): m8.c<com.garvevia.base.config.AppConfig> =
        configProvider as m8.c<com.garvevia.base.config.AppConfig>

    /**
     * 配置管理器
     */
    fun configManager() = configManagerProvider.get() as ConfigManager
}
