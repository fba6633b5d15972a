/*
 * Registers the app module's data-binding mapper, which owns no layouts of its own and merges in
 * two dependency mappers. Its lookup tables are empty apart from binding id 0, so every layout
 * lookup returns 0 and every binder request returns null.
 */
package app.binding5;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinderMapper 扩展
 */
public class AppDataBinderMapper extends DataBinderMapper {

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.image.ImageDataBinderMapper());
        return result;
    }
  // Layout ids whose bound views must carry a tag
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  private static class LayoutIdMap {
    static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
  }

  private static class BrIdMap {

    static final SparseArray<String> brNames = new SparseArray<>(1);

    static {
      // Id 0 is the catch-all binding name; any other id yields null.
      brNames.put(0, "_all");
    }
  }

  @Override
  public String convertBrIdToString(int i) {
    return BrIdMap.brNames.get(i);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (tagRequiredIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty view arrays return null before views[0] is read.
    if (views == null || views.length == 0) {
      return null;
    }
    if (tagRequiredIds.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags map to 0, the same value returned for a null tag.
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
