package component;

/** Gives the component (dependency graph) that belongs to this application, activity or fragment. */
public interface ComponentProvider {
    Object generatedComponent();
}
