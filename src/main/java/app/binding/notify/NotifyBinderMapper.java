/*
 * Supplies the data-binding framework with this module's layout and binding-id lookups, and hands
 * off to the base adapters mapper through collectDependencies. Both lookup tables start empty and
 * nothing fills them, so getLayoutId answers 0 for any tag, convertBrIdToString knows only id 0,
 * and both getDataBinder overloads end in null.
 */
package app.binding.notify;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NotifyBinderMapper extends DataBinderMapper {

    /**
     * SparseIntArray.get returns 0 for an absent key, so a layout id missing here is treated the
     * same as one mapped to 0.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    public NotifyBinderMapper() {

    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list is built on every call, holding just the base adapters mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only a positive mapped id requires a tag, and a missing tag then fails with a
        // RuntimeException.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // This guard keeps views[0] below from throwing on a null or empty array; only the first
        // view's tag is checked.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag is answered with 0 before the HashMap lookup.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = NotifyLayoutIds.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get gives null for an unknown id, so only 0 resolves, to "_all".
        String tmpVal = NotifyBrIds.localIdToName.get(localId);
        return tmpVal;
    }

    private static class NotifyBrIds {
        static final SparseArray<String> localIdToName = new SparseArray<String>(1);
        static {
            localIdToName.put(0, "_all");
        }
    }

    private static class NotifyLayoutIds {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
    }
}
