// Stand-in for a class the data-binding compiler generates per app (the compiler is off here).
package androidx.databinding.library.baseAdapters;

/** The data-binding variable ids of the base adapters (normally generated at build time); 0 stands for all fields. */
public class BR {
  public static final int _all = 0;
}
