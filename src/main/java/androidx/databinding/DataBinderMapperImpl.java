package androidx.databinding;

/**
 * The mapper DataBindingUtil uses (the data binding build's generated glue for this app): the
 * app's own mapper, which brings in the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.pelvanor.emailguru.DataBinderMapperImpl());
    }
}
