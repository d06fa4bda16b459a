package androidx.databinding;

/**
 * Entry point that DataBindingUtil instantiates: it merges the app's own mapper, which in turn
 * names the adapters library's mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new br.com.evvirex.petz.DataBinderMapperImpl());
  }
}
