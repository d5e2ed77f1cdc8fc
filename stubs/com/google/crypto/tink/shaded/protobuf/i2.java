// Stand-in for the R8-merged class com.google.crypto.tink.shaded.protobuf.i2: a binding's inflate.
package com.google.crypto.tink.shaded.protobuf;

import android.view.LayoutInflater;

public final class i2 {
    private i2() {
    }

    /** Calls the binding class's static inflate(LayoutInflater). */
    @SuppressWarnings("unchecked")
    public static <T> T n(Class<T> bindingClass, LayoutInflater inflater) {
        try {
            return (T) bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot inflate " + bindingClass, e);
        }
    }
}
