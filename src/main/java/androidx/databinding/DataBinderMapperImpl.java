package androidx.databinding;

/**
 * Root mapper that DataBindingUtil creates: it merges the app's mapper, which brings in the
 * mappers of base, BRVAH and the data-binding adapters through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zalnolix.android.app.DataBinderMapperImpl());
  }
}
