// Stand-in for Hilt's DefaultViewModelFactories (obfuscated j8.d), as the wallpaper Hilt_* fragments call it.
package j8;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class d {
    private d() {
    }

    public static ViewModelProvider.Factory b(Fragment fragment, ViewModelProvider.Factory delegate) {
        return viewmodel.ViewModelFactories.getFragmentFactory(fragment, delegate);
    }
}
