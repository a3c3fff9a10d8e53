package androidx.databinding;

/** Loaded by name by DataBindingUtil: adds the app's mapper, as the data binding compiler would. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.galtanix.batteryanimations.DataBinderMapperImpl());
    }
}
