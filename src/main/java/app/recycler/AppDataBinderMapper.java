/*
 * Resolves data-binding requests for a single layout. getLayoutId turns a tag string into the
 * layout resource id, and getDataBinder maps that id to a local key and builds an ItemBinding when
 * the root view carries the expected tag. convertBrIdToString names binding variable ids 0 to 3,
 * and collectDependencies adds the base adapters mapper so the framework consults it as well. The
 * layoutIds table and LayoutIdLookup must stay in step: one maps the resource id to key 1, and the
 * other maps the tag to that same resource id.
 */
package app.recycler;

import app.binding.LayoutRes;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.recycler.item.ItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {

    /**
     * Local keys start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder reads 0 as a layout this mapper does not handle.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(LayoutRes.binding_variable_id, 1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get yields null for any id outside 0 to 3.
        return IdNameLookup.idNames.get(id);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag names the layout variant, so without one no binding class can be chosen;
            // this throws rather than returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                {
                    // Only this exact tag is accepted for key 1, and any other tag throws instead
                    // of falling through to null.
                    if ("layout/binding_variable_id_0".equals(tag)) {
                        return new ItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for binding_variable_id is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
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
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutNameIds.get(tag);
        // Unknown tags give 0, the same value layoutIds reports for a layout id it does not know.
        return tmpVal == null ? 0 : tmpVal;
    }

    private static class LayoutIdLookup {

        static final HashMap<String, Integer> layoutNameIds = new HashMap<String, Integer>(1);

        static {
            layoutNameIds.put("layout/binding_variable_id_0", LayoutRes.binding_variable_id);
        }
    }

    private static class IdNameLookup {

        static final SparseArray<String> idNames = new SparseArray<String>(4)

;

        static {
            idNames.put(0, "_all");
            idNames.put(1, "adapter");
            idNames.put(2, "data");
            idNames.put(3, "vh");
        }
    }
}
