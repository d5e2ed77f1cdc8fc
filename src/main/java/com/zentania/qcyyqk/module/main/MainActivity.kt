/*
 * Hosts the app's bottom-tab screen and, on its first creation, connects the shared player
 * ViewModel to a PlayerClient. onCreate stores an activity-scoped PlayerViewModel in PlayQueue.
 * While that ViewModel is not yet initialized, onCreate connects the client, seeds every LiveData
 * from the client's current state, registers listeners and clocks, and marks it initialized. It
 * then builds one RadioButton per TabItem through the view factory chain. Checking a button runs
 * onCheckedChanged, which swaps fragments by tag in one transaction. onStop and onStart share
 * wasStopped to decide on the return interstitial.
 */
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
import androidx.media3.extractor.metadata.id3.SharedCallbacks
import ads.AdManager
import com.garvevia.base.base.BaseApplication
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

/**
 * Acts as its own RadioGroup listener, so tab buttons built in onCreate route their checks back
 * into onCheckedChanged.
 */
@AndroidEntryPoint
class MainActivity : BaseMainActivity<ActivityMainBinding>(),
    RadioGroup.OnCheckedChangeListener {


    /**
     * List order sets the button order in the radio group and the index that defaultTab picks.
     * Each title doubles as the fragment tag, so two tabs with the same title would share one
     * fragment.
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

    /**
     * Recomputed on every onStop and read in onStart; it is never reset elsewhere, so it keeps the
     * last onStop's verdict.
     */
    private var wasStopped: Boolean = false // 标记是否经历过 onStop


    companion object {
        /**
         * Index into the radio group's children, so 0 selects the first tab. A value at or past
         * the number of tabs makes the lookup in onCreate throw IndexOutOfBoundsException.
         */
        private val defaultTab = 0
    }

    override fun attachBaseContext(newBase: Context) {
        // 为MainActivity应用字体缩放
        super.attachBaseContext(FontScaleUtils.wrapWithFontScale(newBase))
    }

    /**
     * Runs on every resource lookup. The helper's return value is ignored, so the object handed
     * back is always the one super returned.
     */
    override fun getResources(): Resources {
        // 重写getResources方法以确保字体缩放应用
        val resources = super.getResources()
        // 使用FontScaleUtils来重新应用字体缩放
        FontScaleUtils.applyFontScaleToResources(resources)
        return resources
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // The tag is the TabItem stored when the button was built. A missing button or a tag of
        // another type returns early and leaves the visible fragment unchanged.
        val currentTab = group.findViewById<RadioButton>(checkedId)?.tag as? TabItem
            ?: return
        val currentTabName = currentTab.title
        // Looking up by tag reuses a fragment the manager already holds, including one it
        // restored. createFragment runs only when no fragment carries that tag.
        var fragment = supportFragmentManager.findFragmentByTag(currentTabName)
            ?: currentTab.createFragment.invoke()
        // Fragments are added to the container id defined in the base library's layout, not to
        // this module's own layout.
        val container = com.garvevia.base.R.id.attach_layout
        val transaction = supportFragmentManager.beginTransaction()
        // 隐藏所有Fragment
        supportFragmentManager.fragments.forEach { f ->
            transaction.hide(f)
            // Capping the others at STARTED leaves only the visible tab in RESUMED.
            if (f != fragment) transaction.setMaxLifecycle(f, Lifecycle.State.STARTED)
        }

        if (fragment.isAdded) {
            // 已添加，仅显示
            transaction.show(fragment)
        } else {
            // 未添加，添加并显示
            transaction.add(container, fragment, currentTabName)
        }
        // Lifts any STARTED cap an earlier switch put on this fragment.
        transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
        // Lets the switch go through even after state has been saved, at the cost of losing it if
        // the activity is restored from that saved state.
        transaction.commitAllowingStateLoss()
        // Runs on every tab change, including the default selection made at the end of onCreate.
        AdManager.getInstance().getInterstitialAd().show(this, "inter_ad_tab")

    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        val app = application
        // ViewModelProvider(this) scopes the ViewModel to this activity. After a configuration
        // change the same, already initialized instance comes back, and the whole setup block
        // below is skipped.
        PlayQueue.playerViewModel = ViewModelProvider(this).get(PlayerViewModel::class.java)
        if (!PlayQueue.playerViewModel.initialized) {
            // 确认播放服务已在清单中声明
            if (app.packageManager.resolveService(Intent(app, MyPlayerService::class.java), 0) == null) {
                // Stops onCreate before any PlayerClient is created.
                throw IllegalArgumentException("PlayerService not found, Please check your 'AndroidManifest.xml'")
            }
            // Built on the application context, so the client does not hold this activity.
            val playerClient = PlayerClient(app)
            val connectCallback = SharedCallbacks(13)
            if (playerClient.connection.isConnected) {
                // 已连接时直接设置列表循环
                val current = PlayQueue.playerViewModel
                if (current.initialized) {
                    current.playerClient.setPlayMode(PlayMode.PLAYLIST_LOOP)
                }
            } else {
                // The callback is stored only on the path that still has to connect.
                playerClient.onConnectCallback = connectCallback
                // connecting is set before connect() so a second pass does not start another connection.
                if (!playerClient.connecting && !playerClient.connection.isConnected) {
                    playerClient.connecting = true
                    playerClient.connection.connect()
                }
            }

            // 初始化播放器 ViewModel
            val viewModel = PlayQueue.playerViewModel
            // Fallback strings from the player library. They fill title, artist and album until a
            // music item supplies its own.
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
            // Each LiveData starts from a snapshot of the client, so observers have a value before
            // the first listener callback arrives.
            viewModel.title = MutableLiveData(defaultTitle)
            viewModel.artist = MutableLiveData(viewModel.defaultArtist)
            viewModel.album = MutableLiveData(viewModel.defaultAlbum)
            val item = viewModel.playerClient.playingMusicItem
            // With no playing item the icon URI is an empty string rather than null.
            viewModel.iconUri = MutableLiveData(if (item == null) "" else item.iconUri)
            // Integer division by 1000 drops the remainder, so both 215000 and 215999 become 215.
            viewModel.duration = MutableLiveData(viewModel.playerClient.playingMusicItemDuration / 1000)
            viewModel.playProgress = MutableLiveData(viewModel.currentProgressSeconds())
            viewModel.bufferedProgress = MutableLiveData(viewModel.playerClient.bufferedProgress / 1000)
            viewModel.stalled = MutableLiveData(viewModel.playerClient.isStalled)
            // Divided as Long first, then narrowed to Int for the LiveData.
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
            // preparing is false whenever isError is true, even while isPreparing is true.
            viewModel.preparing = MutableLiveData(viewModel.playerClient.isPreparing && !viewModel.playerClient.isError)
            viewModel.completed = MutableLiveData(viewModel.playerClient.isCompleted)
            viewModel.volume = MutableLiveData(viewModel.playerClient.volume)
            // Each listener is built once and kept on the ViewModel. The contains checks below
            // then test these exact instances.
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
            // The two clocks differ only in the boolean passed to ProgressClock and in the index
            // passed to ClockTask.
            viewModel.progressClock = snow.player.util.ProgressClock(false, ClockTask(viewModel, 0))
            // Only the progress clock gets enabled set; the sleep-timer clock keeps its default.
            viewModel.progressClock.enabled = true
            viewModel.sleepTimerClock = snow.player.util.ProgressClock(true, ClockTask(viewModel, 1))

            // 注册各监听器，未注册过的才添加
            // Each listener is added only if absent, so it is never registered twice. The
            // follow-up call runs only on that first add.
            val playbackStateListener = viewModel.playbackStateListener
            if (!viewModel.playerClient.playbackStateListeners.contains(playbackStateListener)) {
                viewModel.playerClient.playbackStateListeners.add(playbackStateListener)
                // The notify call hands the new listener the current state straight away, instead
                // of leaving it waiting for the next change.
                viewModel.playerClient.notifyPlaybackState(playbackStateListener)
            }
            val playingMusicItemListener = viewModel.playingMusicItemListener
            if (!viewModel.playerClient.playingMusicItemListeners.contains(playingMusicItemListener)) {
                viewModel.playerClient.playingMusicItemListeners.add(playingMusicItemListener)
                viewModel.playerClient.notifyPlayingMusicItem(playingMusicItemListener)
            }
            val playlistListener = viewModel.playlistListener
            if (!viewModel.playerClient.playlistListeners.contains(playlistListener)) {
                viewModel.playerClient.playlistListeners.add(playlistListener)
                viewModel.playerClient.notifyPlaylist(playlistListener)
            }
            val playModeListener = viewModel.playModeListener
            if (!viewModel.playerClient.playModeListeners.contains(playModeListener)) {
                viewModel.playerClient.playModeListeners.add(playModeListener)
                viewModel.playerClient.notifyPlayMode(playModeListener)
            }
            val sleepTimerListener = viewModel.sleepTimerListener
            if (!viewModel.playerClient.sleepTimerListeners.contains(sleepTimerListener)) {
                viewModel.playerClient.sleepTimerListeners.add(sleepTimerListener)
                viewModel.playerClient.notifySleepTimer(sleepTimerListener)
            }
            val bufferedProgressListener = viewModel.bufferedProgressListener
            if (!viewModel.playerClient.bufferedProgressListeners.contains(bufferedProgressListener)) {
                viewModel.playerClient.bufferedProgressListeners.add(bufferedProgressListener)
                viewModel.playerClient.notifyBufferedProgress(bufferedProgressListener)
            }
            // Progress listeners go through addProgressListener with no contains check at this
            // point.
            viewModel.playerClient.addProgressListener(viewModel.progressListener)
            val speedListener = viewModel.speedListener
            if (!viewModel.playerClient.speedListeners.contains(speedListener)) {
                viewModel.playerClient.speedListeners.add(speedListener)
                viewModel.playerClient.notifySpeed(speedListener)
            }
            val stalledListener = viewModel.stalledListener
            if (!viewModel.playerClient.stalledListeners.contains(stalledListener)) {
                viewModel.playerClient.stalledListeners.add(stalledListener)
                viewModel.playerClient.notifyStalled(stalledListener)
            }
            val errorListener = viewModel.errorListener
            if (!viewModel.playerClient.errorListeners.contains(errorListener)) {
                viewModel.playerClient.errorListeners.add(errorListener)
                viewModel.playerClient.notifyError(errorListener)
            }
            val preparedListener = viewModel.preparedListener
            if (!viewModel.playerClient.preparedListeners.contains(preparedListener)) {
                viewModel.playerClient.preparedListeners.add(preparedListener)
                viewModel.playerClient.notifyPrepared(preparedListener)
            }
            val connectionStateListener = viewModel.connectionStateListener
            if (!viewModel.playerClient.connectionStateListeners.contains(connectionStateListener)) {
                viewModel.playerClient.connectionStateListeners.add(connectionStateListener)
                // There is no notify method for connection state, so the listener is called
                // directly with the current value.
                connectionStateListener.onConnectionChanged(viewModel.playerClient.connection.isConnected)
            }
            val repeatListener = viewModel.repeatListener
            if (!viewModel.playerClient.repeatListeners.contains(repeatListener)) {
                // Unlike the others, the repeat listener gets no immediate call after it is added.
                viewModel.playerClient.repeatListeners.add(repeatListener)
            }
            viewModel.playerClient.addAudioSessionListener(viewModel.audioSessionListener)
            // Set only after every listener and clock is in place. From then on, the check at the
            // top of onCreate skips this whole block.
            viewModel.initialized = true

            PlayQueue.playerViewModel.autoDisconnect = true
            val initializedViewModel = PlayQueue.playerViewModel
            if (!initializedViewModel.initialized) {
                throw IllegalStateException("PlayerViewModel not initialized yet.")
            }
            // Asks the playlist manager for the playlist, which is delivered asynchronously to the
            // given callback.
            initializedViewModel.playerClient.playlistManager.getPlaylist(SharedCallbacks(14))
        }
        // Exposes PlayQueue to the layout's binding expressions.
        vb.musicStore = PlayQueue

        vb.layoutBottomPlay.ivList.setOnClickListener {
            PlayQueue.cyclePlayMode()
        }
        vb.layoutBottomPlay.llBottom.setOnClickListener {
            // Opens the player screen by passing the fragment's class name for
            // FragmentAttachActivity to attach.
            startActivity(Intent(this, FragmentAttachActivity::class.java).putExtra("fragmentClass", MusicPlayFragment::class.java.name))
        }
        // The label lets a successfully built button jump to the next tab. Falling out of the
        // factory search ends in the exception below.
        tabLoop@ for (tab in tabs) {
            val radioGroup = vb.radioGroup
            // 取得注册的 ViewFactory，没有时使用默认实例
            val viewFactory: ViewFactory = try {
                getSystemService("splitties:views.dsl:viewfactory") as ViewFactory?
                    ?: DefaultViewFactory.instance
            } catch (e: Throwable) {
                DefaultViewFactory.instance
            }
            // Throws ClassCastException if the factory in use is not a ViewFactoryList.
            val factoryList = viewFactory as ViewFactoryList
            val factories = factoryList.factories
            val size = factories.size
            // Factories are tried from last to first. With three factories the order is index 2,
            // 1, 0, and the first one that returns a non-null view wins.
            var index = factories.lastIndex
            // 从后往前找能创建 RadioButton 的工厂
            if (index >= 0) {
                while (true) {
                    val next = index - 1
                    // Detects the factory list changing size while it is being walked.
                    if (factories.size != size) {
                        throw ConcurrentModificationException()
                    }
                    val factory = factories[index]
                    val view = factory.invoke(RadioButton::class.java, this)
                    if (view != null) {
                        // A non-null result must be a RadioButton, or the factory is reported in
                        // the exception.
                        if (!RadioButton::class.java.isInstance(view)) {
                            throw IllegalStateException(
                                "Expected type ${RadioButton::class.java} but got ${view.javaClass}! Faulty factory: $factory"
                            )
                        }
                        // RadioGroup gives each child added without an id a generated one. That
                        // generated id is the checkedId later passed to onCheckedChanged.
                        view.id = View.NO_ID
                        view.apply {
                            text = tab.title
                            val drawable = tab.icon
                            if (layoutDirection == View.LAYOUT_DIRECTION_LTR) {
                                setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
                            } else {
                                setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
                            }
                            setTextColor(tab.textColor)
                            tag = tab
                            // With the radio circle and the background both removed, the button
                            // shows only its title and the icon above it.
                            buttonDrawable = null
                            setBackgroundResource(0)
                            gravity = Gravity.CENTER
                        }
                        // Zero width with weight 1 splits the row evenly, so three tabs each take
                        // a third.
                        radioGroup.addView(
                            view,
                            LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                        )
                        continue@tabLoop
                    }
                    // next is computed before the factory is tried. Reaching index 0 without a
                    // view ends the search.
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


        // The listener is attached before the default button is checked. The check therefore runs
        // onCheckedChanged, which adds the first tab's fragment.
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
        wasStopped = BaseApplication.application.activities.lastOrNull() === this
    }

}
