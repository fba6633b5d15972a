/*
 * Checks that the app's data-binding mappers and DataBindingUtil agree. For every layout id in
 * each mapper's tag table, the mapper binds a freshly inflated view and DataBindingUtil inflates
 * the same layout, and both must give the same binding class. tagTable reads each table by
 * reflection from the mapper's nested class.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import com.android.doctorwang.patient.AppTest;
import org.robolectric.RuntimeEnvironment;

public class BindingLayoutsTest extends AppTest {

    /** Every layout in the three mappers' tag tables inflates through DataBindingUtil to the class its mapper names. */
    @Test
    public void everyMappedLayoutInflatesToItsBinding() throws Exception {
        // Applies the app theme so that layouts using theme attributes can inflate.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.android.doctorwang.patient.R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        FrameLayout parent = new FrameLayout(context);
        DataBinderMapper[] mappers = {new app.health.patient.main.AppDataBinderMapper(), new LayoutBinderMapper(),
                new app.recycler.AppDataBinderMapper()};
        int count = 0;
        for (DataBinderMapper mapper : mappers) {
            for (Map.Entry<String, Integer> layout : tagTable(mapper).entrySet()) {
                int layoutId = layout.getValue();
                // The mapper gets its own freshly inflated view, separate from the one
                // DataBindingUtil inflates on the next line, and null as the component.
                ViewDataBinding expected = mapper.getDataBinder(null, inflater.inflate(layoutId, parent, false), layoutId);
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
                assertNotNull(layout.getKey(), binding);
                assertEquals(layout.getKey(), expected.getClass(), binding.getClass());
                count++;
            }
        }
        // Fixes the total number of mapped layouts across all three mappers, so adding or removing
        // a bound layout means changing this number.
        assertEquals(105, count);
    }

    /** The mapper's "layout/name_0" to layout id table: the one HashMap held in its nested lookup class. */
    @SuppressWarnings("unchecked")
    private static HashMap<String, Integer> tagTable(DataBinderMapper mapper) throws IllegalAccessException {
        // Returns the first field of type HashMap found in any nested class and reads it as a
        // static field (get(null)), so this relies on the tag table being that first field.
        for (Class<?> nested : mapper.getClass().getDeclaredClasses()) {
            for (Field field : nested.getDeclaredFields()) {
                if (field.getType() == HashMap.class) {
                    field.setAccessible(true);
                    return (HashMap<String, Integer>) field.get(null);
                }
            }
        }
        throw new AssertionError("no tag table in " + mapper.getClass());
    }
}
