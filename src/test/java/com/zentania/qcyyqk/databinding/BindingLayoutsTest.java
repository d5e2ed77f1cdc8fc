package com.zentania.qcyyqk.databinding;

import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.res.LayoutRes;
import com.zentania.qcyyqk.R;

/**
 * Each data-binding layout holds every view its binding maps: the layout is inflated and bound as
 * the app's DataBinderMapperImpl binds it (new XxxBindingImpl(component, root)), and every view
 * field of the binding is set.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingLayoutHoldsTheViewsItsBindingMaps() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // the bindings that compile so far
        Map<Integer, Class<? extends ViewDataBinding>> bindings = new LinkedHashMap<>();
        bindings.put(LayoutRes.activity_video_detail, ActivityVideoDetailBindingImpl.class);
        bindings.put(LayoutRes.activity_wallpaper_detail, ActivityWallpaperDetailBindingImpl.class);
        bindings.put(LayoutRes.dialog_delete, DialogDeleteBindingImpl.class);
        bindings.put(LayoutRes.dialog_inspiration_name, DialogInspirationNameBindingImpl.class);
        bindings.put(LayoutRes.dialog_pwd, DialogPwdBindingImpl.class);
        bindings.put(LayoutRes.dialog_wallpaper_type, DialogWallpaperTypeBindingImpl.class);
        bindings.put(LayoutRes.item_inspiration, ItemInspirationBindingImpl.class);
        bindings.put(LayoutRes.item_music_queue, ItemMusicQueueBindingImpl.class);
        bindings.put(LayoutRes.item_vip_goods, ItemVipGoodsBindingImpl.class);
        for (Map.Entry<Integer, Class<? extends ViewDataBinding>> e : bindings.entrySet()) {
            View root = inflater.inflate(e.getKey(), null, false);
            ViewDataBinding binding = e.getValue().getConstructor(DataBindingComponent.class, View.class)
                    .newInstance(null, root);
            for (Class<?> c = e.getValue(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (View.class.isAssignableFrom(f.getType()) || ViewDataBinding.class.isAssignableFrom(f.getType())) {
                        f.setAccessible(true);
                        assertNotNull(e.getValue().getSimpleName() + "." + f.getName(), f.get(binding));
                    }
                }
            }
        }
    }
}
