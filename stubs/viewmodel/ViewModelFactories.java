// Stand-in for Hilt's DefaultViewModelFactories and HiltViewModelFactory: the factories the Hilt_* classes ask for.
package viewmodel;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import com.garvevia.base.base.ActivityContextListener;

import java.lang.reflect.Constructor;

import javax.inject.Inject;

/**
 * The ViewModel factories of Hilt activities and fragments: a Hilt ViewModel (its @Inject constructor) gets the
 * objects of the graph (DAOs, APIs, config) from the application's component, with a SavedStateHandle made from the
 * creation extras; every other ViewModel goes to the default factory.
 */
public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return new GraphFactory(delegate, activity);
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return new GraphFactory(delegate, fragment);
    }

    static final class GraphFactory implements ViewModelProvider.Factory {
        private final ViewModelProvider.Factory delegate;
        private final HasDefaultViewModelProviderFactory owner;

        GraphFactory(ViewModelProvider.Factory delegate, HasDefaultViewModelProviderFactory owner) {
            this.delegate = delegate;
            this.owner = owner;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass, @NonNull CreationExtras extras) {
            if (extras.get(SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY) == null) {
                // by viewModels() of fragment-ktx 1.3.6 hands in no extras: take the owner's own.
                MutableCreationExtras ownerExtras = new MutableCreationExtras(owner.getDefaultViewModelCreationExtras());
                ownerExtras.set(ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY,
                        extras.get(ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY));
                extras = ownerExtras;
            }
            Constructor<?>[] constructors = modelClass.getConstructors();
            if (constructors.length != 1 || !constructors[0].isAnnotationPresent(Inject.class)) {
                return delegate.create(modelClass, extras);
            }
            Class<?>[] types = constructors[0].getParameterTypes();
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                args[i] = types[i] == SavedStateHandle.class
                        ? SavedStateHandleSupport.createSavedStateHandle(extras)
                        : ActivityContextListener.provide(types[i]);
            }
            try {
                return modelClass.cast(constructors[0].newInstance(args));
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
    }
}
