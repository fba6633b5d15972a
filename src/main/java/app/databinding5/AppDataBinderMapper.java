/*
 * Data-binding mapper with no registered layouts: getLayoutId yields 0 for any tag, both
 * getDataBinder overloads return null after an optional tag check, and only BR id 0 has a name.
 * Its single dependency is androidx's base adapters mapper, returned in a fresh list on each call.
 */
package app.databinding5;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
    /**
     * Positive entries mark layout ids whose root view must carry a tag; SparseIntArray.get
     * returns 0 for absent ids.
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
            return null;
        }
        // Checked only once the array is known to be non-empty; just view[0] is inspected, and the
        // other roots are not.
        if (requiresTag.get(layoutId) > 0) {
            if (view[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }

        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag short-circuits to 0.
        if (tag == null) {
            return 0;
        }

        final Integer tmpVal = LayoutIds.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Id 0 returns "_all"; any other id returns null from SparseArray.get.
        return BrIds.brNames.get(id);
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
    private static class BrIds {
        static final SparseArray<String> brNames = new SparseArray<>(1);

        static {
            brNames.put(0, "_all");
        }
    }

    private static class LayoutIds {
        static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }
}
