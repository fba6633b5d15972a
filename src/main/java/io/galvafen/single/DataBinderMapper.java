/*
 * Data binding mapper with no layouts of its own. It delegates to three dependency mappers and
 * answers its own lookups with empty results. Binding requests return null after an optional tag
 * check, layout-tag lookups return 0, and only BR id 0 has a name.
 */
package io.galvafen.single;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.notify.NotifyBinderMapper;
import app.util.AppDataBinderMapper;

public class DataBinderMapper extends androidx.databinding.DataBinderMapper {

  public DataBinderMapper() {
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    List<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new NotifyBinderMapper());
    result.add(new AppDataBinderMapper());
    return result;
  }

  /**
   * Empty, so get(layoutId) returns the default 0 for every id and the tag checks below never
   * throw.
   */
  private static final SparseIntArray tagRequiredLayouts = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    if (tagRequiredLayouts.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    // A null or empty array returns before view[0] is read, which avoids an index error.
    if (view == null || view.length == 0) {
      return null;
    }
    if (tagRequiredLayouts.get(layoutId) > 0) {
      if (view[0].getTag() == null) {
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
    // The map is empty, so a non-null tag also yields 0, the same result as a null tag.
    Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id except 0, since SparseArray.get gives null for absent keys.
    String tmpVal = BrIdHolder.brIds.get(localId);
    return tmpVal;
  }

  /**
   * Nested holder class, so the array is built the first time convertBrIdToString reads it.
   */
  private static class BrIdHolder {
    static final SparseArray<String> brIds = new SparseArray<String>(1);

    static {
      brIds.put(0, "_all");
    }
  }

  private static class LayoutIdHolder {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
