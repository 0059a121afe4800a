// Stand-in for a data-binding mapper of a library that no registry serves.
package stark.common.core;

/**
 * Stand-in for the data-binding mapper of a library that is not served here: it maps no layout.
 */
public class DataBinderMapperImpl extends com.chad.library.DataBinderMapperImpl {
}
