/*
 * Data-binding mapper for the base pay module whose own tables are empty, so it binds no layout
 * itself and only lists two dependency mappers. Its lookups fall back to fixed answers: null for
 * binders, 0 for layout ids, and a single name for binding-resource id 0.
 */
package app.pay.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.databinding4.DataBindingMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PayDataBinderMapper extends DataBinderMapper {
  /**
   * Created with no entries, so get returns 0 for every layout id and the tag checks in
   * getDataBinder are never reached.
   */
  private static final SparseIntArray emptyIds;
  
  static {
    emptyIds = new SparseIntArray(0);
  }
  
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> arrayList = new ArrayList<>(2);
    arrayList.add(new DataBinderMapperImpl());
    arrayList.add(new DataBindingMapper());
    return arrayList;
  }
  
  @Override
  public String convertBrIdToString(int brId) {
    // Only id 0 is registered, giving "_all"; any other id finds no entry in the SparseArray and
    // returns null.
    return BrIds.brIds.get(brId);
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (emptyIds.get(layoutId) > 0) {
      if (view.getTag() != null)
        return null; 
      throw new RuntimeException("view must have a tag");
    } 
    return null;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error can occur.
    if (views != null && views.length != 0 && emptyIds.get(layoutId) > 0) {
      if (views[0].getTag() != null)
        return null;
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
  
  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and a tag absent from the empty map give 0.
    if (tag == null)
      return 0; 
    Integer integer = LayoutIds.layoutIds.get(tag);
    return (integer == null) ? 0 : integer.intValue();
  }
  
  private static class LayoutIds {
    static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
  }
  
  private static class BrIds {
    static final SparseArray<String> brIds = new SparseArray<>(1);
    
    static {
      brIds.put(0, "_all");
    }
  }
}
