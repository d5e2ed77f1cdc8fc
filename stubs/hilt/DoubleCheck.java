// Stand-in for dagger's DoubleCheck: wraps a provider so that it builds its object once.
package hilt;

import app.scoped.ScopedProvider;

public final class DoubleCheck {
    private DoubleCheck() {
    }

    @SuppressWarnings("unchecked")
    public static <T> Provider<T> provider(Provider<T> delegate) {
        return (Provider<T>) ScopedProvider.of(delegate);
    }
}
