/*
 * Supplies the data binding lookups for a module that declares no binding layouts of its own, and
 * hands real work to the three mappers returned by collectDependencies. Its tag table and layout
 * table start empty and are never filled here, so getDataBinder returns null for every layout and
 * getLayoutId returns 0 for every tag. The only BR id it can name is 0.
 */
package app.databinding6;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.binding4.AppDataBinderMapper;
import app.rx.RxBindingMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Layout ids whose root view must carry a tag; SparseIntArray.get yields 0 for an absent key,
     * so with this table empty the tag check in getDataBinder never fires.
     */
    private static final SparseIntArray TAG_REQUIRED_IDS;

    static {
        TAG_REQUIRED_IDS = new SparseIntArray(0);

    }

    public DataBinderMapperImpl() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList list = new ArrayList(3);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new AppDataBinderMapper());
        list.add(new RxBindingMapper());
        return list;
    }

    @Override
    public String convertBrIdToString(int id) {
        // The nested holder class is initialised only on first access, so the table is built on
        // the first lookup; any id but 0 gives null.
        return (String) DataBinderMapperImpl.BrIdHolder.BR_IDS.get(id);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (DataBinderMapperImpl.TAG_REQUIRED_IDS.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views != null && views.length != 0 && DataBinderMapperImpl.TAG_REQUIRED_IDS.get(layoutId) > 0 && views[0].getTag() == null) {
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
            Integer layoutId;
            // A tag with no entry maps to 0, the same value a null tag gets.
            return (layoutId = (Integer) DataBinderMapperImpl.LayoutIdHolder.LAYOUT_IDS.get(tag)) != null ? layoutId : 0;
        }
    }

    private static class BrIdHolder {
        static final SparseArray<String> BR_IDS;

        static {
            (BR_IDS = new SparseArray(1)).put(0, "_all");
        }

        private BrIdHolder() {
        }
    }

    private static class LayoutIdHolder {
        static final HashMap<String, Integer> LAYOUT_IDS = new HashMap(0);

        private LayoutIdHolder() {
        }
    }
}
