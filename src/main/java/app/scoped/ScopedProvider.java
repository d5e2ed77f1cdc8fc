package app.scoped;

/** A {@link Provider} implementation which caches the instance retrieved from a delegate. */
public final class ScopedProvider implements hilt.Provider<Object> {

    /**
     * Sentinel compared by identity, so a delegate that returns null still has that null cached.
     */
    public static final Object UNINITIALIZED = new Object();

    /**
     * Wraps the provider so that the get() method calls the underlying provider only once. Once
     * {@link #get} has been called, this type will drop its reference to the provider.
     */
    public static Provider of(Provider delegate) {
        // Already caching, so a second wrapper would only add a lock.
        if (delegate instanceof ScopedProvider) {
            return delegate;
        }
        ScopedProvider provider = new ScopedProvider();
        provider.value = UNINITIALIZED;
        provider.delegate = delegate;
        return provider;
    }

    public volatile Object value;
    public volatile Provider delegate;

    @Override
    public final Object get() {
        // Volatile read lets callers skip the lock once a value is stored.
        Object result = value;

        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = value;
                if (result == UNINITIALIZED) {
                    result = delegate.get();

                    Object currentValue = value;
                    // A re-entrant get() on this thread may already have stored a value. The same
                    // object is accepted; a different one throws.
                    boolean recursed = (currentValue != UNINITIALIZED) && (currentValue != result);
                    if (recursed) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning different results: "
                                        + currentValue
                                        + " & "
                                        + result
                                        + ". This is likely "
                                        + "due to a circular dependency.");
                    }
                    value = result;

                    // Runs only after value is set, releasing the delegate for collection.
                    delegate = null;
                }
            }
        }

        return result;
    }
}
