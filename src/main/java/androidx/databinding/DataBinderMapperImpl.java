/*
 * Registers this app's own mapper with the merged mapper, so that every layout lookup made through
 * this class reaches it.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads: it hands each layout to this app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new stark.app.base.DataBinderMapperImpl());
    }
}
