/*
 * Checks that picking the small font mode on the guide page and pressing "开始使用" stores mode 2 and
 * the guide-finished flag. It also checks that this starts MainActivity with
 * FLAG_ACTIVITY_CLEAR_TASK, finishes the guide's host, and that the restarted main screen has font
 * scale 0.8. The guide is hosted in FragmentAttachActivity by class name. The server address is
 * set once per class in @BeforeClass, before any activity is built.
 */
package com.zentania.qcyyqk.mine

import android.content.Intent
import com.garvevia.base.base.FragmentAttachActivity
import com.zentania.music.util.FontScaleUtils
import com.zentania.qcyyqk.databinding.FragmentGuideBinding
import com.zentania.qcyyqk.module.activity.guide.GuideFragment
import com.zentania.qcyyqk.module.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** P4: the font size page stores the picked mode and restarts the main screen at its scale. */
@RunWith(RobolectricTestRunner::class)
class FontSizeTest {
    @Test
    fun smallModeRestartsMainActivityAtItsScale() {
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentAttachActivity::class.java)
            .putExtra("fragmentClass", GuideFragment::class.java.name)
        val host = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
        // setup() has already run the host through its lifecycle, so the page is attached under
        // the tag "attachedFragment" and its binding exists when it is fetched here.
        val guide = host.supportFragmentManager.findFragmentByTag("attachedFragment") as GuideFragment
        val binding = guide.binding as FragmentGuideBinding
        binding.smallModeLayout.performClick()
        // findText walks the tree depth-first and returns the first TextView whose text matches
        // exactly; the !! fails the test if the button is missing.
        binding.root.findText("开始使用")!!.performClick()

        // The default -1 is not a valid mode, so a missing key fails the check instead of passing
        // by chance.
        assertEquals(2, FontScaleUtils.preferences.value.getInt("font_mode", -1))
        assertTrue(FontScaleUtils.preferences.value.getBoolean("guide_finished", false))
        // nextStartedActivity takes one intent from Robolectric's record of started activities, so
        // each call consumes one.
        val restart = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        // Masking with the flag checks only the CLEAR_TASK bit, so any other flags on the restart
        // intent do not affect the result.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        assertTrue(host.isFinishing)
        // Building MainActivity from the captured intent runs it the way the restart would, so its
        // resources show the applied scale.
        val main = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        assertEquals(0.8f, main.resources.configuration.fontScale, 0.001f)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = MineTestSupport.startServer()
    }
}
