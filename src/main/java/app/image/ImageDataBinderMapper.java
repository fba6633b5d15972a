/*
 * Supplies data-binding lookups for the image module, which has no bound layouts of its own. Its
 * tables hold nothing but binding id 0, so binder lookups return null and layout lookups return 0.
 * collectDependencies lists two mappers as dependencies: the base adapters mapper and
 * SettingsBinderMapper.
 */
package app.image;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.settings.SettingsBinderMapper;

public class ImageDataBinderMapper extends DataBinderMapper {
  /**
   * Empty, so get returns 0 for every layout id and the tag checks are skipped.
   */
  private static final SparseIntArray tagRequired = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new SettingsBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A positive value is needed for the null-tag check; with no entries, any layoutId gives 0 and
    // null is returned.
    int localizedLayoutId = tagRequired.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // Guards the views[0] read below; a null or zero-length array returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = tagRequired.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null returns 0 early; an unknown tag also ends at 0 via the null check on the lookup result.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = ImageLayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns "_all" for id 0 and null for every other id.
    final String tmpVal = ImageBrIds.brIds.get(localId);
    return tmpVal;
  }

  /**
   * Loaded lazily on first access, as with any nested static class.
   */
  private static class ImageLayoutIds {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

  private static class ImageBrIds {
    static final SparseArray<String> brIds = new SparseArray<String>(1);

    static {
      brIds.put(0, "_all");
    }
  }
}
