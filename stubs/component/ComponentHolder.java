// Stand-in for Hilt's GeneratedComponentManager, also under the name ComponentProvider that the Hilt_* classes call.
package component;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The holder of a component, under every name the Hilt_* classes use: {@link ComponentProvider} and hilt's own
 * {@link GeneratedComponentManager} (which FragmentComponentManager looks for).
 */
public interface ComponentHolder extends ComponentProvider, GeneratedComponentManager<Object> {
    @Override
    Object generatedComponent();
}
