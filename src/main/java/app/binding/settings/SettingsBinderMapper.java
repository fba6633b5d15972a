/*
 * Supplies the data-binding framework with this module's layout and binding-id lookups, delegating
 * to the base adapters mapper via collectDependencies. With empty tables, every tag maps to 0,
 * only binding id 0 has a name, and getDataBinder returns null in both forms.
 */
package app.binding.settings;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SettingsBinderMapper extends DataBinderMapper {

    /**
     * SparseIntArray yields 0 for unknown layout ids, so the tag check below is skipped for them.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    public SettingsBinderMapper() {

    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each call returns a fresh one-element list with the base adapters mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // The tag is demanded only for a positive mapped id; a view without one raises a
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
        // Null or zero-length input returns early so views[0] is never read out of range.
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
        // Null and unknown tags both end as 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = SettingsLayoutIds.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only 0 is registered, as "_all"; other ids give null.
        String tmpVal = SettingsBrIds.localIdToName.get(localId);
        return tmpVal;
    }

    private static class SettingsBrIds {
        static final SparseArray<String> localIdToName = new SparseArray<String>(1);
        static {
            localIdToName.put(0, "_all");
        }
    }

    private static class SettingsLayoutIds {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
    }
}
