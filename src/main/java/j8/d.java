package j8;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/** The fragment ViewModel factory as the wallpaper Hilt_* fragments call it. */
public final class d {
    private d() {
    }

    public static ViewModelProvider.Factory b(Fragment fragment, ViewModelProvider.Factory delegate) {
        return viewmodel.ViewModelFactories.getFragmentFactory(fragment, delegate);
    }
}
