// Stand-in for a class the data-binding compiler generates per app (the compiler is off here).
package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil instantiates (normally generated per app): the app
 * module's mapper, which adds its dependencies' mappers itself. It is added by its package (the
 * runtime appends ".DataBinderMapperImpl" and loads it on the first lookup).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.zentania.qcyyqk");
  }
}
