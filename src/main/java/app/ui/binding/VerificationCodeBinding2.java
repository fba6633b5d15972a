/*
 * Two-way binds a verification code layout to a GeneralVerificationCodeVModel. Model changes go
 * through the dirty-bit flow: setModel and the onChange handlers set bits under the lock, and
 * executeBindings re-reads the flagged observables, re-registers them and updates codeInput's text
 * along with the send button's text and enabled state. In the other direction, the text watcher
 * installed on the full pass calls textCallback, which copies codeInput's text back into the
 * model's code observable. A click on sendCodeText calls the model's onSubmit.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingVariables;
import app.ui.binding.listener.ViewClickListener;

import com.renbevex.common.core.viewmodel.common.general.GeneralVerificationCodeVModel;

/**
 * Implements ClickAction so the click listener created in the constructor can route clicks back to
 * handleClick.
 */
public class VerificationCodeBinding2 extends VerificationCodeBinding implements ViewClickListener.ClickAction {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * The root view, kept here because the base class receives only codeInput and sendCodeText.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Attached to sendCodeText only during the full-rebind pass.
     */
    private final android.view.View.OnClickListener clickListener;

    // inverse binding: writes the text of codeInput back into the model's code text
    private androidx.databinding.InverseBindingListener textCallback =
            new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {
                    // Reads the current text as a String. When the model or its code observable is
                    // null, the text is dropped and nothing is written.
                    java.lang.String textString = TextViewBindingAdapter.getTextString(codeInput);
                    GeneralVerificationCodeVModel modelValue = model;
                    boolean model1 = (modelValue) != null;
                    if (model1) {
                        androidx.databinding.ObservableField<java.lang.String> modelInputText = modelValue.getCodeObservable();
                        boolean isModelInputTextNull2 = (modelInputText) != null;
                        if (isModelInputTextNull2) {
                            // Setting the observable notifies slot 2, which sets bit 0x4 and leads
                            // to a pass that writes the same text back into codeInput.
                            modelInputText.set(textString);
                        }
                    }
                }
            };

    /**
     * Bits: 0x1 button text (slot 0), 0x2 button enabled (slot 1), 0x4 code text (slot 2), 0x8
     * model (slot 3), and 0x10 full rebind including the watcher and listener. Starts at -1 and is
     * replaced by 0x10 in the constructor.
     */
    private long dirtyFlags = -1;

    public VerificationCodeBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings finds 3 views: index 0 is the root, 1 is codeInput and 2 is sendCodeText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private VerificationCodeBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Declares 4 observable slots, numbered as in onFieldChange.
        super(bindingComponent, root, 4
                , (android.widget.EditText) bindings[1]
                , (android.widget.TextView) bindings[2]
        );

        this.codeInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sendCodeText.setTag(null);


        setRootTag(root);

        // listeners
        clickListener = new ViewClickListener(this, 1);

        // Requests a full rebind; the first pass installs the text watcher and the click listener.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }




    @Override
    protected boolean onFieldChange(int id, Object obj, int fieldId) {
        switch (id) {
            case 0:
                return onChangeInputText((androidx.databinding.ObservableField<java.lang.String>) obj, fieldId);
            case 1:
                return onChangeEnabled((androidx.databinding.ObservableBoolean) obj, fieldId);
            case 2:
                return onChangeCodeText((androidx.databinding.ObservableField<java.lang.String>) obj, fieldId);
            case 3:
                return onChangeModel((com.renbevex.common.core.viewmodel.common.general.GeneralVerificationCodeVModel) obj, fieldId);
        }
        return false;
    }

    @Override
    public final void handleClick(int viewId,android.view.View view ) {
        com.renbevex.common.core.viewmodel.common.general.GeneralVerificationCodeVModel model2 = model;
        boolean modelJavaLangObjectNull22 = (model2) != null;
        if (modelJavaLangObjectNull22) {
            model2.onSubmit();
        }
    }

    /**
     * Like the handlers after it, this sets its bit and returns true only for a whole-object
     * notification (fieldId equal to BindingVariables._all); any other field id returns false.
     */
    private boolean onChangeInputText(androidx.databinding.ObservableField<java.lang.String> ModelInputText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEnabled(androidx.databinding.ObservableBoolean ModelEnabled, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCodeText(androidx.databinding.ObservableField<java.lang.String> ModelButtonText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModel(com.renbevex.common.core.viewmodel.common.general.GeneralVerificationCodeVModel Model, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }



    @Override
    public boolean setVariable(int variableId, Object variable) {
        int variable1 = BindingVariables.model;
        boolean result = true;
        if (variable1 == variableId) {
            setModel((com.renbevex.common.core.viewmodel.common.general.GeneralVerificationCodeVModel) variable);
        } else {
            result = false;
        }
        return result;
    }


    public void setModel(com.renbevex.common.core.viewmodel.common.general.GeneralVerificationCodeVModel model) {
        // Moves the slot-3 registration to the new model so that model-level notifications arrive
        // in onChangeModel; passing null drops it.
        updateRegistration(3, model);
        this.model = model;
        synchronized (this) {
            // 0x8 is part of masks 0x19, 0x1a and 0x1c, so the next pass re-reads all three nested
            // observables from the new model.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelGetCodeTextQ = null;
        boolean viewModelGetButtonEnabledQ = false;
        com.renbevex.common.core.viewmodel.common.general.GeneralVerificationCodeVModel model2 = model;
        java.lang.String viewModelGetButtonTextQ = null;

        // 0x1f covers every bit, so no observable is read when nothing is dirty.
        if (((dirtyFlags & 0x1fL) != 0)) {
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelGetButtonText = null;
                if (model2 != null) {
                    // read model.buttonText
                    viewModelGetButtonText = model2.getButtonText();
                }
                // Re-registers slot 0 on each pass that reads it; null, when there is no model,
                // clears the previous registration.
                updateRegistration(0, viewModelGetButtonText);

                if (viewModelGetButtonText != null) {
                    // read model.buttonText.get()
                    viewModelGetButtonTextQ = viewModelGetButtonText.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.databinding.ObservableBoolean viewModelGetButtonEnabled = null;
                if (model2 != null) {
                    // read model.buttonEnabled
                    viewModelGetButtonEnabled = model2.getButtonEnabled();
                }
                updateRegistration(1, viewModelGetButtonEnabled);

                if (viewModelGetButtonEnabled != null) {
                    // read model.buttonEnabled.get()
                    viewModelGetButtonEnabledQ = viewModelGetButtonEnabled.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelGetCodeText = null;
                if (model2 != null) {
                    // read model.codeText
                    viewModelGetCodeText = model2.getCodeObservable();
                }
                updateRegistration(2, viewModelGetCodeText);

                if (viewModelGetCodeText != null) {
                    // read model.codeText.get()
                    viewModelGetCodeTextQ = viewModelGetCodeText.get();
                }
            }
        }
        // TextViewBindingAdapter.setText leaves the view alone when the contents are unchanged, so
        // echoing the user's own input back does not reset the field.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.codeInput, viewModelGetCodeTextQ);
        }
        // Installed only on a full rebind: a watcher with no before, on or after callbacks that
        // reports text changes to textCallback, plus the click listener.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.codeInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, textCallback);
            this.sendCodeText.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The button ends up disabled when the model or the observable is missing, because the
            // default stays false.
            this.sendCodeText.setEnabled(viewModelGetButtonEnabledQ);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.sendCodeText, viewModelGetButtonTextQ);
        }
    }





}
