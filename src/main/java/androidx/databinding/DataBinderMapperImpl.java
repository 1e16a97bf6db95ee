package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by name: it hands each layout to the app's own mapper and
 * to the mappers that mapper depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.evdania.ddshop.DataBinderMapperImpl());
  }
}
