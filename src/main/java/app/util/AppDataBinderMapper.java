/*
 * Data-binding mapper for a module with no bound layouts. Every lookup table is empty except the
 * one BR id name, so binder lookups return null and tag lookups return 0. collectDependencies
 * returns the androidx base-adapters mapper as the only dependency.
 */
package app.util;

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
 * DataBinding 映射：本模块没有布局绑定，只登记依赖的映射
 */
public class AppDataBinderMapper extends DataBinderMapper {

    /**
     * Empty, so get returns 0 for every layout id and both getDataBinder methods return null at
     * their first check.
     */
    private static final SparseIntArray sTagRequiredIds = new SparseIntArray(0);

    /**
     * Static holder classes are set up on first access; only id 0 maps to "_all" and any other id
     * gives null.
     */
    private static class BrIdNames {
        static final SparseArray<String> brIdNames = new SparseArray<String>(1) ;
        static {
            brIdNames.put(0, "_all");
        }
    }

    private static class LayoutIdMap {
        static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(
                0
        );
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return BrIdNames.brIdNames.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (sTagRequiredIds.get(layoutId) <= 0) {
            return null;
        }
        if (view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty input returns null before views[0] is read.
        if (views == null || views.length==0) {
            return null;
        }
        if (sTagRequiredIds.get(layoutId) <= 0) {
            return null;
        }
        if (views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Unknown tags map to 0, the same as a null tag.
        Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
}
