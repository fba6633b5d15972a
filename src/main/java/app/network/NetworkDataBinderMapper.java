/*
 * Data-binding mapper with no layouts of its own. Its lookup tables are empty except for the
 * "_all" binding id, so it resolves no layout and binds no view. Instead it lists the
 * base-adapters mapper and AppDataBinderMapper as dependencies.
 */
package app.network;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NetworkDataBinderMapper extends DataBinderMapper {
  private static class LayoutIdHolder {
    /**
     * Empty, so getLayoutId returns 0 for every tag.
     */
    final static HashMap<String, Integer> LAYOUT_IDS = new HashMap<>(0);
  }

  private static class BrIdHolder {
    final static SparseArray<String> BR_KEYS = new SparseArray<>(1);

    static {
      // Id 0 maps to "_all", the only key convertBrIdToString can resolve; any other id gives
      // null.
      BR_KEYS.put(0, "_all");
    };
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.util.AppDataBinderMapper());
    return result;
  }

  private static final SparseIntArray TAG_REQUIRED_IDS = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // TAG_REQUIRED_IDS is empty, so get returns 0 for any layout id and this takes the null
    // branch; the tag check is never reached.
    if (TAG_REQUIRED_IDS.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    } else {
      return null;
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty views return null before views[0] is read.
    if (views == null || views.length == 0) {
      return null;
    }
    if (TAG_REQUIRED_IDS.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    } else {
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIdHolder.LAYOUT_IDS.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BrIdHolder.BR_KEYS.get(localId);
  }
}
