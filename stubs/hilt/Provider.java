// Stand-in for javax.inject.Provider: a provider of one object of the graph.
package hilt;

public interface Provider<T> extends app.scoped.Provider {
    @Override
    T get();
}
