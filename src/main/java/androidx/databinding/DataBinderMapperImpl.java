package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil instantiates by name. It holds this app's mapper, which in
 * turn lists the base adapters mapper among its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.evvebex.kawachx.DataBinderMapperImpl());
  }
}
