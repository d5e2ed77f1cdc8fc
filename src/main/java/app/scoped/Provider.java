/*
 * Supplies an object on demand through a single no-argument get method.
 */
package app.scoped;

public interface Provider {
    Object get();
}
