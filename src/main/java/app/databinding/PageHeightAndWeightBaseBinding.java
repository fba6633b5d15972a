/*
 * Base binding for a height and weight page: it holds a unit text view and two WheelView pickers
 * as public fields, and keeps the current PageHeightAndWeightViewModel for a subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.doctorwang.patient.viewmodel.account.improvement.PageHeightAndWeightViewModel;

public abstract class PageHeightAndWeightBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvUnit;

    @NonNull
    public final com.contrarywind.view.WheelView heightWheel;

    @NonNull
    public final com.contrarywind.view.WheelView weightWheel;

    /**
     * Protected so a subclass can set and read it; null until then.
     */
    @Nullable
    protected PageHeightAndWeightViewModel mViewModel;

    protected PageHeightAndWeightBaseBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView TvUnit
            , androidx.constraintlayout.widget.ConstraintLayout WheelBg
            , com.contrarywind.view.WheelView heightWheel
            , androidx.appcompat.widget.AppCompatTextView WheelTip
            , com.contrarywind.view.WheelView weightWheel
    ) {

        // The base class is built first with the slot count; the view fields are assigned
        // afterwards, so they are still null during the super call.
        super(bindingComponent, root, localFieldCount);
        this.tvUnit = TvUnit;
        this.heightWheel = heightWheel;
        this.weightWheel = weightWheel;
    }
}
