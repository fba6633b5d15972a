/*
 * Binds a GeneralTabVModel to a tab's single TextView, setting its text color, text, padding and
 * text size. setModel registers the model as local field 0 and marks bit 0x1, while invalidateAll
 * marks bit 0x2. executeBindings reads all four plain getters whenever either bit is set, so the
 * tab only refreshes after setModel, invalidateAll or a whole-model notification, never after a
 * per-property one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingVariables;
import app.binding3.TextViewBindingsKt;
import app.binding3.TextBindingAdapter;

import com.renbevex.common.core.viewmodel.common.general.GeneralTabVModel;

public class GeneralTabBindingImpl extends AbstractTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public GeneralTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root ConstraintLayout at 0 and the tab TextView at 1, which the base
        // class exposes as mTabText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private GeneralTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mTabText.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-rebind bit 0x2, which the 0x3 mask in executeBindings treats the same
            // as a model change.
            mDirtyFlags = 2;
        }
        this.requestRebind();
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
        if (BindingVariables.model == variableId) {
            setModel((GeneralTabVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable GeneralTabVModel model) {
        // Registering the model object lets its whole-model notifications reach onChangeModel;
        // passing null drops the registration, and the next pass writes default values.
        this.updateRegistration(0, model);
        this.mViewModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((GeneralTabVModel) object, fieldId);
        }
        return false;
    }

    /**
     * Property-specific notifications return false, so a single getter changing without
     * BindingVariables.all leaves the tab unchanged.
     */
    private boolean onChangeModel(GeneralTabVModel model, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        GeneralTabVModel model = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxModelPadding = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelTextSize = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelTabColorRes = 0;
        String androidxDatabindingViewDataBindingSafeUnboxModelContent = null;

        synchronized (this) {
            // Read and reset dirty flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model the tab gets color resource 0, null text, zero padding and text
            // size 0.
            if (model != null) {
                androidxDatabindingViewDataBindingSafeUnboxModelContent = model.getContent();
                androidxDatabindingViewDataBindingSafeUnboxModelTabColorRes = model.getTabColorRes();
                androidxDatabindingViewDataBindingSafeUnboxModelTextSize = model.getTextSize();
                androidxDatabindingViewDataBindingSafeUnboxModelPadding = model.getPadding();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingsKt.bindTextColorResource(this.mTabText, androidxDatabindingViewDataBindingSafeUnboxModelTabColorRes);
            TextViewBindingAdapter.setText(this.mTabText, androidxDatabindingViewDataBindingSafeUnboxModelContent);

            // The same padding value goes into the first and third padding arguments, with null
            // for the second and fourth.
            TextBindingAdapter.bindPadding(this.mTabText, Integer.valueOf(androidxDatabindingViewDataBindingSafeUnboxModelPadding), null, Integer.valueOf(androidxDatabindingViewDataBindingSafeUnboxModelPadding), null);
            TextViewBindingsKt.bindTextSize(this.mTabText, 2, androidxDatabindingViewDataBindingSafeUnboxModelTextSize);
        }
    }
}
