package com.zentania.qcyyqk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.res.DrawableRes;
import app.res.LayoutRes;

/** The ids that the code holds as numbers name the app's resources at run time. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void heldIdsResolveToTheirResources() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("activity_splash", context.getResources().getResourceEntryName(LayoutRes.activity_splash));
        View splash = LayoutInflater.from(context).inflate(LayoutRes.activity_splash, null);
        assertNotNull(splash.findViewById(R.id.progress_bar));
        assertEquals("def_cover", context.getResources().getResourceEntryName(DrawableRes.def_cover));
        assertNotNull(context.getDrawable(DrawableRes.item_home_collect));
    }
}
