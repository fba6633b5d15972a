/*
 * Binds a layout made of a root LinearLayout that holds a WebView, with one observable slot
 * reserved for a BaseWebViewModel. setVariable routes the model id to setModel, whose body is
 * empty, so slot 0 is not registered here. executeBindings does no view work beyond clearing the
 * dirty bits.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingVariables;
import app.binding.ViewIds;

import com.renbevex.common.core.viewmodel.common.component.BaseWebViewModel;

/**
 * WebView绑定类
 */
public class WebViewBinding extends WebViewBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block, which maps ViewIds.web_view to binding index 1 so the WebView is
     * found by its view id instead of a binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public WebViewBinding(DataBindingComponent bindingComponent, View root) {
        // Returns 2 views: index 0 is the root LinearLayout and index 1 is the WebView found
        // through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable slot, the model slot handled by case 0 of onFieldChange.
        super(bindingComponent, root, 1
                , (WebView) bindings[1]
        );

        // Only the root's tag is cleared, since the WebView was located by its id rather than by a
        // tag.
        this.rootLayout =((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);


        setRootTag(root);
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
            // 0x2 is the full-rebind bit; 0x1 is the model bit set in onChangeModel.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int id, Object obj, int fieldId) {
        switch (id) {
            case 0:
                return onChangeModel((BaseWebViewModel) obj, fieldId);
        }
        return false;
    }


    /**
     * Sets 0x1 only for a whole-object notification; the next executeBindings pass clears it
     * without touching any view.
     */
    private boolean onChangeModel(BaseWebViewModel Model, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts only BindingVariables.model. Any other id returns false.
        int variable1 = BindingVariables.model;
        boolean result = true;
        if (variable1 == variableId) {
            setModel((BaseWebViewModel) variable);
        } else {
            result = false;
        }
        return result;
    }

    public void setModel(BaseWebViewModel model) {}


    @Override
    protected void executeBindings() {
        // No views are bound, so the pass only clears every bit, which makes hasPendingBindings
        // return false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }




    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.web_view, 1);
    }


}
