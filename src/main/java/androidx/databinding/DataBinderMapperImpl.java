/*
 * Merged binding mapper that adds the manager module's mapper when it is constructed.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new kr.co.prinovo.manager.DataBinderMapperImpl());
  }
}
