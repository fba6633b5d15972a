/*
 * Collects height and weight from two non-cyclic wheels that are filled and wired when the view
 * attaches. Each wheel's selection listener turns its index back into a value by adding the list's
 * starting number, and nextStep passes the stored pair to the callback. The fields start at 165
 * and 60, which match the wheels' initial positions, so nextStep reports those defaults if the
 * user never scrolls.
 */
package com.android.doctorwang.patient.viewmodel.account.improvement;

import android.view.View;

import com.android.doctorwang.patient.R;
import com.contrarywind.view.WheelView;

import app.databinding.PageHeightAndWeightBaseBinding;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

import app.binding.host.BindingHost;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PageHeightAndWeightViewModel extends BaseViewModel<BindingHost<PageHeightAndWeightBaseBinding>> {

    private final Function2<? super Integer, ? super Integer, Unit> nextStepCallback;

    private final int layoutId;

    /**
     * Height in centimetres and weight in kilograms, updated by the wheel listeners.
     */
    private int height;
    private int weight;

    public PageHeightAndWeightViewModel(Function2<? super Integer, ? super Integer, Unit> nextStepCallback) {
        super();
        this.nextStepCallback = nextStepCallback;
        this.layoutId = R.layout.page_improvement_height_and_weight;
        this.height = 165;
        this.weight = 60;
    }

    /**
     * Builds 101 labels, "130 cm" through "230 cm"; position i holds 130 + i, which the height
     * listener relies on.
     */
    private final List<String> heightOptions() {
        List<String> list = new ArrayList<>();
        for (int i = 130; i <= 230; i++) {
            list.add(i + " cm");
        }
        return list;
    }

    /**
     * Builds 121 labels from "30 kg" to "150 kg", so position i holds 30 + i.
     */
    private final List<String> weightOptions() {
        List<String> list = new ArrayList<>();
        for (int i = 30; i <= 150; i++) {
            list.add(i + " kg");
        }
        return list;
    }

    private final void bindWheels() {
        WheelView heightWheel = getViewIF().getBinding().heightWheel;
        heightWheel.setAdapter(new ArrayWheelAdapter<>(heightOptions()));
        // Wheel index 0 stands for 130 cm
        heightWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public final void onItemSelected(int index) {
                PageHeightAndWeightViewModel.this.setHeight(index + 130);
            }
        });
        heightWheel.setItemsVisibleCount(5);
        heightWheel.setCyclic(false);
        // Index 35 is 130 + 35 = 165 cm, the same as the field's default.
        heightWheel.setCurrentItem(35);

        WheelView weightWheel = getViewIF().getBinding().weightWheel;
        weightWheel.setAdapter(new ArrayWheelAdapter<>(weightOptions()));
        // Wheel index 0 stands for 30 kg
        weightWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public final void onItemSelected(int index) {
                PageHeightAndWeightViewModel.this.setWeight(index + 30);
            }
        });
        weightWheel.setItemsVisibleCount(5);
        weightWheel.setCyclic(false);
        // Index 30 is 30 + 30 = 60 kg, the same as the field's default.
        weightWheel.setCurrentItem(30);
    }

    /**
     * Sends the last selected values, or the defaults, with height first and weight second.
     */
    public final void nextStep() {
        nextStepCallback.invoke(height, weight);
    }

    @Override
    public void onViewAttached(View view) {
        bindWheels();
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setWeight(int weight) {
        this.weight = weight;
    }

}
