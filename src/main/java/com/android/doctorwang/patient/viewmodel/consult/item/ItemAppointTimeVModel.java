/*
 * Backs one selectable appointment-time row. It holds an observable time text and selected state
 * for data binding, forwards a row click to an optional callback with itself as the argument, and
 * setSelected pushes a selection flag straight onto the bound content view.
 */
package com.android.doctorwang.patient.viewmodel.consult.item;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.android.doctorwang.patient.R;

import app.databinding.ItemAppointTimeBaseBinding;
import app.binding.host.BindingHost;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemAppointTimeVModel extends BaseViewModel<BindingHost<ItemAppointTimeBaseBinding>> {
    private Function1<? super ItemAppointTimeVModel, Unit> onItemClick;
    private boolean selected;
    private final int layoutId = R.layout.item_appoint_time;
    private ObservableBoolean selectedState = new ObservableBoolean(false);
    private ObservableField<String> timeText = new ObservableField<>("");


    public ItemAppointTimeVModel() {
        // The no-argument form leaves the click callback null, so onItemClick then does nothing.
        this(null);
    }

    public ItemAppointTimeVModel(Function1<? super ItemAppointTimeVModel, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }


    @Override
    public int getLayoutId() {
        return layoutId;
    }

    public final void onItemClick() {
        Function1<? super ItemAppointTimeVModel, Unit> callback = this.onItemClick;
        // The null check lets a row be built without a handler. The callback receives this row, so
        // one handler can serve many rows.
        if (callback != null) callback.invoke(this);
    }

    public final ObservableField<String> getTimeText() {
        return timeText;
    }

    public final ObservableBoolean getSelectedState() {
        return selectedState;
    }

    @Override
    public void onViewAttached(View view) {

    }

    /**
     * Returns early when isAttach() is false. The field then keeps its old value and the view is not
     * touched.
     */
    public final void setSelected(boolean selected) {
        if (!isAttach()) return;

        this.selected = selected;
        // Sets the View selected state on tvContent directly. The selectedState observable is left
        // unchanged by this method.
        getViewIF().getBinding().tvContent.setSelected(this.selected);
    }
}
