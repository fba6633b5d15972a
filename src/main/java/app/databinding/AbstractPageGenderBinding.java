/*
 * Abstract data-binding base for the gender selection page, keeping the male and female icons and
 * a nullable view model slot.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class AbstractPageGenderBinding extends androidx.databinding.ViewDataBinding {
    @Nullable
    protected com.android.doctorwang.patient.viewmodel.account.improvement.PageGenderViewModel mViewModel;
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView maleIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView femaleIcon;

    /**
     * The female icon comes before the male icon in the parameters, the reverse of the field
     * order, so swapped arguments would silently swap the icons.
     */
    protected AbstractPageGenderBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout female, ConstraintLayout male, AppCompatImageView femaleIcon,
                    AppCompatImageView maleIcon) {
        super(bindingComponent, root, localFieldCount);
        this.maleIcon = maleIcon;
        this.femaleIcon = femaleIcon;
    }
}
