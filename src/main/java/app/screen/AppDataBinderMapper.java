/*
 * Supplies the data-binding framework with lookup tables for this module, and every one of them is
 * empty. No layout requires a tag, no tag maps to a layout id, and only binding id 0 has a name.
 * So both getDataBinder overloads return null, and the base adapters mapper is the only dependency
 * reported.
 */
package app.screen;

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

    public AppDataBinderMapper() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // tagRequiredIds is empty, so get returns its default of 0 and the throw is not reached;
        // every layout id falls through to null.
        if(tagRequiredIds.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only the first view's tag is checked, and a null or empty array goes straight to null.
        if(views != null && views.length != 0 && tagRequiredIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            return null;
        }
    }

    @Override
    public int getLayoutId(String tag) {
        if(tag == null) {
            return 0;
        } else {
            Integer tmpVal = LayoutIds.layoutIdMap.get(tag);
            // An unknown tag yields 0, as does a null tag above, because layoutIdMap starts empty.
            return tmpVal == null?0:tmpVal.intValue();
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        return BrIdNames.brIdNames.get(id);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList result = new ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    private static class BrIdNames {
        static final SparseArray<String> brIdNames = new SparseArray(1);

        static {
            // Id 0 is the only entry, so any other id makes get return null.
            brIdNames.put(0, "_all");
        }
    }

    private static class LayoutIds {
        static final HashMap<String, Integer> layoutIdMap = new HashMap(0);
    }
}
