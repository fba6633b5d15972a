/*
 * Abstract base for the hospital list item binding: it exposes the icon image and the name and
 * level texts as public fields, and keeps the view model field that a subclass fills in.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.android.doctorwang.patient.viewmodel.consult.item.ItemConsultHospitalVModel;

public abstract class ItemConsultHospitalBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView hospitalIcon;
    @NonNull
    public final AppCompatTextView hospitalNameText;
    @NonNull
    public final AppCompatTextView hospitalLevelText;
    protected ItemConsultHospitalVModel viewModel;
    protected ItemConsultHospitalBaseBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView hospitalIcon
        , AppCompatTextView hospitalNameText
        , AppCompatTextView hospitalLevelText
        , View divider
    ) {
        // localFieldCount is passed on to ViewDataBinding, which sizes its table of observed slots
        // from it.
        super(bindingComponent, root, localFieldCount);
        this.hospitalIcon = hospitalIcon;
        this.hospitalNameText = hospitalNameText;
        this.hospitalLevelText = hospitalLevelText;
    }

}
