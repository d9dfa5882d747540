package androidx.databinding;

/**
 * The mapper that DataBindingUtil instantiates: it merges the app's mapper, and through
 * collectDependencies the library mappers it names.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.obvidor.wishlist.DataBinderMapperImpl());
  }
}
