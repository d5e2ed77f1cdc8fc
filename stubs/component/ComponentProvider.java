// Stand-in for Hilt's component holder interface (obfuscated component.ComponentProvider).
package component;

/** Gives the component (dependency graph) that belongs to this application, activity or fragment. */
public interface ComponentProvider {
    Object generatedComponent();
}
