/*
 * Base binding for an appointment time row: it exposes the row's text view and keeps the current
 * ItemAppointTimeVModel for its subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.doctorwang.patient.viewmodel.consult.item.ItemAppointTimeVModel;

public abstract class ItemAppointTimeBaseBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvContent;

    /**
     * Null until a view model is set; the subclass's click handling checks it before use.
     */
    @Nullable
    protected ItemAppointTimeVModel mViewModel;

    protected ItemAppointTimeBaseBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatTextView TvContent
    ) {

        super(bindingComponent, root, localFieldCount);
        this.tvContent = TvContent;
    }
}
