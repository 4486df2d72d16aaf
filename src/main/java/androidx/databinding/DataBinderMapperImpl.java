package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up, as the data-binding compiler makes it for the app: it asks
 * the app's mapper, and through it the adapters library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.huawei.compass.DataBinderMapperImpl());
    }
}
