/*
 * Packs several one-argument callbacks into one Function1 class: kind picks the branch, target
 * holds the object the branch works on and arg is the value passed at the call. Each branch casts
 * both to fixed types, so a caller must pair a kind with a matching target and argument or invoke
 * may throw ClassCastException.
 */
package com.garvevia.base.base

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.garvevia.base.util.LoginUtil
import com.google.android.material.tabs.TabLayoutMediator
import com.zentania.qcyyqk.data.bean.SjbzBean
import com.zentania.qcyyqk.data.bean.WallpaperCategoryBean
import com.zentania.qcyyqk.module.home.musicplay.MusicPlayFragment
import com.zentania.qcyyqk.module.home.musicplay.MusicQueueAdapter
import com.zentania.qcyyqk.module.inspiration.InspirationClickAction
import com.zentania.qcyyqk.module.mine.MineFragment
import com.zentania.qcyyqk.module.wallpaper.LoadLoveStateCoroutine
import com.zentania.qcyyqk.module.wallpaper.VideoDetailItemFragment
import com.zentania.qcyyqk.module.wallpaper.WallpaperFragment
import com.zentania.qcyyqk.module.wallpaper.WallpaperPagerAdapter
import com.zentania.music.util.PlayerLifecycleObserver
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import snow.player.audio.MusicItem
import tools.AppHolder
import app.util.RingtoneUtils

// @formatter:off
class BaseLambda(val kind: Int, val target: Any?) : kotlin.jvm.functions.Function1<Any?, Unit> {
    override fun invoke(arg: Any?): Unit {
        when (this.kind) {
            0 -> {
                run {
                    val callback = arg as OnBackPressedCallback
                    val currentTime = System.currentTimeMillis()
                    val activity = this.target as BaseMainActivity<*>
                    // Exits only on a second press within 2000 ms. With the last press at 10,000
                    // and this one at 11,500, the gap is 1,500, so the activity finishes. A press
                    // at 13,000 gives 3,000, so a toast is shown and 13,000 becomes the new
                    // reference. A gap of exactly 2000 also finishes.
                    if (currentTime - activity.lastBackPressTime > 2000L) { // 双击应用退出时间间隔
                        RingtoneUtils.showToast(activity, "再次点击返回键退出应用")
                        activity.lastBackPressTime = currentTime
                    } else {
                        activity.finish() // 两秒内双击，退出应用
                        return
                    }
                }
            }
            1 -> {
                run {
                    val onClick = this.target as View.OnClickListener
                    val view = arg as View
                    onClick.onClick(view)
                }
            }
            2 -> {
                run {
                    val fragment = this.target as MusicPlayFragment
                    val item = arg as MusicItem?
                    fragment.viewModelLazy.value.currentItem = item
                    fragment.viewModelLazy.value.updateFavoriteState()
                }
            }
            3 -> {
                run {
                    val view = arg as View
                    val fragment = this.target as MineFragment
                    // The clicked view is not used; login is given a BaseAction of kind 4 with
                    // this fragment.
                    LoginUtil.login(BaseAction(4, fragment))
                }
            }
            4 -> {
                run {
                    val sjbzBean = arg as SjbzBean
                    val videoUrl = sjbzBean.url
                    val fragment = this.target as VideoDetailItemFragment
                    fragment.binding.settingWallpaper.setOnClickListener(videopage.VideoPageClickListener(2, fragment, videoUrl))
                    fragment.binding.settingLove.setOnClickListener(InspirationClickAction(fragment, videoUrl, sjbzBean, 3))
                    fragment.binding.settingDownload.setOnClickListener(videopage.VideoPageClickListener(3, fragment, sjbzBean))
                    // The player is built only when none is attached, so later calls for the same
                    // view just rebind the buttons and reload the love state while the existing
                    // player keeps running.
                    if (fragment.binding.playerView.player == null) {
                        val playerView = fragment.binding.playerView
                        // The !! throws if the binding has no lifecycle owner; that owner's
                        // lifecycle drives the PlayerLifecycleObserver added below.
                        val componentHost = fragment.binding.getLifecycleOwner()!!
                        playerView.setPlayer(run {
                            val context = AppHolder.getContext()
                            with(ExoPlayer.Builder(context)) {
                                build()
                            }
                        }.apply {
                            repeatMode = Player.REPEAT_MODE_ALL
                            // A null or blank url skips setting and preparing media, and play() is
                            // still called afterwards.
                            if (videoUrl != null && videoUrl.isNotBlank()) {
                                setMediaItem(MediaItem.fromUri(videoUrl))
                                prepare()
                            }
                            componentHost.lifecycle.addObserver(PlayerLifecycleObserver(this))
                            play()
                        })
                    }
                    fragment.lifecycleScope.launch(block = LoadLoveStateCoroutine(fragment, videoUrl))
                    return
                }
            }
            5 -> {
                run {
                    val tabList = arg as List<*>
                    val fragment = this.target as WallpaperFragment
                    val adapter = WallpaperPagerAdapter(fragment, tabList as List<WallpaperCategoryBean>)
                    fragment.binding.viewPager.setAdapter(adapter)
                    // Keeps one page on each side of the current one alive.
                    fragment.binding.viewPager.offscreenPageLimit = 1
                    // attach() comes after setAdapter because TabLayoutMediator needs the
                    // ViewPager2 to have an adapter already.
                    TabLayoutMediator(fragment.binding.tabLayout, fragment.binding.viewPager, tabtitles.CategoryTabTitles(21, tabList)).attach()
                }
            }
            else -> {
                run {
                    // The item is not used. The queue adapter arrives through a Ref.ObjectRef so
                    // it can be assigned after this lambda is made, and an unset reference throws
                    // UninitializedPropertyAccessException before the whole list is refreshed.
                    val item = arg as MusicItem?
                    val adapter = this.target as Ref.ObjectRef<MusicQueueAdapter?>
                    (adapter.element ?: throw UninitializedPropertyAccessException("lateinit property adapter has not been initialized")).notifyDataSetChanged()
                }
            }
        }
    }
}
