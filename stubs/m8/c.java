// Stand-in for javax.inject.Provider (obfuscated m8.c): a provider of one object of the graph.
package m8;

public interface c<T> extends app.scoped.Provider {
    @Override
    T get();
}
