// Stand-in for the data-binding compiler's output per app (the compiler is off here).
package androidx.databinding;

/** The component the bindings are handed; this app's binding adapters are all static, so it declares no getters. */
public interface DataBindingComponent {
}
