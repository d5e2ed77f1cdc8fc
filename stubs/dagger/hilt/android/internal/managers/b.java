// Stand-in for Hilt's ActivityComponentManager under its obfuscated name managers.b.
package dagger.hilt.android.internal.managers;

import android.app.Activity;

import com.zentania.qcyyqk.module.activity.SplashActivityEntryPoint;

import component.ComponentProvider;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/** An activity's component manager: builds the activity's component once from the application's component. */
public final class b {
    private final Activity activity;
    private final j_2 holder = new j_2();
    private volatile Object component;

    public b(Activity activity) {
        this.activity = activity;
    }

    public Object generatedComponent() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    Object app = ((ComponentProvider) activity.getApplication()).generatedComponent();
                    component = new Component(app, activity);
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

    /** An activity's component: gives the application component and builds the components of its fragments. */
    public static final class Component implements l8.a_2, SplashActivityEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint {
        public final Object appComponent;
        public final Activity activity;

        Component(Object appComponent, Activity activity) {
            this.appComponent = appComponent;
            this.activity = activity;
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new h_2.Builder(this);
        }
    }
}
