/*
 * Abstract base for a consult-doctor list item's binding: final references to the avatar, a VIP
 * image and six text views, plus a bindable ItemConsultDoctorVModel, with no binding logic of its
 * own.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.android.doctorwang.patient.viewmodel.consult.item.ItemConsultDoctorVModel;

public abstract class ItemConsultDoctorBinding extends ViewDataBinding {

    public final AppCompatImageView imageAvatar;
    public final AppCompatImageView imageVip;
    public final AppCompatTextView tvContent;
    public final AppCompatTextView textTitle;
    public final AppCompatTextView textHospital;
    public final AppCompatTextView textDepartment;
    public final AppCompatTextView textPrice;
    public final AppCompatTextView tvSwitch;

    @Bindable
    protected ItemConsultDoctorVModel viewModel;

    /**
     * Each view reference is final and fixed here; localFieldCount sizes the observable slots that
     * the super call sets up before the fields are stored.
     */
    protected ItemConsultDoctorBinding(Object bindingComponent, View root, int localFieldCount,
                                       AppCompatImageView imageAvatar, AppCompatImageView imageVip,
                                       AppCompatTextView tvContent, AppCompatTextView textTitle,
                                       AppCompatTextView textHospital, AppCompatTextView textDepartment,
                                       AppCompatTextView textPrice, AppCompatTextView tvSwitch,
            View view) {
        super(bindingComponent, root, localFieldCount);
        this.imageAvatar = imageAvatar;
        this.imageVip = imageVip;
        this.tvContent = tvContent;
        this.textTitle = textTitle;
        this.textHospital = textHospital;
        this.textDepartment = textDepartment;
        this.textPrice = textPrice;
        this.tvSwitch = tvSwitch;
    }
}
