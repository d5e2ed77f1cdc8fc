// Stand-in for Hilt's DefaultViewModelFactories (obfuscated factory.ViewModelFactories), as some Hilt_* fragments call it.
package factory;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/** The fragment ViewModel factory under the name some Hilt_* fragments call. */
public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    public static ViewModelProvider.Factory fragmentFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return viewmodel.ViewModelFactories.getFragmentFactory(fragment, delegate);
    }
}
