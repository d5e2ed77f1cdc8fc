// Stand-in for the data-binding compiler's output per app (the compiler is off here).
package androidx.databinding.library.baseAdapters;

/** The data-binding variable ids of the base adapters; 0 stands for all fields. */
public class BR {
  public static final int _all = 0;
}
