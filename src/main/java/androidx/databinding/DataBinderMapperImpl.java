/*
 * Registers the scanning app's generated binding mapper with the merged mapper, so its layouts
 * resolve.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.gartavan.scanning.DataBinderMapperImpl());
  }
}
