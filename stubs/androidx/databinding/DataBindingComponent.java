// Stand-in for a class the data-binding compiler generates per app (the compiler is off here).
package androidx.databinding;

/**
 * The component the bindings are handed (normally generated per app from its instance binding
 * adapters); this app's adapters are all static, so it declares no getters.
 */
public interface DataBindingComponent {
}
