// Stand-in for Android-PickerView (com.bigkoo.pickerview): time and option pickers with the members this app calls.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks from one list, or from a list and, linked to it, the sub-list of the chosen item (the
 * second wheel starts over at 0 when the first one moves).
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel1;
    private final WheelView wheel2;
    private List<List<T>> options2Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel2.setVisibility(View.GONE);
        wheel1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                showOptions2(index);
            }
        });
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options2Items = options2Items;
        wheel1.setAdapter(new ArrayWheelAdapter<>(options1Items));
        wheel1.setCurrentItem(0);
        wheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        showOptions2(0);
    }

    public void setSelectOptions(int option1) {
        wheel1.setCurrentItem(option1);
        showOptions2(wheel1.getCurrentItem());
    }

    private void showOptions2(int option1) {
        if (options2Items == null) {
            return;
        }
        wheel2.setAdapter(new ArrayWheelAdapter<>(option1 < options2Items.size() ? options2Items.get(option1) : new ArrayList<T>()));
        wheel2.setCurrentItem(0);
    }

    @Override
    protected void returnData(View v) {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(), options2Items != null ? wheel2.getCurrentItem() : 0, 0, v);
        }
    }
}
