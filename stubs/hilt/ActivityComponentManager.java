// Stand-in for Hilt's ActivityComponentManager: builds the activity's component once.
package hilt;

import android.app.Activity;

import com.zentania.qcyyqk.module.activity.SplashActivityEntryPoint;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public final class ActivityComponentManager {
    private final CreationExtrasHolder holder = new CreationExtrasHolder();
    private volatile Object component;

    /**
     * The activity is dropped, unlike Hilt, which keeps it and builds the component from it
     * through the application's component.
     */
    public ActivityComponentManager(Activity activity) {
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

    /** The holder of the activity's ViewModel creation extras. */
    public CreationExtrasHolder creationExtrasHolder() {
        return holder;
    }

    /** An activity's component: builds the components of its fragments. */
    public static final class Component implements GeneratedComponent, SplashActivityEntryPoint,
            FragmentComponentBuilderEntryPoint {
        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentComponents.Builder();
        }
    }
}
