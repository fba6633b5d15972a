/*
 * Data-binding mapper whose tables are empty apart from one BR name: both getDataBinder variants
 * only run a tag check and return null, getLayoutId resolves every tag to 0, and
 * convertBrIdToString knows only id 0. collectDependencies lists the base adapters mapper so
 * lookups can fall through to it.
 */
package app.databinding.lib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LibDataBinderMapper extends DataBinderMapper {
    /**
     * A layout requires a tag when its entry is above 0; absent ids read as 0, so no check applies
     * to them.
     */
    private static final SparseIntArray requiresTag = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // execute the layout tag check
        if (requiresTag.get(layoutId) > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }

        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // execute the merge tag check
        if (view == null || view.length == 0) {
            // A null or empty root array returns here before view[0] is read; otherwise only the
            // first root's tag is checked.
            return null;
        }
        if (requiresTag.get(layoutId) > 0) {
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

        final Integer tmpVal = LibLayoutIds.layoutIds.get(tag);
        // A missing tag gives a null Integer, which is mapped to 0 rather than unboxed.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int id) {
        return LibBrIds.brNames.get(id);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        final ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }


    /**
     * 各ID对应的名称
     */
    private static class LibBrIds {
        static final SparseArray<String> brNames = new SparseArray<>(1);

        static {
            brNames.put(0, "_all");
        }
    }

    private static class LibLayoutIds {
        static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }
}
