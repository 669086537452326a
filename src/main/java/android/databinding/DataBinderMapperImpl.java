package android.databinding;

/**
 * The mapper that DataBindingUtil creates: it asks the app's mapper, which in turn brings in the
 * base adapters mapper of the library.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.garmin.android.apps.phonelink.DataBinderMapperImpl());
    }
}
