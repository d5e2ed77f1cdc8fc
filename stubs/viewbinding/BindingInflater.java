// Stand-in for an R8-merged class: a binding's inflate.
package viewbinding;

import android.view.LayoutInflater;

public final class BindingInflater {
    private BindingInflater() {
    }

    /** Calls the binding class's static inflate(LayoutInflater). */
    @SuppressWarnings("unchecked")
    public static <T> T inflate(Class<T> bindingClass, LayoutInflater inflater) {
        try {
            return (T) bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot inflate " + bindingClass, e);
        }
    }
}
