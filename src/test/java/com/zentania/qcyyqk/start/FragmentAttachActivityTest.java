/*
 * Launches FragmentAttachActivity with an intent naming ChannelConfigFragment in its fragmentClass
 * extra plus an int extra, then checks the hosted fragment's type, lifecycle, container and
 * arguments.
 */
package com.zentania.qcyyqk.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.garvevia.base.base.ChannelConfigFragment;
import com.garvevia.base.base.FragmentAttachActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** S5: FragmentAttachActivity hosts the page its fragmentClass extra names, with the extras as arguments. */
@RunWith(RobolectricTestRunner.class)
public class FragmentAttachActivityTest {
    @Test
    public void hostsThePageNamedByItsExtra() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentAttachActivity.class)
                .putExtra("fragmentClass", ChannelConfigFragment.class.getName())
                .putExtra("pageArg", 7);
        FragmentAttachActivity activity = Robolectric.buildActivity(FragmentAttachActivity.class, intent).setup().get();

        // The page is found by the tag attachedFragment. It is resumed once setup has resumed the
        // activity, and its id shows it was placed in the parentPanel container. pageArg arriving
        // through requireArguments shows the intent's extras are passed on as fragment arguments.
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("attachedFragment");
        assertTrue(page instanceof ChannelConfigFragment);
        assertTrue(page.isResumed());
        assertEquals(res.BaseScreenIds.parentPanel, page.getId());
        assertEquals(7, page.requireArguments().getInt("pageArg"));
    }
}
