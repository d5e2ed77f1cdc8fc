// Stand-in for Hilt's DefaultViewModelFactories (obfuscated lifecycle.ViewModelFactories), as the login activity calls it.
package lifecycle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

/** The activity ViewModel factory under the name the login activity calls. */
public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return viewmodel.ViewModelFactories.getActivityFactory(activity, delegate);
    }
}
