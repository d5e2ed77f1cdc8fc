// Stand-in for the data-binding compiler's output per app (the compiler is off here).
package androidx.databinding;

/** The merged mapper DataBindingUtil loads by name: the app module's mapper, which adds its dependencies' mappers. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.zentania.qcyyqk");
  }
}
