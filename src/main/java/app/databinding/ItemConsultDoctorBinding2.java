/*
 * Binds a doctor card in a consult list to an ItemConsultDoctorVModel. Six observable values from
 * the view model fill the avatar, the icon image and four text views, and the doctor's isFull flag
 * switches between showing the icon image and the price text. Four click targets call view model
 * actions through onItemClick. Each observable has its own registration slot and dirty bit: slot n
 * sets bit 1<<n, slot 3 is the view model itself, and 0x80 marks a full invalidation.
 * executeBindings takes and clears the bits, and each text or image update checks its own slot's
 * bit together with 0x08 and 0x80, so one field change refreshes only its view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding2.ViewBindingKt;
import app.click.PositionClickListener;
import app.image.bindings.ImageBindingsKt;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.http.response.DoctorResponse;
import com.android.doctorwang.patient.viewmodel.consult.item.ItemConsultDoctorVModel;

public class ItemConsultDoctorBinding2 extends ItemConsultDoctorBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * view_line has an id but no binding; mapBindings puts it at slot 9 of the 10-element array
     * and it is passed to the superclass untouched.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_line, 9);
    }

    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    // listeners
    private final View.OnClickListener mClickListener2;
    private final View.OnClickListener mClickListener4;
    private final View.OnClickListener mClickListener1;
    private final View.OnClickListener mClickListener3;
    // property
    private long mDirtyFlags = -1L;

    public ItemConsultDoctorBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemConsultDoctorBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of registration slots, ids 0 through 6, shared by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 7, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[8], (View) bindings[9]);
        this.imageAvatar.setTag(null);
        this.imageVip.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvContent.setTag(null);
        this.textTitle.setTag(null);
        this.textHospital.setTag(null);
        this.textDepartment.setTag(null);
        this.textPrice.setTag(null);
        this.tvSwitch.setTag(null);

        setRootTag(root);
        // listeners
        mClickListener2 = new PositionClickListener(this, 2);
        // executeBindings attaches listener 1 to the root layout, 2 to the avatar, 3 to the
        // hospital text and 4 to tvSwitch; onItemClick maps those numbers to view model calls.
        mClickListener4 = new PositionClickListener(this, 4);
        mClickListener1 = new PositionClickListener(this, 1);
        mClickListener3 = new PositionClickListener(this, 3);
        // invalidate
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask in executeBindings, so one full pass re-reads every value
            // and also attaches the click listeners.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((ItemConsultDoctorVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ItemConsultDoctorVModel viewModel) {
        // Slot 3 holds the view model; bit 0x8 is in every value section's mask, so a new view
        // model re-reads all six fields and the doctor, re-registering each field's slot.
        updateRegistration(3, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by registration slot, not by handler name: slot 0 is the getPosition() field, 1
        // getCheckIcon(), 2 getContent(), 3 the view model, 4 getAvatar(), 5 getServiceCount() and
        // 6 getName(), as registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onCountChanged((ObservableInt) object, fieldId);
            case 2:
                return onNameChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onViewModelChanged((ItemConsultDoctorVModel) object, fieldId);
            case 4:
                return onAvatarUrlChanged((ObservableField<String>) object, fieldId);
            case 5:
                return onSpecialtyChanged((ObservableField<String>) object, fieldId);
            case 6:
                return onDescriptionChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onNameChanged(ObservableField<String> field, int fieldId) {
        // Handles slot 2, the getContent() field shown in tvContent; only fieldId 0, the
        // whole-object change an ObservableField sends on set, marks bit 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onCountChanged(ObservableInt field, int fieldId) {
        // Slot 1, the getCheckIcon() ObservableInt drawn into imageVip.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(ItemConsultDoctorVModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onAvatarUrlChanged(ObservableField<String> field, int fieldId) {
        // Slot 4, getAvatar(); bit 0x10 re-runs only the avatar image load.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onDescriptionChanged(ObservableField<String> field, int fieldId) {
        // Slot 6, the getName() field bound to textTitle.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<String> field, int fieldId) {
        // Slot 0, the getPosition() field bound to textHospital.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSpecialtyChanged(ObservableField<String> field, int fieldId) {
        // Slot 5, the getServiceCount() field bound to textDepartment.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    // all bindings
    @Override
    protected void executeBindings() {
        int iconResource = 0;
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and cleared under the lock so changes during the pass schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String filePath = null;
        DoctorResponse any = null;
        ObservableInt count = null;
        ObservableField<String> avatar = null;
        ItemConsultDoctorVModel viewModel = this.viewModel;
        String title = null;
        String name = null;
        ObservableField<String> position = null;
        String position_2 = null;
        boolean isFull = false;
        ObservableField<String> serviceCount = null;

        String filePath_3 = null;
        ObservableField<String> content = null;
        boolean isVip = false;

        String serviceCount_5 = null;
        ObservableField<String> name_1 = null;
        // Worked example: the getName() field is set, onDescriptionChanged marks 0x40, and this
        // pass sees dirtyFlags 0x40. Of the masks below only 0xc8 matches, so only textTitle is
        // re-read and set while the other slots keep their registrations.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0x89L) != 0) {
                if (viewModel != null) {
                    position = viewModel.getPosition();
                }
                // Registering a null field, as when the view model is null, drops slot 0's old
                // observer, so a previous item's field no longer triggers rebinds.
                updateRegistration(0, position);
                if (position != null) {
                    position_2 = position.get();
                }
            }

            if ((dirtyFlags & 0x8aL) != 0) {
                if (viewModel != null) {
                    count = viewModel.getCheckIcon();
                }
                updateRegistration(1, count);
                if (count != null) {
                    iconResource = count.get();
                }
            }

            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    name_1 = viewModel.getName();
                }
                updateRegistration(6, name_1);
                if (name_1 != null) {
                    title = name_1.get();
                }
            }

            if ((dirtyFlags & 0x8cL) != 0) {
                if (viewModel != null) {
                    content = viewModel.getContent();
                }
                updateRegistration(2, content);
                if (content != null) {
                    name = content.get();
                }
            }

            if ((dirtyFlags & 0xa8L) != 0) {
                if (viewModel != null) {
                    serviceCount = viewModel.getServiceCount();
                }
                updateRegistration(5, serviceCount);
                if (serviceCount != null) {
                    serviceCount_5 = serviceCount.get();
                }
            }

            if ((dirtyFlags & 0x98L) != 0) {
                if (viewModel != null) {
                    avatar = viewModel.getAvatar();
                }
                updateRegistration(4, avatar);
                if (avatar != null) {
                    filePath_3 = avatar.get();
                }
            }

            // getDoctor() is a plain value, not observable, so it is only re-read when the view
            // model is replaced or the whole binding is invalidated (mask 0x88).
            if ((dirtyFlags & 0x88L) != 0) {
                if (viewModel != null) {
                    any = viewModel.getDoctor();
                }
                if (any != null) {
                    isFull = any.isFull();
                }
                // A null doctor leaves isFull false, so isVip is true: imageVip shows and
                // textPrice is gone; the two views are always set to opposite visibility.
                isVip = !isFull;
            }

        }
        if ((dirtyFlags & 0x80L) != 0) {
            this.imageAvatar.setOnClickListener(mClickListener2);
            this.mRootLayout.setOnClickListener(mClickListener1);
            this.textHospital.setOnClickListener(mClickListener3);
            this.tvSwitch.setOnClickListener(mClickListener4);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            // Passes ic_doctor_man for both drawable parameters; with no view model filePath_3 is
            // null.
            ImageBindingsKt.bindCircleImageUrl(this.imageAvatar, filePath_3, ViewDataBinding.getDrawableFromResource(this.imageAvatar, R.drawable.ic_doctor_man), ViewDataBinding.getDrawableFromResource(this.imageAvatar, R.drawable.ic_doctor_man));
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            // iconResource stays 0 when getCheckIcon() or the view model is null.
            ImageBindingsKt.bindDrawableRes(this.imageVip, iconResource);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            ViewBindingKt.bindVisibleGone(this.imageVip, isVip);
            ViewBindingKt.bindVisibleGone(this.textPrice, isFull);
        }
        // text
        if ((dirtyFlags & 0x8cL) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, name);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.textTitle, title);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setText(this.textHospital, position_2);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            TextViewBindingAdapter.setText(this.textDepartment, serviceCount_5);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        ItemConsultDoctorVModel viewModel;
        // Example: tapping the hospital text arrives as 3 and calls openHospitalDetail(); with no
        // view model any tap is a no-op.
        switch (position) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onItemClick();
                }
                break;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openDoctorDetail();
                }
                break;
            case 3:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openHospitalDetail();
                }
                break;
            case 4:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.toggleExpanded();
                }
                break;
        }
    }

}
