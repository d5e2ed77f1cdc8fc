// Stand-in for Hilt's ActivityComponentManager (obfuscated managers.b): builds the activity's component once.
package dagger.hilt.android.internal.managers;

import android.app.Activity;

import com.zentania.qcyyqk.module.activity.SplashActivityEntryPoint;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

public final class b {
    private final j_2 holder = new j_2();
    private volatile Object component;

    public b(Activity activity) {
    }

    public Object generatedComponent() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    component = new Component();
                }
            }
        }
        return component;
    }

    public Object g() {
        return generatedComponent();
    }

    /** The holder of the activity's ViewModel creation extras. */
    public j_2 b() {
        return holder;
    }

    /** An activity's component: builds the components of its fragments. */
    public static final class Component implements GeneratedComponent, SplashActivityEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint {
        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new h_2.Builder();
        }
    }
}
