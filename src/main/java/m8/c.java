package m8;

/** A provider of one object of the graph. */
public interface c<T> extends app.scoped.Provider {
    @Override
    T get();
}
