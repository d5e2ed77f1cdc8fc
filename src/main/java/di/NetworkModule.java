package di;

/** The network module of the graph; its bindings are written out in app.res.ProviderFactory. */
public final class NetworkModule {
}
