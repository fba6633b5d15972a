/*
 * Resolves data-binding lookups for this module while owning no layouts: its layout table is
 * empty, its BR table has one entry, and collectDependencies points to the base-adapters mapper.
 * All state is static and filled at class load, so every instance answers the same way.
 */
package app.databinding4;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("ALL")
public class DataBindingMapper extends DataBinderMapper {
    /**
     * Left empty, so get falls back to 0 for every layout id and the tag checks below never throw.
     */
    private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    public DataBindingMapper() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList(1);
        // The base-adapters mapper is the only dependency listed.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (tagRequiredIds.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            // With no layouts of its own, this mapper returns null unless the tag check throws.
            return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Only views[0] is inspected, and a null or zero-length array bypasses the check.
        if (views != null && views.length != 0 && tagRequiredIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            return null;
        }
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        } else {
            Integer tmpVal = (Integer) DataLayoutIds.layoutIds.get(tag);
            // Because the map is empty, any non-null tag also returns 0.
            return tmpVal == null ? 0 : tmpVal;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        String tmpVal = DataBrIds.brIds.get(id);
        return tmpVal;
    }

    @SuppressWarnings("ALL")
    private static class DataLayoutIds {
        static final HashMap<String, Integer> layoutIds = new HashMap<>(0);

        private DataLayoutIds() {
        }
    }

    @SuppressWarnings("ALL")
    private static class DataBrIds {
        static final SparseArray<String> brIds = new SparseArray<>(1);

        static {
            // Only id 0 has a name, "_all"; other ids return null.
            brIds.put(0, "_all");
        }

        private DataBrIds() {
        }
    }
}
