/*
 * Supplies the data-binding framework with this module's layout and binding-id lookups, and chains
 * four other mappers through collectDependencies. Its own tables hold no layouts, so getLayoutId
 * returns 0 for every tag, convertBrIdToString resolves only id 0, and each getDataBinder overload
 * returns null.
 */
package app.binding.profile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProfileBinderMapper extends DataBinderMapper {

    /**
     * Absent keys read back as 0 from SparseIntArray, which the binder methods treat as "not a
     * layout of this module".
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    public ProfileBinderMapper() {

    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list is rebuilt on each call in a fixed order: base adapters, then the logging,
        // log-config and app mappers.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.logging.LoggingBinderMapper());
        result.add(new app.logconfig.LogBinderMapper());
        result.add(new app.util.AppDataBinderMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A positive mapped id requires the root view to carry a tag; without one a
        // RuntimeException is thrown.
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
        // Returns before views[0] is read, so an empty or null array cannot throw here; only the
        // first view's tag matters.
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
        // Null maps to 0, the same answer as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = ProfileLayoutIds.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Yields "_all" for 0 and null for any other id.
        String tmpVal = ProfileBrIds.localIdToName.get(localId);
        return tmpVal;
    }

    private static class ProfileBrIds {
        static final SparseArray<String> localIdToName = new SparseArray<String>(1);
        static {
            localIdToName.put(0, "_all");
        }
    }

    private static class ProfileLayoutIds {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
    }
}
