/*
 * Connects a LinearLayout screen to an ActivityEditInfoViewModel in both directions. String
 * ObservableFields from the view model are pushed into six text views and an avatar image, edits
 * in those six views are written back into the same fields, and taps on eight container layouts
 * become view model calls. One long, mDirtyFlags, records what changed: setViewModel and the slot
 * handlers set bits under a lock, and executeBindings takes and clears them, then refreshes only
 * the views whose bits are set. Each refresh also re-registers the current observables in slots
 * 0–7, so a new view model's fields are the ones watched.
 */
package app.databinding;

import android.view.View;

/**
 * The class implements the click callback so it can pass itself into each PositionClickListener
 * made in the constructor; onItemClick then turns the numeric id into a view model call.
 */
public class ActivityEditInfoBindingImpl extends ActivityEditInfoBinding implements app.click.PositionClickListener.ItemClickCallback {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have ids but no bound expression to slots 16–28 of the bindings array. Slots
     * 0–15 are the bound views, and mapBindings fills the rest by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.android.doctorwang.patient.R.id.fly_header, 16);
        sViewsWithIds.put(com.android.doctorwang.patient.R.id.tv_avatar_title, 17);
        sViewsWithIds.put(com.android.doctorwang.patient.R.id.tv_nickname_title, 18);
        sViewsWithIds.put(com.android.doctorwang.patient.R.id.tv_basic_health_info_title, 19);
        sViewsWithIds.put(com.android.doctorwang.patient.R.id.tv_gender_title, 20);
        sViewsWithIds.put(com.android.doctorwang.patient.R.id.iv_male_indicator, 21);
        sViewsWithIds.put(com.android.doctorwang.patient.R.id.iv_female_indicator, 22);
        sViewsWithIds.put(com.android.doctorwang.patient.R.id.tv_hospital_title, 23);
        sViewsWithIds.put(com.android.doctorwang.patient.R.id.tv_birthday_title, 24);
        sViewsWithIds.put(com.android.doctorwang.patient.R.id.tv_phone_number_title, 25);
        sViewsWithIds.put(com.android.doctorwang.patient.R.id.tv_height_title, 26);
        sViewsWithIds.put(com.android.doctorwang.patient.R.id.tv_weight_title, 27);
        sViewsWithIds.put(com.android.doctorwang.patient.R.id.tv_modify_password_title, 28);
    }

    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * These containers are kept only here because they need click listeners; they come from slots
     * 1, 11, 13, 15, 8 and 4.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutAvatar;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutNickname;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutGender2;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutBirthday2;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutPhone;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutHealthInfo;
    // click listeners
    @androidx.annotation.NonNull
    private final android.view.View.OnClickListener clickCallback7;
    /**
     * Each listener is built in the constructor with the id that onItemClick switches on, and the
     * number in the field name equals that id.
     */
    @androidx.annotation.NonNull
    private final android.view.View.OnClickListener clickCallback6;
    @androidx.annotation.NonNull
    private final android.view.View.OnClickListener clickCallback1;
    @androidx.annotation.NonNull
    private final android.view.View.OnClickListener clickCallback8;
    @androidx.annotation.NonNull
    private final android.view.View.OnClickListener clickCallback2;
    @androidx.annotation.NonNull
    private final android.view.View.OnClickListener clickCallback3;
    @androidx.annotation.NonNull
    private final android.view.View.OnClickListener clickCallback5;
    @androidx.annotation.NonNull
    private final android.view.View.OnClickListener clickCallback4;
    // inverse bindings
    @androidx.annotation.NonNull
    private androidx.databinding.InverseBindingListener nameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The watcher on etHospital fires this after a text change. The text is copied into
            // hospitalName, the same field executeBindings shows in etHospital. With no view
            // model, or no field, the edit is dropped.
            java.lang.String inValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etHospital);
            // if (viewModel != null).hospitalName
            com.android.doctorwang.patient.viewmodel.account.ActivityEditInfoViewModel viewModel = ActivityEditInfoBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> viewModelHospitalName = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelHospitalName = viewModel.getHospitalName();
                boolean viewModelHospitalNameJavaLangObjectNull = false;
                viewModelHospitalNameJavaLangObjectNull = (viewModelHospitalName) != (null);
                if (viewModelHospitalNameJavaLangObjectNull) {
                    // set notifies slot 0, which marks bit 0x1 and leads to a rebind of
                    // etHospital; setText then sees identical text and leaves the view alone, so
                    // the round trip stops.
                    viewModelHospitalName.set(inValue);
                }
            }
        }
    };
    @androidx.annotation.NonNull
    private androidx.databinding.InverseBindingListener birthdayListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Round trip for editNickname: the text goes into nickname, the field that
            // executeBindings shows in this view.
            java.lang.String inValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editNickname);
            // if (viewModel != null).nickname
            com.android.doctorwang.patient.viewmodel.account.ActivityEditInfoViewModel viewModel = ActivityEditInfoBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> viewModelNickname = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelNickname = viewModel.getNickname();
                boolean viewModelNicknameJavaLangObjectNull = false;
                viewModelNicknameJavaLangObjectNull = (viewModelNickname) != (null);
                if (viewModelNicknameJavaLangObjectNull) {
                    viewModelNickname.set(inValue);
                }
            }
        }
    };
    @androidx.annotation.NonNull
    private androidx.databinding.InverseBindingListener phoneListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads textGender and stores it in birthdayText, which is the field executeBindings
            // shows in textGender.
            java.lang.String inValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textGender);
            // if (viewModel != null).birthdayText
            com.android.doctorwang.patient.viewmodel.account.ActivityEditInfoViewModel viewModel = ActivityEditInfoBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> viewModelBirthdayText = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBirthdayText = viewModel.getBirthdayText();
                boolean viewModelBirthdayTextJavaLangObjectNull = false;
                viewModelBirthdayTextJavaLangObjectNull = (viewModelBirthdayText) != (null);
                if (viewModelBirthdayTextJavaLangObjectNull) {
                    viewModelBirthdayText.set(inValue);
                }
            }
        }
    };
    @androidx.annotation.NonNull
    private androidx.databinding.InverseBindingListener heightListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads textBirthday and stores it in height, the field shown in textBirthday.
            java.lang.String inValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textBirthday);
            // if (viewModel != null).height
            com.android.doctorwang.patient.viewmodel.account.ActivityEditInfoViewModel viewModel = ActivityEditInfoBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> viewModelHeight = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelHeight = viewModel.getHeight();
                boolean viewModelHeightJavaLangObjectNull = false;
                viewModelHeightJavaLangObjectNull = (viewModelHeight) != (null);
                if (viewModelHeightJavaLangObjectNull) {
                    viewModelHeight.set(inValue);
                }
            }
        }
    };
    @androidx.annotation.NonNull
    private androidx.databinding.InverseBindingListener weightListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads textPhone and stores it in hospitalText, the field shown in textPhone.
            java.lang.String inValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textPhone);
            // if (viewModel != null).hospitalText
            com.android.doctorwang.patient.viewmodel.account.ActivityEditInfoViewModel viewModel = ActivityEditInfoBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> viewModelHospitalText = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelHospitalText = viewModel.getHospitalText();
                boolean viewModelHospitalTextJavaLangObjectNull = false;
                viewModelHospitalTextJavaLangObjectNull = (viewModelHospitalText) != (null);
                if (viewModelHospitalTextJavaLangObjectNull) {
                    viewModelHospitalText.set(inValue);
                }
            }
        }
    };
    @androidx.annotation.NonNull
    private androidx.databinding.InverseBindingListener passwordListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads textAddress and stores it in weightText, the field shown in textAddress.
            java.lang.String inValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textAddress);
            // if (viewModel != null).weightText
            com.android.doctorwang.patient.viewmodel.account.ActivityEditInfoViewModel viewModel = ActivityEditInfoBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> viewModelWeightText = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelWeightText = viewModel.getWeightText();
                boolean viewModelWeightTextJavaLangObjectNull = false;
                viewModelWeightTextJavaLangObjectNull = (viewModelWeightText) != (null);
                if (viewModelWeightTextJavaLangObjectNull) {
                    viewModelWeightText.set(inValue);
                }
            }
        }
    };
    /**
     * Bit 1 << n (0x1 to 0x80) marks a change in registration slot n, 0x2 also marks a replaced
     * view model, and 0x100 asks for a full rebind including listener setup. It starts as all
     * ones, but the constructor's invalidateAll narrows it to 0x100 at once. Every read and write
     * is inside synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityEditInfoBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 29 is the slot count: 0–15 for bound views and 16–28 for the id-only views in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private ActivityEditInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 local fields are registration slots 0–7, used by updateRegistration and
        // onFieldChange. Each cast takes a view from its slot, so slot numbers must agree with the
        // layout and with sViewsWithIds.
        super(bindingComponent, root, 8 /* localFieldCount */
                , (android.widget.AutoCompleteTextView) bindings[7], (androidx.appcompat.widget.AppCompatEditText) bindings[3], (android.widget.FrameLayout) bindings[16], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[22], (androidx.appcompat.widget.AppCompatImageView) bindings[21], (android.widget.LinearLayout) bindings[6], (android.widget.LinearLayout) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[17], (androidx.appcompat.widget.AppCompatTextView) bindings[19], (androidx.appcompat.widget.AppCompatTextView) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[24], (androidx.appcompat.widget.AppCompatTextView) bindings[20], (androidx.appcompat.widget.AppCompatTextView) bindings[12], (androidx.appcompat.widget.AppCompatTextView) bindings[26], (androidx.appcompat.widget.AppCompatTextView) bindings[23], (androidx.appcompat.widget.AppCompatTextView) bindings[28], (androidx.appcompat.widget.AppCompatTextView) bindings[18], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[25], (androidx.appcompat.widget.AppCompatTextView) bindings[14], (androidx.appcompat.widget.AppCompatTextView) bindings[27]);
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.etHospital.setTag(null);
        this.editNickname.setTag(null);
        this.imageAvatar.setTag(null);
        this.layoutGender.setTag(null);
        this.layoutBirthday.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutAvatar = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.layoutAvatar.setTag(null);
        this.layoutNickname = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.layoutNickname.setTag(null);
        this.layoutGender2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.layoutGender2.setTag(null);
        this.layoutBirthday2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
        this.layoutBirthday2.setTag(null);
        this.layoutHealthInfo = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.layoutHealthInfo.setTag(null);
        this.layoutPhone = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.layoutPhone.setTag(null);
        this.textGender.setTag(null);
        this.textBirthday.setTag(null);
        this.textPhone.setTag(null);
        this.textAddress.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        clickCallback7 = new app.click.PositionClickListener(this, 7);
        // Ids 1–8 each match one case in onItemClick; executeBindings decides which layout gets
        // which listener.
        clickCallback6 = new app.click.PositionClickListener(this, 6);
        clickCallback1 = new app.click.PositionClickListener(this, 1);
        clickCallback8 = new app.click.PositionClickListener(this, 8);
        clickCallback2 = new app.click.PositionClickListener(this, 2);
        clickCallback3 = new app.click.PositionClickListener(this, 3);
        clickCallback5 = new app.click.PositionClickListener(this, 5);
        clickCallback4 = new app.click.PositionClickListener(this, 4);
        // Leaves only the full-rebind bit set, so the first executeBindings installs watchers and
        // listeners and fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs. 0x100 is in every mask tested in executeBindings,
                // so this bit alone refreshes everything.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the only variable id accepted; any other id returns false and changes nothing. A
        // non-null object of another type fails the cast with ClassCastException.
        if (2 == variableId) {
            setViewModel((com.android.doctorwang.patient.viewmodel.account.ActivityEditInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@androidx.annotation.Nullable com.android.doctorwang.patient.viewmodel.account.ActivityEditInfoViewModel viewModel) {
        // Slot 1 watches the view model object itself, so a whole-object change comes back through
        // onFieldChange as bit 0x2.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;

        synchronized (this) {
            // 0x2 is in every group mask, so a new view model refreshes all six texts and the
            // avatar, and re-registers slots 0 and 2–7 to its fields.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that variable 2 has changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot. What each slot holds is set by the updateRegistration
        // calls in executeBindings: 0 hospitalName, 1 the view model, 2 hospitalText, 3 height, 4
        // birthdayText, 5 name, 6 nickname, 7 weightText. Each handler sets bit 1 << slot. Unknown
        // slots return false.
        switch (localFieldId) {
                    case 1: {
                        return onChangeViewModel((com.android.doctorwang.patient.viewmodel.account.ActivityEditInfoViewModel) object, fieldId);
                    }
                    case 0: {
                        return onChangeNicknameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                    }
                    case 2: {
                        return onChangeBirthdayObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                    }
                    case 3: {
                        return onChangeHeightObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                    }
                    case 4: {
                        return onChangePhoneObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                    }
                    case 5: {
                        return onChangeGenderObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                    }
                    case 6: {
                        return onChangeHospitalObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                    }
                    case 7: {
                        return onChangePasswordObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                    }
        }
        return false;
    }

    private boolean onChangeNicknameObservable(androidx.databinding.ObservableField<java.lang.String> observable, int fieldId) {
        // Slot 0 (hospitalName) sets 0x1, which only the 0x103 group tests; that group updates
        // etHospital. Only id 0, which ObservableField sends on every set, counts, and other ids
        // return false so no rebind is asked for.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.android.doctorwang.patient.viewmodel.account.ActivityEditInfoViewModel object, int fieldId) {
        // Only a whole-object notice (id 0) marks the view model dirty; single-property ids are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 (hospitalText) sets 0x4, which selects the 0x106 group and textPhone.
     */
    private boolean onChangeBirthdayObservable(androidx.databinding.ObservableField<java.lang.String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 (height) sets 0x8, which selects the 0x10a group and textBirthday.
     */
    private boolean onChangeHeightObservable(androidx.databinding.ObservableField<java.lang.String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 (birthdayText) sets 0x10, which selects the 0x112 group and textGender.
     */
    private boolean onChangePhoneObservable(androidx.databinding.ObservableField<java.lang.String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 (name) sets 0x20, which selects the 0x122 group and the avatar image.
     */
    private boolean onChangeGenderObservable(androidx.databinding.ObservableField<java.lang.String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 (nickname) sets 0x40, which selects the 0x142 group and editNickname.
     */
    private boolean onChangeHospitalObservable(androidx.databinding.ObservableField<java.lang.String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 (weightText) sets 0x80, which selects the 0x182 group and textAddress.
     */
    private boolean onChangePasswordObservable(androidx.databinding.ObservableField<java.lang.String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step. A change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once. Each group checks it for null, and with no view model every
        // text is set to null.
        com.android.doctorwang.patient.viewmodel.account.ActivityEditInfoViewModel viewModel = this.viewModel;
        java.lang.String viewModelNicknameJavaLangObjectNullGetViewModelNicknameGet = null;
        java.lang.String viewModelBirthdayTextJavaLangObjectNullGetViewModelBirthdayTextGet = null;
        java.lang.String viewModelHeightJavaLangObjectNullGetViewModelHeightGet = null;
        java.lang.String viewModelHospitalTextJavaLangObjectNullGetViewModelHospitalTextGet = null;
        java.lang.String viewModelHospitalNameJavaLangObjectNullGetViewModelHospitalNameGet = null;
        java.lang.String viewModelNameJavaLangObjectNullGetViewModelNameGet = null;
        android.graphics.drawable.Drawable viewModelAvataResult = null;
        java.lang.String viewModelWeightTextJavaLangObjectNullGetViewModelWeightTextGet = null;

        // 0x1ff covers every bit, so reading is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Each mask is 0x100 (full rebind) plus 0x2 (view model) plus one slot bit. For
            // example, flags 0x40 (nickname set) match only 0x142: 0x103, 0x122, 0x106, 0x10a,
            // 0x112 and 0x182 all AND to 0, so only editNickname is refreshed.
            if ((dirtyFlags & 0x103L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelHospitalName = null;
                if (viewModel != null) {
                    // read viewModel.hospitalName
                    viewModelHospitalName = viewModel.getHospitalName();
                }
                // Registers slot 0 to the field just read, so later set calls on it come back as
                // bit 0x1.
                updateRegistration(0, viewModelHospitalName);
                if (viewModelHospitalName != null) {
                    viewModelHospitalNameJavaLangObjectNullGetViewModelHospitalNameGet = viewModelHospitalName.get();
                }
            }
            // The avatar Drawable is read here but never registered. A change to it alone triggers
            // nothing; it is refreshed only when bit 0x20, 0x2 or 0x100 is set.
            if ((dirtyFlags & 0x122L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
                if (viewModel != null) {
                    // read viewModel.avatar
                    viewModelAvataResult = viewModel.getAvatar();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                // Slot 5 watches the name field, whose string is passed to bindCircleImageUrl
                // below.
                updateRegistration(5, viewModelName);
                if (viewModelName != null) {
                    viewModelNameJavaLangObjectNullGetViewModelNameGet = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0x106L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelHospitalText = null;
                if (viewModel != null) {
                    // read viewModel.hospitalText
                    viewModelHospitalText = viewModel.getHospitalText();
                }
                // Slot 2 watches hospitalText, whose value ends up in textPhone.
                updateRegistration(2, viewModelHospitalText);
                if (viewModelHospitalText != null) {
                    viewModelHospitalTextJavaLangObjectNullGetViewModelHospitalTextGet = viewModelHospitalText.get();
                }
            }
            if ((dirtyFlags & 0x10aL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelHeight = null;
                if (viewModel != null) {
                    // read viewModel.height
                    viewModelHeight = viewModel.getHeight();
                }
                updateRegistration(3, viewModelHeight);
                if (viewModelHeight != null) {
                    viewModelHeightJavaLangObjectNullGetViewModelHeightGet = viewModelHeight.get();
                }
            }
            if ((dirtyFlags & 0x112L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelBirthdayText = null;
                if (viewModel != null) {
                    // read viewModel.birthdayText
                    viewModelBirthdayText = viewModel.getBirthdayText();
                }
                // Slot 4 watches birthdayText, whose value ends up in textGender.
                updateRegistration(4, viewModelBirthdayText);
                if (viewModelBirthdayText != null) {
                    viewModelBirthdayTextJavaLangObjectNullGetViewModelBirthdayTextGet = viewModelBirthdayText.get();
                }
            }
            if ((dirtyFlags & 0x142L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelNickname = null;
                if (viewModel != null) {
                    // read viewModel.nickname
                    viewModelNickname = viewModel.getNickname();
                }
                updateRegistration(6, viewModelNickname);
                if (viewModelNickname != null) {
                    viewModelNicknameJavaLangObjectNullGetViewModelNicknameGet = viewModelNickname.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelWeightText = null;
                if (viewModel != null) {
                    // read viewModel.weightText
                    viewModelWeightText = viewModel.getWeightText();
                }
                updateRegistration(7, viewModelWeightText);
                if (viewModelWeightText != null) {
                    viewModelWeightTextJavaLangObjectNullGetViewModelWeightTextGet = viewModelWeightText.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x103L) != 0) {
            // setText skips a view whose text already matches, so a value that came from
            // etHospital's own watcher is not set again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHospital, viewModelHospitalNameJavaLangObjectNullGetViewModelHospitalNameGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Watchers and click listeners stay on the views, so they are set only on a full
            // rebind. Each watcher calls its InverseBindingListener after the text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etHospital, null, null, null, nameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editNickname, null, null, null, birthdayListener);
            // Click ids by view: layoutGender 4 selectMale, layoutBirthday 3 selectFemale,
            // layoutAvatar 1 changeAvatar, layoutNickname 6 showHeightPicker, layoutGender2 7
            // showWeightPicker, layoutBirthday2 8 openChangePassword, layoutHealthInfo 2
            // openBasicHealthInfo, layoutPhone 5 showBirthdayPicker.
            this.layoutGender.setOnClickListener(clickCallback4);
            this.layoutBirthday.setOnClickListener(clickCallback3);
            this.layoutAvatar.setOnClickListener(clickCallback1);
            this.layoutNickname.setOnClickListener(clickCallback6);
            this.layoutGender2.setOnClickListener(clickCallback7);
            this.layoutBirthday2.setOnClickListener(clickCallback8);
            this.layoutHealthInfo.setOnClickListener(clickCallback2);
            this.layoutPhone.setOnClickListener(clickCallback5);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textGender, null, null, null, phoneListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textBirthday, null, null, null, heightListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textPhone, null, null, null, weightListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textAddress, null, null, null, passwordListener);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editNickname, viewModelNicknameJavaLangObjectNullGetViewModelNicknameGet);
        }
        // Runs when bit 0x20 (name), 0x2 or 0x100 is set, passing the name string and the
        // unwatched avatar Drawable.
        if ((dirtyFlags & 0x122L) != 0) {
            // the same drawable serves as placeholder and error image
            app.image.bindings.ImageBindingsKt
                .bindCircleImageUrl(this.imageAvatar, viewModelNameJavaLangObjectNullGetViewModelNameGet, viewModelAvataResult, viewModelAvataResult);
        }
        if ((dirtyFlags & 0x112L) != 0) {
            // textGender shows birthdayText, the field that phoneListener writes back from it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textGender, viewModelBirthdayTextJavaLangObjectNullGetViewModelBirthdayTextGet);
        }
        if ((dirtyFlags & 0x10aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBirthday, viewModelHeightJavaLangObjectNullGetViewModelHeightGet);
        }
        if ((dirtyFlags & 0x106L) != 0) {
            // textPhone shows hospitalText, the field that weightListener writes back from it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPhone, viewModelHospitalTextJavaLangObjectNullGetViewModelHospitalTextGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // textAddress shows weightText, the field that passwordListener writes back from it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAddress, viewModelWeightTextJavaLangObjectNullGetViewModelWeightTextGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int viewId, android.view.View callbackArg) {
        // viewId is the number given to a PositionClickListener in the constructor. Any id outside
        // 1–8 matches no case and does nothing.
        boolean viewModelJavaLangObjectNull = false;
        com.android.doctorwang.patient.viewmodel.account.ActivityEditInfoViewModel viewModel = null;

        // Each case reads this.viewModel once and skips the call when it is null, so a click
        // before setViewModel, or after a null view model, is ignored.
        switch(viewId) {
            case 1: {
                // localize variables for thread safety
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {

                    // Id 1 comes from layoutAvatar.
                    viewModel.changeAvatar();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {

                    // Id 2 comes from layoutHealthInfo.
                    viewModel.openBasicHealthInfo();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {

                    // Id 3 comes from layoutBirthday.
                    viewModel.selectFemale();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {

                    // Id 4 comes from layoutGender.
                    viewModel.selectMale();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {

                    // Id 5 comes from layoutPhone.
                    viewModel.showBirthdayPicker();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {

                    // Id 6 comes from layoutNickname.
                    viewModel.showHeightPicker();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {

                    // Id 7 comes from layoutGender2.
                    viewModel.showWeightPicker();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {

                    // Id 8 comes from layoutBirthday2.
                    viewModel.openChangePassword();
                }
                break;
            }
        }
    }

}
