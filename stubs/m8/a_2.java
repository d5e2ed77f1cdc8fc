// Stand-in for dagger's DoubleCheck (obfuscated m8.a_2): wraps a provider so that it builds its object once.
package m8;

import app.scoped.ScopedProvider;

public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings("unchecked")
    public static <T> c<T> a(c<T> delegate) {
        return (c<T>) ScopedProvider.of(delegate);
    }
}
