package app.res;

/** Marker of the application component (the App injector); App has no injected fields. */
public interface AppInjector {
}
