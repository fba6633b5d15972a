/*
 * Binds one consulting-record list item. Twelve observables on ItemConsultingRecordViewModel feed
 * text, visibility, colour, background and image adapters on eight views, and three click
 * listeners route taps to the view model's openChat. Each observable sits in its own local field
 * slot with a matching bit in dirtyFlags, and its onChange handler sets that bit. executeBindings
 * then re-reads and re-applies only the properties whose own bit, the model bit 0x20 or the
 * full-invalidation bit 0x2000 is set. setViewModel swaps the registration in slot 5 and marks
 * 0x20, so a new model refreshes every data-driven view.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding3.TextBindingAdapter;
import app.binding3.TextViewBindingsKt;
import app.image.bindings.ImageBindingsKt;
import app.binding2.ViewBindingKt;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.viewmodel.consulting.ItemConsultingRecordViewModel;

public class ItemConsultingRecordBinding extends app.databinding.ItemConsultingRecordBaseBinding implements app.click.PositionClickListener.ItemClickCallback {

    @androidx.annotation.Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Null, so every view is located by the binding tags the layout puts on it rather than by id.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Built once in the constructor; executeBindings attaches them only when the full-invalidation
     * bit is set.
     */
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback5;
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback6;
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback7;

    /**
     * Bindings slot 0, the outer ConstraintLayout; the inherited root field is the LinearLayout
     * from slot 2.
     */
    private final ConstraintLayout root2;

    /**
     * Slot 4 shows the resource id from getIconRes; the inherited avatar from slot 1 loads the
     * doctor's image URL instead.
     */
    private final AppCompatImageView avatarImage;
    private final AppCompatTextView dateText;
    private final TextView nameText;
    private final AppCompatTextView genderText;
    private final AppCompatTextView ageText;
    private final TextView statusText;
    private final TextView contentText;

    /**
     * Bit n stands for local field slot n, so 0x1 through 0x1000 cover slots 0 to 12 and 0x2000
     * means everything; 0x3fff therefore tests all fourteen bits.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = null;
    }

    public ItemConsultingRecordBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 10 is the number of tagged views in the item layout, indexed 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemConsultingRecordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 observable slots: twelve model properties plus the view model itself at slot 5;
        // bindings slot 2 becomes root and slot 1 becomes avatar in the parent.
        super(bindingComponent, root, 13, (LinearLayout) bindings[2]
                , (AppCompatImageView) bindings[1]
        );

        avatar.setTag(null);
        // this.root is the inherited LinearLayout; the qualifier separates it from the
        // constructor's root parameter, which is the whole item view.
        this.root.setTag(null);
        root2 = (ConstraintLayout) bindings[0];
        root2.setTag(null);

        nameText = (TextView) bindings[3];
        nameText.setTag(null);
        avatarImage = (AppCompatImageView) bindings[4];
        avatarImage.setTag(null);
        genderText = (AppCompatTextView) bindings[5];
        genderText.setTag(null);
        ageText = (AppCompatTextView) bindings[6];
        ageText.setTag(null);
        statusText = (TextView) bindings[7];
        statusText.setTag(null);
        dateText = (AppCompatTextView) bindings[8];
        dateText.setTag(null);
        contentText = (TextView) bindings[9];
        contentText.setTag(null);

        // Links the binding to the item's root view so it can be fetched from that view later.
        setRootTag(root);
        // listeners
        mCallback5 = new app.click.PositionClickListener(this, 3);
        mCallback6 = new app.click.PositionClickListener(this, 1);
        mCallback7 = new app.click.PositionClickListener(this, 2);
        // Sets 0x2000 so the first pass attaches the listeners and reads every property.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every fetch and write mask below includes 0x2000, so this one bit is enough to redo
            // all work.
            dirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @SuppressWarnings("unchecked")
    private boolean onChangeIsNewFlag(androidx.databinding.ObservableBoolean IsNewFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private boolean onChangeIsFollowedFlag(androidx.databinding.ObservableBoolean IsFollowedFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private boolean onChangeIsReadFlag(androidx.databinding.ObservableBoolean IsReadFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private boolean onChangeTitleText(androidx.databinding.ObservableField<String> TitleText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private boolean onChangeCountValue(androidx.databinding.ObservableInt CountValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private boolean onChangeViewModel(ItemConsultingRecordViewModel Model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private boolean onChangeSubtitleText(androidx.databinding.ObservableField<String> SubtitleText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private boolean onChangeNameText(androidx.databinding.ObservableField<String> NameText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private boolean onChangeStatusCount(androidx.databinding.ObservableInt StatusCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private boolean onChangeDoctorName(androidx.databinding.ObservableField<String> DoctorName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private boolean onChangeDoctorHeaderImg(androidx.databinding.ObservableField<String> DoctorHeaderImg, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private boolean onChangeAvatarDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> AvatarDrawable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private boolean onChangeNewMsgCount(androidx.databinding.ObservableField<String> NewMsgCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the updateRegistration calls in executeBindings, since each case
        // casts the object to the type registered in that slot.
        switch (localFieldId) {
            case 0: {
                return onChangeIsNewFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onChangeIsFollowedFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 2: {
                return onChangeIsReadFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 3: {
                return onChangeTitleText((androidx.databinding.ObservableField<String>) object, fieldId);
            }
            case 4: {
                return onChangeCountValue((androidx.databinding.ObservableInt) object, fieldId);
            }
            case 5: {
                return onChangeViewModel((ItemConsultingRecordViewModel) object, fieldId);
            }
            case 6: {
                return onChangeSubtitleText((androidx.databinding.ObservableField<String>) object, fieldId);
            }
            case 7: {
                return onChangeNameText((androidx.databinding.ObservableField<String>) object, fieldId);
            }
            case 8: {
                return onChangeStatusCount((androidx.databinding.ObservableInt) object, fieldId);
            }
            case 9: {
                return onChangeDoctorName((androidx.databinding.ObservableField<String>) object, fieldId);
            }
            case 10: {
                return onChangeDoctorHeaderImg((androidx.databinding.ObservableField<String>) object, fieldId);
            }
            case 11: {
                return onChangeAvatarDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            }
            case 12: {
                return onChangeNewMsgCount((androidx.databinding.ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    public void setViewModel(@androidx.annotation.Nullable ItemConsultingRecordViewModel ViewModel) {
        // Moves the slot-5 listener from the previous model to this one; passing null only removes
        // the old listener.
        updateRegistration(5, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        // 2 is the same id setVariable maps to this model, so observers of the binding hear about
        // the new value.
        notifyPropertyChanged(2);
        // Schedules executeBindings for a later frame rather than running it now.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            // Variable id 2 is the view model; other ids return false.
            setViewModel((ItemConsultingRecordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock lets a change that arrives during this pass set a
        // new bit and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so the whole pass works from the same model even if setViewModel runs
        // meanwhile.
        ItemConsultingRecordViewModel viewModel = this.viewModel;
        // These defaults are used when the model or an observable is null; false, null or 0 are
        // then written to the views.
        boolean isNewFlagGet = false;
        boolean isFollowedFlagGet = false;
        boolean isReadFlagGet = false;
        String titleTextGet = null;
        int countValueGet = 0;
        String subtitleTextGet = null;
        String nameTextGet = null;
        int statusCountGet = 0;
        String doctorNameGet = null;
        String doctorHeaderImgGet = null;
        Drawable avatarDrawableGet = null;
        String newMsgCountGet = null;

        // Any of the fourteen bits enters the fetch stage; within it each property checks its own
        // mask.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // Each mask is the slot's own bit plus 0x20 and 0x2000, so 0x2021 = 0x1 | 0x20 |
            // 0x2000. If only the getHasNewMsg boolean changes, flags are 0x2, so only the block
            // with 0x2022 re-reads and only the contentText visibility write below runs.
            if ((dirtyFlags & 0x2021L) != 0) {
                // A null model yields a null observable; updateRegistration(0, null) then drops
                // the old listener and the flag keeps its false default.
                ObservableBoolean isNewFlag = viewModel != null ? viewModel.getFinished() : null;
                updateRegistration(0, isNewFlag);
                if (isNewFlag != null) {
                    isNewFlagGet = isNewFlag.get();
                }
            }
            if ((dirtyFlags & 0x2022L) != 0) {
                ObservableBoolean isFollowedFlag = viewModel != null ? viewModel.getHasNewMsg() : null;
                updateRegistration(1, isFollowedFlag);
                if (isFollowedFlag != null) {
                    isFollowedFlagGet = isFollowedFlag.get();
                }
            }
            if ((dirtyFlags & 0x2024L) != 0) {
                ObservableBoolean isReadFlag = viewModel != null ? viewModel.getAppointmentVisible() : null;
                updateRegistration(2, isReadFlag);
                if (isReadFlag != null) {
                    isReadFlagGet = isReadFlag.get();
                }
            }
            if ((dirtyFlags & 0x2028L) != 0) {
                // Slot 3 holds getCreatedTime, which ends up as the dateText text.
                ObservableField<String> titleText = viewModel != null ? viewModel.getCreatedTime() : null;
                updateRegistration(3, titleText);
                if (titleText != null) {
                    titleTextGet = titleText.get();
                }
            }
            if ((dirtyFlags & 0x2030L) != 0) {
                // An int resource id from getIconRes; it stays 0 when there is no model.
                ObservableInt countValue = viewModel != null ? viewModel.getIconRes() : null;
                updateRegistration(4, countValue);
                if (countValue != null) {
                    countValueGet = countValue.get();
                }
            }
            if ((dirtyFlags & 0x2060L) != 0) {
                ObservableField<String> subtitleText = viewModel != null ? viewModel.getNewMsgContent() : null;
                updateRegistration(6, subtitleText);
                if (subtitleText != null) {
                    subtitleTextGet = subtitleText.get();
                }
            }
            if ((dirtyFlags & 0x20a0L) != 0) {
                // Slot 7 holds getStatusText, shown as the statusText text.
                ObservableField<String> nameText = viewModel != null ? viewModel.getStatusText() : null;
                updateRegistration(7, nameText);
                if (nameText != null) {
                    nameTextGet = nameText.get();
                }
            }
            if ((dirtyFlags & 0x2120L) != 0) {
                // getStatusColor is passed to bindTextColorResource, so it is used as a colour
                // resource id; it is 0 without a model.
                ObservableInt statusCount = viewModel != null ? viewModel.getStatusColor() : null;
                updateRegistration(8, statusCount);
                if (statusCount != null) {
                    statusCountGet = statusCount.get();
                }
            }
            if ((dirtyFlags & 0x2220L) != 0) {
                ObservableField<String> doctorName = viewModel != null ? viewModel.getDoctorName() : null;
                updateRegistration(9, doctorName);
                if (doctorName != null) {
                    doctorNameGet = doctorName.get();
                }
            }
            if ((dirtyFlags & 0x2420L) != 0) {
                // getDoctorHeaderImg supplies the URL for the inherited avatar's circular image.
                ObservableField<String> doctorHeaderImg = viewModel != null ? viewModel.getDoctorHeaderImg() : null;
                updateRegistration(10, doctorHeaderImg);
                if (doctorHeaderImg != null) {
                    doctorHeaderImgGet = doctorHeaderImg.get();
                }
            }
            if ((dirtyFlags & 0x2820L) != 0) {
                // getBackground's drawable becomes the statusText background.
                ObservableField<Drawable> avatarDrawable = viewModel != null ? viewModel.getBackground() : null;
                updateRegistration(11, avatarDrawable);
                if (avatarDrawable != null) {
                    avatarDrawableGet = avatarDrawable.get();
                }
            }
            // 0x3020 combines slot 12's bit 0x1000 with 0x20 and 0x2000.
            if ((dirtyFlags & 0x3020L) != 0) {
                ObservableField<String> newMsgCount = viewModel != null ? viewModel.getNewMsgCount() : null;
                updateRegistration(12, newMsgCount);
                if (newMsgCount != null) {
                    newMsgCountGet = newMsgCount.get();
                }
            }
        }

        // The listeners are final, so they need attaching only on a full invalidation, not on
        // property changes.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.root.setOnClickListener(mCallback5);
            this.avatar.setOnClickListener(mCallback7);
            this.root2.setOnClickListener(mCallback6);
        }
        // Each write uses the same mask as its fetch, so a view is written only in a pass that
        // read its value; a mismatched mask would write the default instead.
        if ((dirtyFlags & 0x2420L) != 0) {
            // ic_default_avatar is resolved from resources for both drawable arguments on every
            // image update.
            ImageBindingsKt.bindCircleImageUrl(this.avatar, doctorHeaderImgGet, getDrawableFromResource(this.avatar, R.drawable.ic_default_avatar), getDrawableFromResource(this.avatar, R.drawable.ic_default_avatar));
        }
        if ((dirtyFlags & 0x2220L) != 0) {
            // nameText shows getDoctorName; the text adapter receives null when the model is
            // absent.
            TextViewBindingAdapter.setText(this.nameText, doctorNameGet);
        }
        if ((dirtyFlags & 0x2030L) != 0) {
            ImageBindingsKt.bindDrawableRes(this.avatarImage, countValueGet);
        }
        if ((dirtyFlags & 0x2021L) != 0) {
            // genderText visibility follows getFinished, boxed to Boolean for the adapter.
            ViewBindingKt.bindVisibleGone(this.genderText, Boolean.valueOf(isNewFlagGet));
        }
        if ((dirtyFlags & 0x2060L) != 0) {
            // ageText shows getNewMsgContent, re-read whenever bit 0x40 or the model bit changes.
            TextViewBindingAdapter.setText(this.ageText, subtitleTextGet);
        }
        if ((dirtyFlags & 0x2820L) != 0) {
            // statusText takes four independent values: background, text colour, visibility and
            // text. Each sits under its own mask, so one change does not redo the others.
            TextBindingAdapter.bindBackground(this.statusText, avatarDrawableGet);
        }
        if ((dirtyFlags & 0x2120L) != 0) {
            TextViewBindingsKt.bindTextColorResource(this.statusText, statusCountGet);
        }
        if ((dirtyFlags & 0x2024L) != 0) {
            ViewBindingKt.bindVisibleGone(this.statusText, isReadFlagGet);
        }
        if ((dirtyFlags & 0x20a0L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, nameTextGet);
        }
        if ((dirtyFlags & 0x2028L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, titleTextGet);
        }
        if ((dirtyFlags & 0x2022L) != 0) {
            // contentText visibility follows getHasNewMsg and its text follows getNewMsgCount.
            ViewBindingKt.bindVisibleGone(this.contentText, Boolean.valueOf(isFollowedFlagGet));
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, newMsgCountGet);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        ItemConsultingRecordViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);


        // Positions 3, 1 and 2 come from the listeners on root, root2 and avatar; all of them call
        // openChat, and a tap with no model does nothing.
        switch(position) {
            case 3: {
                if (viewModelJavaLangObjectNull) {

                    viewModel.openChat();
                }
                break;
            }
            case 1: {
                if (viewModelJavaLangObjectNull) {

                    viewModel.openChat();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {

                    viewModel.openChat();
                }
                break;
            }
        }
    }
}
