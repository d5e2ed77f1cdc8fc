package com.zentania.qcyyqk.module.main

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.get
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.media3.extractor.metadata.id3.a_2
import ads.AdManager
import com.garvevia.base.base.AdConfig
import com.garvevia.base.base.BaseMainActivity
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.util.NavigationRequest
import com.zentania.qcyyqk.R
import com.zentania.qcyyqk.databinding.ActivityMainBinding
import com.zentania.qcyyqk.module.home.musicplay.MusicPlayFragment
import com.zentania.qcyyqk.module.service.MyPlayerService
import com.zentania.music.util.FontScaleUtils
import com.zentania.music.util.PlayQueue
import dagger.hilt.android.AndroidEntryPoint
import player.AudioSessionListener
import player.BufferedProgressListener
import player.ClockTask
import player.ConnectionStateListener
import player.ErrorListener
import player.PlayModeListener
import player.PlaybackStateListener
import player.PlayerViewModel
import player.PlayingMusicItemListener
import player.PlaylistListener
import player.PreparedListener
import player.ProgressListener
import player.RepeatListener
import player.SleepTimerListener
import player.SpeedListener
import player.StalledListener
import snow.player.PlayMode
import snow.player.PlayerClient
import tab.TabItem
import viewdsl.DefaultViewFactory
import viewdsl.ViewFactory
import viewdslimpl.ViewFactoryList
import java.util.ConcurrentModificationException

@AndroidEntryPoint
class MainActivity : BaseMainActivity<ActivityMainBinding>(),
    RadioGroup.OnCheckedChangeListener {


    /**
     * List order sets button order; titles double as fragment tags.
     */
    private val tabs = listOf(
        TabItem(
            "首页",
            R.drawable.tab_home_0,
            NavigationRequest(7),
            R.drawable.tab_home_1,
        ), TabItem(
            "壁纸",
            R.drawable.tab_wallpaper_0,
            NavigationRequest(8),
            R.drawable.tab_wallpaper_1,
        ), TabItem(
            "我的",
            R.drawable.tab_mine_0,
            NavigationRequest(9),
            R.drawable.tab_mine_1,
        )
    )

    private var wasStopped: Boolean = false // 标记是否经历过 onStop


    companion object {
        /**
         * This is an index into the radio group's children, so it must stay below tabs.size.
         */
        private val defaultTab = 0
    }

    override fun attachBaseContext(newBase: Context) {
        // 为MainActivity应用字体缩放
        super.attachBaseContext(FontScaleUtils.wrapWithFontScale(newBase))
    }

    /**
     * The font scale is reapplied on every call, not only at attach time.
     */
    override fun getResources(): Resources {
        // 重写getResources方法以确保字体缩放应用
        val resources = super.getResources()
        // 使用FontScaleUtils来重新应用字体缩放
        FontScaleUtils.applyFontScaleToResources(resources)
        return resources
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Only buttons whose tag is a TabItem switch tabs; any other checked child is ignored.
        val currentTab = group.findViewById<RadioButton>(checkedId)?.tag as? TabItem
            ?: return
        val currentTabName = currentTab.title
        val createFragment = currentTab.createFragment
        // Fragments are looked up by tab title, so titles must stay unique; a reused fragment is
        // only shown, never re-created.
        var fragment = supportFragmentManager.findFragmentByTag(currentTabName)
            ?: createFragment.invoke()
        val container = com.garvevia.base.R.id.attach_layout
        val transaction = supportFragmentManager.beginTransaction()
        // 隐藏所有Fragment
        supportFragmentManager.fragments.forEach { f ->
            transaction.hide(f)
            // Every tab but the selected one is capped at STARTED, so only the visible fragment is
            // RESUMED. The selected fragment is skipped so it is not capped and raised again in
            // the same transaction.
            if (f != fragment) transaction.setMaxLifecycle(f, Lifecycle.State.STARTED)
        }

        if (fragment.isAdded) {
            // 已添加，仅显示
            transaction.show(fragment)
        } else {
            // 未添加，添加并显示
            transaction.add(container, fragment, currentTabName)
        }
        transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
        // This allows a switch after state has been saved without throwing; that transaction may
        // then be lost on restore.
        transaction.commitAllowingStateLoss()
        // This runs on every tab change, including the initial selection in onCreate.
        AdManager.getInstance().getInterstitialAd().show(this, "inter_ad_tab")

    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        val app = application
        // The shared PlayQueue reference is replaced on every onCreate with this activity's
        // ViewModel.
        PlayQueue.playerViewModel = ViewModelProvider(this).get(PlayerViewModel::class.java)
        // The ViewModel is scoped to this activity and survives recreation, so the setup below
        // runs only once per instance.
        if (!PlayQueue.playerViewModel.initialized) {
            // 确认播放服务已在清单中声明
            if (app.packageManager.resolveService(Intent(app, MyPlayerService::class.java), 0) == null) {
                throw IllegalArgumentException("PlayerService not found, Please check your 'AndroidManifest.xml'")
            }
            val playerClient = PlayerClient(app)
            val connectCallback = a_2(13)
            if (playerClient.connection.isConnected) {
                // 已连接时直接设置列表循环
                val current = PlayQueue.playerViewModel
                val mode = PlayMode.PLAYLIST_LOOP
                if (current.initialized) {
                    current.playerClient.setPlayMode(mode)
                }
            } else {
                // The callback is set before connecting, so it is in place when the connection
                // completes.
                playerClient.onConnectCallback = connectCallback
                // r is set before connect() so a second pass does not start another connection.
                if (!playerClient.connecting && !playerClient.connection.isConnected) {
                    playerClient.connecting = true
                    playerClient.connection.connect()
                }
            }

            // 初始化播放器 ViewModel
            val viewModel = PlayQueue.playerViewModel
            val defaultTitle = app.getString(snow.player.R.string.snow_music_item_unknown_title)
            val defaultArtist = app.getString(snow.player.R.string.snow_music_item_unknown_artist)
            val defaultAlbum = app.getString(snow.player.R.string.snow_music_item_unknown_album)
            if (viewModel.initialized) {
                throw IllegalArgumentException("PlayerViewModel is initialized, please do not repeat initialization.")
            }
            if (viewModel.cleared) {
                throw IllegalStateException("PlayerViewModel is cleared.")
            }
            viewModel.playerClient = playerClient
            viewModel.defaultTitle = defaultTitle
            viewModel.defaultArtist = defaultArtist
            viewModel.defaultAlbum = defaultAlbum
            viewModel.title = MutableLiveData(defaultTitle)
            viewModel.artist = MutableLiveData(viewModel.defaultArtist)
            viewModel.album = MutableLiveData(viewModel.defaultAlbum)
            val item = viewModel.playerClient.playingMusicItem
            // An empty string stands in when there is no playing item.
            viewModel.iconUri = MutableLiveData(if (item == null) "" else item.iconUri)
            // Integer division drops the remainder, e.g. 215500 becomes 215.
            viewModel.duration = MutableLiveData(viewModel.playerClient.playingMusicItemDuration / 1000)
            viewModel.playProgress = MutableLiveData(viewModel.currentProgressSeconds())
            viewModel.bufferedProgress = MutableLiveData(viewModel.playerClient.bufferedProgress / 1000)
            viewModel.stalled = MutableLiveData(viewModel.playerClient.isStalled)
            // The Long result is narrowed to Int after dividing by 1000.
            viewModel.timerDuration = MutableLiveData((viewModel.playerClient.sleepTimerTime / 1000L).toInt())
            viewModel.timerStartTime = MutableLiveData((viewModel.playerClient.sleepTimerStartedTime / 1000L).toInt())
            viewModel.playPosition = MutableLiveData(viewModel.playerClient.playPosition)
            viewModel.playMode = MutableLiveData(viewModel.playerClient.playMode)
            viewModel.speed = MutableLiveData(viewModel.playerClient.speed)
            viewModel.playbackState = MutableLiveData(viewModel.playerClient.playbackState)
            viewModel.hasError = MutableLiveData(viewModel.playerClient.isError)
            viewModel.connected = MutableLiveData(viewModel.playerClient.connection.isConnected)
            viewModel.timerStarted = MutableLiveData(viewModel.playerClient.isSleepTimerStarted)
            viewModel.errorMessage = MutableLiveData(viewModel.playerClient.errorMessage)
            viewModel.playingMusicItem = MutableLiveData(viewModel.playerClient.playingMusicItem)
            // preparing is false whenever u() is true, even while r() is true.
            viewModel.preparing = MutableLiveData(viewModel.playerClient.isPreparing && !viewModel.playerClient.isError)
            viewModel.completed = MutableLiveData(viewModel.playerClient.isCompleted)
            viewModel.volume = MutableLiveData(viewModel.playerClient.volume)
            viewModel.playbackStateListener = PlaybackStateListener(viewModel)
            viewModel.playingMusicItemListener = PlayingMusicItemListener(viewModel)
            viewModel.playlistListener = PlaylistListener(viewModel)
            viewModel.playModeListener = PlayModeListener(viewModel)
            viewModel.sleepTimerListener = SleepTimerListener(viewModel)
            viewModel.bufferedProgressListener = BufferedProgressListener(viewModel)
            viewModel.progressListener = ProgressListener(viewModel)
            viewModel.speedListener = SpeedListener(viewModel)
            viewModel.stalledListener = StalledListener(viewModel)
            viewModel.errorListener = ErrorListener(viewModel)
            viewModel.preparedListener = PreparedListener(viewModel)
            viewModel.connectionStateListener = ConnectionStateListener(viewModel)
            viewModel.repeatListener = RepeatListener(viewModel)
            viewModel.audioSessionListener = AudioSessionListener(viewModel)
            viewModel.progressClock = snow.player.util.ProgressClock(false, ClockTask(viewModel, 0))
            // Only the progress clock gets b set; the sleep-timer clock keeps its default.
            viewModel.progressClock.enabled = true
            viewModel.sleepTimerClock = snow.player.util.ProgressClock(true, ClockTask(viewModel, 1))

            // 注册各监听器，未注册过的才添加
            val client1 = viewModel.playerClient
            // Each listener is added only if absent, so it is never registered twice. The
            // follow-up call runs only on that first add.
            val playbackStateListener = viewModel.playbackStateListener
            if (!client1.playbackStateListeners.contains(playbackStateListener)) {
                client1.playbackStateListeners.add(playbackStateListener)
                client1.notifyPlaybackState(playbackStateListener)
            }
            val client2 = viewModel.playerClient
            val playingMusicItemListener = viewModel.playingMusicItemListener
            if (!client2.playingMusicItemListeners.contains(playingMusicItemListener)) {
                client2.playingMusicItemListeners.add(playingMusicItemListener)
                client2.notifyPlayingMusicItem(playingMusicItemListener)
            }
            val client3 = viewModel.playerClient
            val playlistListener = viewModel.playlistListener
            if (!client3.playlistListeners.contains(playlistListener)) {
                client3.playlistListeners.add(playlistListener)
                client3.notifyPlaylist(playlistListener)
            }
            val client4 = viewModel.playerClient
            val playModeListener = viewModel.playModeListener
            if (!client4.playModeListeners.contains(playModeListener)) {
                client4.playModeListeners.add(playModeListener)
                client4.notifyPlayMode(playModeListener)
            }
            val client5 = viewModel.playerClient
            val sleepTimerListener = viewModel.sleepTimerListener
            if (!client5.sleepTimerListeners.contains(sleepTimerListener)) {
                client5.sleepTimerListeners.add(sleepTimerListener)
                client5.notifySleepTimer(sleepTimerListener)
            }
            val client6 = viewModel.playerClient
            val bufferedProgressListener = viewModel.bufferedProgressListener
            if (!client6.bufferedProgressListeners.contains(bufferedProgressListener)) {
                client6.bufferedProgressListeners.add(bufferedProgressListener)
                client6.notifyBufferedProgress(bufferedProgressListener)
            }
            // Unlike the others, the progress listener is passed straight to the client with no
            // contains check.
            viewModel.playerClient.addProgressListener(viewModel.progressListener)
            val client7 = viewModel.playerClient
            val speedListener = viewModel.speedListener
            if (!client7.speedListeners.contains(speedListener)) {
                client7.speedListeners.add(speedListener)
                client7.notifySpeed(speedListener)
            }
            val client8 = viewModel.playerClient
            val stalledListener = viewModel.stalledListener
            if (!client8.stalledListeners.contains(stalledListener)) {
                client8.stalledListeners.add(stalledListener)
                client8.notifyStalled(stalledListener)
            }
            val client9 = viewModel.playerClient
            val errorListener = viewModel.errorListener
            if (!client9.errorListeners.contains(errorListener)) {
                client9.errorListeners.add(errorListener)
                client9.notifyError(errorListener)
            }
            val client10 = viewModel.playerClient
            val preparedListener = viewModel.preparedListener
            if (!client10.preparedListeners.contains(preparedListener)) {
                client10.preparedListeners.add(preparedListener)
                client10.notifyPrepared(preparedListener)
            }
            val client11 = viewModel.playerClient
            val connectionStateListener = viewModel.connectionStateListener
            if (!client11.connectionStateListeners.contains(connectionStateListener)) {
                client11.connectionStateListeners.add(connectionStateListener)
                // The connection listener is told the current state at once instead of waiting for
                // the next change.
                connectionStateListener.a(client11.connection.isConnected)
            }
            val client12 = viewModel.playerClient
            val repeatListener = viewModel.repeatListener
            if (!client12.repeatListeners.contains(repeatListener)) {
                // The repeat listener is only added to the list, with no follow-up call.
                client12.repeatListeners.add(repeatListener)
            }
            // The audio session listener is also registered without a contains check.
            viewModel.playerClient.addAudioSessionListener(viewModel.audioSessionListener)
            viewModel.initialized = true

            PlayQueue.playerViewModel.autoDisconnect = true
            val initializedViewModel = PlayQueue.playerViewModel
            if (!initializedViewModel.initialized) {
                throw IllegalStateException("PlayerViewModel not initialized yet.")
            }
            val client = initializedViewModel.playerClient
            client.playlistManager.getPlaylist(a_2(14))
        }
        vb.musicStore = PlayQueue

        vb.layoutBottomPlay.ivList.setOnClickListener {
            PlayQueue.cyclePlayMode()
        }
        vb.layoutBottomPlay.llBottom.setOnClickListener {
            startActivity(Intent(this, FragmentAttachActivity::class.java).putExtra("fragmentClass", MusicPlayFragment::class.java.name))
        }
        // One RadioButton is built per tab, in list order. Reaching the throw after the search
        // means no factory produced a view for this tab.
        tabLoop@ for (tab in tabs) {
            val radioGroup = vb.radioGroup
            // 取得注册的 ViewFactory，没有时使用默认实例
            val viewFactory: ViewFactory = try {
                // Falls back to the default factory when nothing is registered or the lookup
                // throws.
                getSystemService("splitties:views.dsl:viewfactory") as ViewFactory?
                    ?: DefaultViewFactory.instance
            } catch (e: Throwable) {
                DefaultViewFactory.instance
            }
            // Throws ClassCastException if the factory is not a ViewFactoryList.
            val factoryList = viewFactory as ViewFactoryList
            val factories = factoryList.factories
            val size = factories.size
            // Searching from the last factory down means later entries take precedence.
            var index = factories.lastIndex
            // 从后往前找能创建 RadioButton 的工厂
            if (index >= 0) {
                while (true) {
                    val next = index - 1
                    // Detects the factory list changing size while it is being searched.
                    if (factories.size != size) {
                        throw ConcurrentModificationException()
                    }
                    val factory = factories[index]
                    val view = factory.invoke(RadioButton::class.java, this)
                    if (view != null) {
                        if (!RadioButton::class.java.isInstance(view)) {
                            throw IllegalStateException(
                                "Expected type ${RadioButton::class.java} but got ${view.javaClass}! Faulty factory: $factory"
                            )
                        }
                        // With NO_ID, RadioGroup assigns a generated id when the button is added.
                        // onCheckedChanged needs that id to find the button again.
                        view.id = View.NO_ID
                        val button = view as RadioButton
                        button.apply {
                            text = tab.title
                            val drawable = tab.icon
                            if (layoutDirection == View.LAYOUT_DIRECTION_LTR) {
                                setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
                            } else {
                                setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
                            }
                            setTextColor(tab.textColor)
                            tag = tab
                            // Removes the radio circle and the background so only the icon and
                            // text show.
                            buttonDrawable = null
                            setBackgroundResource(0)
                            gravity = Gravity.CENTER
                        }
                        // Width 0 with weight 1 gives every tab an equal share; with three tabs, a
                        // third each.
                        radioGroup.addView(
                            button,
                            LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                        )
                        continue@tabLoop
                    }
                    if (next < 0) {
                        break
                    }
                    index = next
                }
            }
            throw IllegalArgumentException(
                messages.ClassMessages.withClassName(RadioButton::class.java, "No factory found for this type: ")
            )
        }


        vb.radioGroup.setOnCheckedChangeListener(this)
        (vb.radioGroup[defaultTab] as RadioButton).isChecked = true

    }


    override fun onStart() {
        super.onStart()
        // Shown after a stop that took the app to the background; the first start shows none.
        if (wasStopped) AdManager.getInstance().getInterstitialAd().show(this, "return_inter")
    }

    override fun onStop() {
        super.onStop()
        // 标记 activity 已经经过 onStop; a page or an ad opened on top of it doesn't count
        wasStopped = AdConfig.application.activities.lastOrNull() === this
    }

}
