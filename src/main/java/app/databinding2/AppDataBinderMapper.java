/*
 * Answers the data-binding runtime's lookups for this module: layout tag to layout id, layout id
 * plus views to a binding, and variable id to name. It lists the base adapters mapper as a
 * dependency for lookups it cannot answer. Its tables are empty except for variable id 0, so
 * getLayoutId yields 0 for every tag and both getDataBinder overloads return null.
 */
package app.databinding2;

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
     * Empty, and SparseIntArray.get returns 0 for a missing key, so neither tag check below can
     * throw.
     */
    private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> dependencies = new ArrayList<DataBinderMapper>(1);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dependencies;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Id 0 gives "_all"; SparseArray.get returns null for any other id.
        return BrIdHolder.brNames.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (tagRequiredIds.get(layoutId) > 0) {
            if (view.getTag() == null)
                throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array skips the check before views[0] would be read.
        if (views != null && views.length != 0) {
            if (tagRequiredIds.get(layoutId) > 0) {
                if (views[0].getTag() == null)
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
        // The holder class is initialised on first use, and a missing tag unboxes to 0 rather than
        // throwing.
        Integer tmpValue = LayoutIdHolder.layoutIdsByName.get(tag);
        return tmpValue == null ? 0 : tmpValue;
    }

    private static class LayoutIdHolder {
        static final HashMap<String,Integer> layoutIdsByName = new HashMap<String,Integer>(0);
    }

    private static class BrIdHolder {
        static final SparseArray<String> brNames = new SparseArray<String>(1);
        static {
            brNames.put(0, "_all");
        }
    }
}
