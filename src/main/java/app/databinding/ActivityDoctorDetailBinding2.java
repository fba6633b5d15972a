/*
 * Binds the doctor-detail screen to an ActivityDoctorDetailViewModel. Six observable string fields
 * and a plain corner radius from the model feed four text views and two image views, and two click
 * listeners call back into the model. Each observed object owns a registration slot whose change
 * handler sets one bit of mDirtyFlags, and bit 0x80 stands for a full rebind. executeBindings
 * takes and clears the bits under this object's lock, re-reads only the fields whose mask meets
 * them, and then writes only the matching views. setViewModel registers the model in slot 3 and
 * sets bit 0x08, which every field mask contains.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.click.PositionClickListener;
import app.image.bindings.ImageBindingsKt;
import app.image.loader.ImageLoader.CornerType;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.viewmodel.consult.activity.ActivityDoctorDetailViewModel;

public class ActivityDoctorDetailBinding2 extends ActivityDoctorDetailBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of three views that have an id but no binding expression to their
     * indexes 8, 9 and 10 in the array built by mapBindings; here those views are only handed to
     * the superclass constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fly_header, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.cly_footer, 10);
    }

    // views
    private final ConstraintLayout layoutRoot;
    /**
     * Index 6 of the bindings array; it shows the business-license image and carries the listener
     * built with position 1, which leads to onHeaderImageClick.
     */
    private final AppCompatImageView imageAvatar;
    private final TextView textName;
    // listeners
    private final android.view.View.OnClickListener clickListenerB;
    /**
     * Both listeners are created once in the constructor, with positions 2 and 1, and attached
     * only when bit 0x80 is set, so a model swap never re-attaches them.
     */
    private final android.view.View.OnClickListener clickListenerA;
    // runtime
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills an 11-element array indexed by binding slot, using
     * sViewsWithIds for the id-only views; the private constructor then unpacks it.
     */
    public ActivityDoctorDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityDoctorDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable registration slots, 0 to 6, that onFieldChange handles.
        super(bindingComponent, root, 7
                , (Button) bindings[7]
                , (ConstraintLayout) bindings[10]
                , (View) bindings[9]
                , (FrameLayout) bindings[8]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[4]
        );
        // The views were found through their layout tags, which are cleared now that the
        // references are held.
        this.actionButton.setTag(null);
        this.avatarImage.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textName = (TextView) bindings[5];
        this.textName.setTag(null);
        this.imageAvatar = (AppCompatImageView) bindings[6];
        this.imageAvatar.setTag(null);
        this.nameText.setTag(null);
        this.hospitalText.setTag(null);
        this.departmentText.setTag(null);
        // flush
        setRootTag(root);
        // listeners
        this.clickListenerB = new PositionClickListener(this, 2);
        this.clickListenerA = new PositionClickListener(this, 1);
        // rebind
        invalidateAll();
    }

    /**
     * Reports true for any set bit, including the initial -1L and the 0x80 from invalidateAll;
     * executeBindings is the only place that resets the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x80 alone is enough because every mask in executeBindings includes 0x80,
            // so the next pass runs every block, including the one that attaches the listeners.
            mDirtyFlags = 128;
        }
        // Schedules executeBindings rather than running it now, so changes that arrive before the
        // pass merge into the same flags.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot contents are set by updateRegistration in executeBindings: 0 title, 1 hospital, 2
        // introduction, 4 header image, 5 business license, 6 user name. Slot 3 is set in
        // setViewModel. The handler called for slot n only sets bit 1 << n.
        switch (localFieldId) {
            case 0: {
                return onChangeAvatarUrl((ObservableField<java.lang.String>) object, fieldId);
            }
            case 1: {
                return onChangeHospital((ObservableField<java.lang.String>) object, fieldId);
            }
            case 2: {
                return onChangeSubtitle((ObservableField<java.lang.String>) object, fieldId);
            }
            case 3: {
                return onChangeDoctorModel((ActivityDoctorDetailViewModel) object, fieldId);
            }
            case 4: {
                return onChangeTitle((ObservableField<java.lang.String>) object, fieldId);
            }
            case 5: {
                return onChangeDepartment((ObservableField<java.lang.String>) object, fieldId);
            }
            case 6: {
                return onChangePrice((ObservableField<java.lang.String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<java.lang.String> title, int fieldId) {
        // Only fieldId 0, the whole-object change that ObservableField.set reports, marks slot 4
        // dirty; other ids return false and trigger no rebind. The other field handlers below
        // follow the same rule for their own bit.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10;
                }
                return true;
            }
            default:
                return false;
        }
    }

    private boolean onChangeDoctorModel(ActivityDoctorDetailViewModel doctorModel, int fieldId) {
        // For the model itself only a whole-object notifyChange (id 0) sets bit 0x08; a change
        // reported for a single property id is ignored, so the model's fields are watched through
        // their own slots instead.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 8;
                }
                return true;
            }
            default:
                return false;
        }
    }

    private boolean onChangeSubtitle(ObservableField<java.lang.String> subtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 4;
                }
                return true;
            }
            default:
                return false;
        }
    }

    private boolean onChangeHospital(ObservableField<java.lang.String> hospital, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 2;
                }
                return true;
            }
            default:
                return false;
        }
    }

    private boolean onChangeDepartment(ObservableField<java.lang.String> department, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20;
                }
                return true;
            }
            default:
                return false;
        }
    }

    private boolean onChangePrice(ObservableField<java.lang.String> price, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40;
                }
                return true;
            }
            default:
                return false;
        }
    }

    private boolean onChangeAvatarUrl(ObservableField<java.lang.String> avatarUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Dispatches on the number each listener was built with: 1 from imageAvatar's listener, 2 from
     * actionButton's. A null model or any other number does nothing.
     */
    @Override
    public final void onItemClick(int positionOrIndex, @Nullable android.view.View root) {
        ActivityDoctorDetailViewModel viewModel;
        final boolean viewModelNotNull;
        switch (positionOrIndex) {
            case 1: {
                viewModel = this.viewModel;
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onHeaderImageClick();
                }
                break;
            }
            case 2: {
                viewModel = this.viewModel;
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onConsultClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        final long localFieldsBindDirtyFlags;
        // Copying and zeroing the flags under the lock means a field change that lands during this
        // pass sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            localFieldsBindDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once into a local so every block in this pass works on the same model, even if
        // setViewModel runs meanwhile.
        ActivityDoctorDetailViewModel doctorModel = this.viewModel;
        String bindImgAvatarUrlUrl = null;
        float cornerRadiusCornerRadius = 0.0f;
        String bindImgAvatarUrl1Url = null;
        String tvHospitalTextHospital = null;
        String priceGet = null;
        boolean viewModelNotNull;
        java.lang.String tvShowTextJavaLangString = null;
        java.lang.String tvShowTextTitle = null;
        // Despite the name, this tests whether any of the eight bits is set; the model is
        // null-checked per field below.
        viewModelNotNull = (localFieldsBindDirtyFlags & 0xff) != 0;
        if (viewModelNotNull) {
            // 0x89 means full rebind, model swap or slot 0 (title). For example, setting the
            // hospital field marks 0x02: 0x8a & 0x02 is nonzero, while 0x89, 0xa8, 0x8c, 0x98 and
            // 0xc8 all give 0, so only the hospital block and the nameText write run.
            if ((localFieldsBindDirtyFlags & 0x89) != 0) {

                final ObservableField<java.lang.String> title = doctorModel != null ? doctorModel.getTitle() : null;
                // Registering on every pass moves slot 0's listener to whatever field object the
                // current model returns, so a new model or a replaced field stays observed; a null
                // model leaves the slot empty.
                updateRegistration(0, title);

                final boolean titleNotNull = title != null;
                if (titleNotNull) {
                    tvShowTextTitle = title.get();
                }
            }
            if ((localFieldsBindDirtyFlags & 0x8a) != 0) {

                final ObservableField<java.lang.String> hospital = doctorModel != null ? doctorModel.getHospital() : null;
                updateRegistration(1, hospital);

                final boolean hospitalNotNull = hospital != null;
                if (hospitalNotNull) {
                    tvHospitalTextHospital = hospital.get();
                }
            }
            // 0xa8 covers slot 5 (bit 0x20), a model swap or a full rebind. The corner radius has
            // no slot, so a change to it alone is not picked up until one of those bits is set.
            if ((localFieldsBindDirtyFlags & 0xa8) != 0) {
                if (doctorModel != null) {
                    final float cornerRadiusCornerRadius1 = doctorModel.getCornerRadius();
                    cornerRadiusCornerRadius = cornerRadiusCornerRadius1;
                }
                final ObservableField<java.lang.String> imageUrl = doctorModel != null ? doctorModel.getBusinessLicense() : null;
                updateRegistration(5, imageUrl);

                final boolean urlNotNull = imageUrl != null;
                if (urlNotNull) {
                    bindImgAvatarUrl1Url = imageUrl.get();
                }
            }
            if ((localFieldsBindDirtyFlags & 0x8c) != 0) {

                final ObservableField<java.lang.String> subtitleObj = doctorModel != null ? doctorModel.getIntroduction() : null;
                updateRegistration(2, subtitleObj);

                final boolean subtitleGet = subtitleObj != null;
                if (subtitleGet) {
                    tvShowTextJavaLangString = subtitleObj.get();
                }
            }
            // 0x98 covers slot 4 (bit 0x10), the header image.
            if ((localFieldsBindDirtyFlags & 0x98) != 0) {

                final ObservableField<java.lang.String> avatarUrl = doctorModel != null ? doctorModel.getHeaderImg() : null;
                updateRegistration(4, avatarUrl);

                final boolean avatarUrlNotNull = avatarUrl != null;
                if (avatarUrlNotNull) {
                    bindImgAvatarUrlUrl = avatarUrl.get();
                }
            }
            // 0xc8 covers slot 6 (bit 0x40), the user name.
            if ((localFieldsBindDirtyFlags & 0xc8) != 0) {

                final ObservableField<java.lang.String> price = doctorModel != null ? doctorModel.getUserName() : null;
                updateRegistration(6, price);

                final boolean priceNotNull = price != null;
                if (priceNotNull) {
                    priceGet = price.get();
                }
            }
        }
        // Only the full-rebind bit triggers this, since the listeners do not depend on the model.
        if ((localFieldsBindDirtyFlags & 0x80) != 0) {
            this.actionButton.setOnClickListener(this.clickListenerB);
            this.imageAvatar.setOnClickListener(this.clickListenerA);
        }
        // avatarImage shows the header-image URL through bindCircleImageUrl, with ic_doctor_man
        // passed for both drawable arguments.
        if ((localFieldsBindDirtyFlags & 0x98) != 0) {
            ImageBindingsKt.bindCircleImageUrl(this.avatarImage, bindImgAvatarUrlUrl, ViewDataBinding.getDrawableFromResource(this.avatarImage, R.drawable.ic_doctor_man), ViewDataBinding.getDrawableFromResource(this.avatarImage, R.drawable.ic_doctor_man));
        }
        if ((localFieldsBindDirtyFlags & 0x8c) != 0) {
            // textName shows the introduction field. Each setText below uses the same mask as the
            // block that read its value.
            TextViewBindingAdapter.setText(this.textName, tvShowTextJavaLangString);
        }
        // imageAvatar shows the business-license URL rounded on all corners by the model's radius,
        // which stays 0.0f when the model is null.
        if ((localFieldsBindDirtyFlags & 0xa8) != 0) {
            ImageBindingsKt.bindRoundImageUrl(this.imageAvatar, bindImgAvatarUrl1Url, cornerRadiusCornerRadius, ViewDataBinding.getDrawableFromResource(this.imageAvatar, R.drawable.shape_color_d8d8d8_corners_radius_8dp), ViewDataBinding.getDrawableFromResource(this.imageAvatar, R.drawable.shape_color_ffffff_corners_radius_8dp), CornerType.ALL);
        }
        if ((localFieldsBindDirtyFlags & 0x8a) != 0) {
            // nameText shows the hospital, hospitalText the user name, and departmentText the
            // title, as read above.
            TextViewBindingAdapter.setText(this.nameText, tvHospitalTextHospital);
        }
        if ((localFieldsBindDirtyFlags & 0xc8) != 0) {
            TextViewBindingAdapter.setText(this.hospitalText, priceGet);
        }
        if ((localFieldsBindDirtyFlags & 0x89) != 0) {
            TextViewBindingAdapter.setText(this.departmentText, tvShowTextTitle);
        }
    }

    /**
     * Variable id 2 is the only one this layout accepts; any other id is left unapplied and
     * reported with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((ActivityDoctorDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ActivityDoctorDetailViewModel viewModel) {
        // Registering slot 3 before storing the field means later whole-object notifications from
        // this model reach onChangeDoctorModel; a null model empties the slot.
        updateRegistration(3, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x08 is in every field mask but not in the listener mask, so the next pass
            // re-reads all six fields and the radius from the new model without re-attaching
            // listeners.
            mDirtyFlags |= 8;
        }
        // Property id 2 is the same id setVariable accepts; observers of this binding hear of the
        // change before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
