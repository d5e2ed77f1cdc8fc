/*
 * Shows a ranked song list whose background depends on the view model's rankType, and hosts the
 * song actions that need storage permission or write-settings access. onViewCreated wires data
 * binding, the RecyclerView adapter and the songs observer, and RankMenuAction calls back into
 * startDownload, setAsRingtone and the two result launchers. The pending fields are the state
 * shared with those callers across a permission round trip. Download and ringtone work runs in the
 * view lifecycle's coroutine scope.
 */
package com.zentania.qcyyqk.module.home.rank

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvevia.base.base.MultiClickListener
import com.zentania.music.module.home.HomeMusicItem
import com.zentania.qcyyqk.module.home.musicplay.LiveDataObserver
import com.zentania.music.util.PlayQueue
import com.zentania.qcyyqk.databinding.FragmentMusicRankBinding
import app.res.DrawableRes
import app.util.RingtoneUtils
import kotlinx.coroutines.launch

class MusicRankFragment : Hilt_MusicRankFragment<FragmentMusicRankBinding>() {

    val viewModel: RankViewModel by viewModels()

    lateinit var adapter: SongAdapter

    /**
     * Each holds the song waiting on a result and starts null: RankMenuAction sets the first two
     * before requesting storage permission on API 28 and below, and setAsRingtone sets the third
     * before opening the write-settings screen.
     */
    @JvmField var pendingDownloadSong: HomeMusicItem? = null
    @JvmField var pendingRingtoneSong: HomeMusicItem? = null
    @JvmField var pendingWriteSettingsSong: HomeMusicItem? = null

    /**
     * Registered as property initializers because the Activity Result API requires registration
     * before the fragment reaches STARTED; each launcher gets its own PermissionResultCallback,
     * built with 0 here and 1 below.
     */
    val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        PermissionResultCallback(this, 0) as ActivityResultCallback<Boolean>
    )

    val settingsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PermissionResultCallback(this, 1) as ActivityResultCallback<ActivityResult>
    )

    // Adds a row with an icon and a label to the given menu container
    fun addMenuItem(container: LinearLayout, iconRes: Int, text: String, onClick: () -> Unit) {
        // The row fills the container's width while the icon keeps a fixed 22dp square and the
        // label wraps its text; clicks reach onClick only through MultiClickListener.
        val row = LinearLayout(container.context)
        row.gravity = Gravity.CENTER_VERTICAL
        row.orientation = LinearLayout.HORIZONTAL
        row.setPadding(0, dp(8), 0, dp(8))
        row.setOnClickListener(MultiClickListener(5, onClick))
        val icon = ImageView(row.context)
        icon.setImageResource(iconRes)
        row.addView(icon, LinearLayout.LayoutParams(dp(22), dp(22)))
        val label = TextView(row.context)
        label.text = text
        label.setTextColor(Color.WHITE)
        label.textSize = 14.0f
        label.setPadding(dp(14), 0, 0, 0)
        label.includeFontPadding = false
        row.addView(label, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        container.addView(row, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    fun startDownload(song: HomeMusicItem) {
        RingtoneUtils.showFragmentToast(this, "开始下载")
        // Runs downloadSong in the view's lifecycle scope, so the work is cancelled if the view is
        // destroyed before it finishes.
        viewLifecycleOwner.lifecycleScope.launch { downloadSong(song) }
    }

    /**
     * Adds 0.5 before truncating so the result rounds to the nearest pixel, e.g. 14dp at density
     * 2.625 is 36.75 + 0.5 = 37.25, giving 37.
     */
    fun dp(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

    fun setAsRingtone(song: HomeMusicItem) {
        // When the app may already modify system settings, the ringtone is applied at once and no
        // pending song is stored.
        if (Settings.System.canWrite(requireContext())) {
            applyRingtone(song)
            return
        }
        // Otherwise the song is remembered and the system write-settings page for this package is
        // opened through settingsLauncher.
        pendingWriteSettingsSong = song
        RingtoneUtils.showFragmentToast(this, "请开启修改系统设置权限")
        val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
            Uri.parse("package:${requireContext().packageName}"))
        settingsLauncher.launch(intent)
    }

    fun applyRingtone(song: HomeMusicItem) {
        RingtoneUtils.showFragmentToast(this, "正在设置铃声")
        // Same view-lifecycle scope as startDownload, so loadAndSetRingtone is cancelled with the
        // view.
        viewLifecycleOwner.lifecycleScope.launch { loadAndSetRingtone(song) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.musicStore = PlayQueue
        // Giving the binding the view lifecycle owner lets layout expressions observe LiveData and
        // stop when the view goes away.
        binding.lifecycleOwner = viewLifecycleOwner

        // rankType 2 selects the hot-song background; any other value falls back to the golden
        // one.
        val bgResId = if (viewModel.rankType == 2) DrawableRes.hot_song_bg
                      else DrawableRes.golden_song_bg
        binding.rankBgIv.setImageResource(bgResId)

        // The lateinit adapter is only valid from here on; reading it before onViewCreated throws
        // UninitializedPropertyAccessException.
        adapter = SongAdapter(this, RankListObserver(this, 0))

        binding.rankMusicListRecy.layoutManager = LinearLayoutManager(requireContext())
        binding.rankMusicListRecy.adapter = adapter

        // Tied to the view lifecycle owner, so song list updates stop reaching the fragment once
        // its view is destroyed.
        viewModel.songs.observe(viewLifecycleOwner, LiveDataObserver(RankListObserver(this, 1)))

        // Both bottom-bar clicks share RankClickListener and differ only in the index passed, 0 or
        // 1.
        binding.layoutBottomPlay.ivList.setOnClickListener(RankClickListener(this, 0))

        binding.layoutBottomPlay.llBottom.setOnClickListener(RankClickListener(this, 1))
    }
}
