// Stand-in for the fragment component Hilt generates, and its builder, which Hilt's FragmentComponentManager asks the
// activity's component (ActivityComponentManager.Component) for.
package hilt;

import androidx.fragment.app.Fragment;

import com.zentania.music.module.home.HomeFragmentEntryPoint;
import com.zentania.qcyyqk.module.activity.guide.GuideFragmentEntryPoint;
import com.zentania.qcyyqk.module.home.musicplay.MusicPlayFragmentEntryPoint;
import com.zentania.qcyyqk.module.home.rank.MusicRankEntryPoint;
import com.zentania.qcyyqk.module.inspiration.InspirationEntryPoint;
import com.zentania.qcyyqk.module.inspiration.inspirationadd.InspirationAddEntryPoint;
import com.zentania.qcyyqk.module.wallpaper.VideoDetailActivityEntryPoint;
import com.zentania.qcyyqk.module.wallpaper.VideoDetailItemFragmentEntryPoint;
import com.zentania.qcyyqk.module.wallpaper.WallpaperDetailActivityEntryPoint;
import com.zentania.qcyyqk.module.wallpaper.WallpaperDetailItemFragmentEntryPoint;
import com.zentania.qcyyqk.module.wallpaper.WallpaperFragmentEntryPoint;
import com.zentania.qcyyqk.module.wallpaper.WallpaperListFragmentEntryPoint;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

public final class FragmentComponents {
    private FragmentComponents() {
    }

    /** A fragment's component: the entry points of the app's Hilt fragments, all empty. */
    public static final class Component implements FragmentComponent, GeneratedComponent, GuideFragmentEntryPoint,
            HomeFragmentEntryPoint, MusicPlayFragmentEntryPoint, MusicRankEntryPoint, InspirationEntryPoint,
            InspirationAddEntryPoint, VideoDetailActivityEntryPoint, VideoDetailItemFragmentEntryPoint,
            WallpaperDetailActivityEntryPoint, WallpaperDetailItemFragmentEntryPoint, WallpaperFragmentEntryPoint,
            WallpaperListFragmentEntryPoint {
    }

    /** Builds {@link Component}s for the fragments of one activity. */
    static final class Builder implements FragmentComponentBuilder {
        /**
         * The fragment is dropped unchecked, unlike Hilt's generated builder, which rejects null
         * and binds the fragment into the component.
         */
        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            return this;
        }

        /**
         * Hilt's generated build throws if no fragment was set; this one never does.
         */
        @Override
        public FragmentComponent build() {
            return new Component();
        }
    }
}
