/*
 * Keeps a single TextView in step with a TextViewModel. Four ObservableInt properties of the model
 * go in slots 0 to 3 and the model itself in slot 4. Each change sets a bit in mDirtyFlags through
 * onFieldChange, and executeBindings then reads the model and pushes background, text color,
 * gravity, text, text size, size and padding to the view. setModel attaches a model and schedules
 * the first read.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingVariables;
import app.binding3.TextBindingAdapter;
import app.binding3.TextViewBindingsKt;

import com.renbevex.common.core.viewmodel.common.widget.TextViewModel;

/**
 * Binds one TextView to a TextViewModel. Four observable ints feed bindPadding. The plain
 * getters are reread only when the model changes or on a full refresh.
 */
public class TextWidgetBinding extends AbstractTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView tvRoot;
    /**
     * Bits are 0x1 to 0x8 for slots 0 to 3, 0x10 for the model and 0x20 for a full rebind. The
     * field starts at -1 until the constructor's invalidateAll sets 0x20.
     */
    private long mDirtyFlags = -1L;

    public TextWidgetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There is only one bound view, so mapBindings returns a one-element array holding the
        // root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TextWidgetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots and matches onFieldChange cases 0 to 4.
        super(bindingComponent, root, 5
        );
        this.tvRoot = (TextView) bindings[0];
        this.tvRoot.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR. 0x20 alone is enough because the 0x30 and 0x3f
            // masks both include it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Slot 1 handler, using bit 0x2. In executeBindings, slot 0 holds the hint observable, slot 1
     * text, slot 2 visibility and slot 3 drawable, whatever the handler names say.
     */
    private boolean onChangeTextField(ObservableInt TextFieldObj, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModel(TextViewModel ModelObj, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeColorField(ObservableInt ColorFieldObj, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGravityField(ObservableInt GravityFieldObj, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSizeField(ObservableInt SizeFieldObj, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.model == variableId) {
            setModel((TextViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable TextViewModel Model) {
        // Registering in slot 4 routes whole-model notifications to onChangeModel. Passing null
        // removes the registration.
        updateRegistration(0x4, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColorField((ObservableInt) object, fieldId);
            case 1 :
                return onChangeTextField((ObservableInt) object, fieldId);
            case 2 :
                return onChangeGravityField((ObservableInt) object, fieldId);
            case 3 :
                return onChangeSizeField((ObservableInt) object, fieldId);
            case 4 :
                return onChangeModel((TextViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextViewModel modelObj = mModel;
        // 0x3f covers all six bits. Any change, including a model swap or a full rebind, rereads
        // all four observables and rebinds padding.
        long observableFlags = 0x3fL & dirtyFlags;
        // text and textColor are set only in the getter branch below. Every other path leaves them
        // at null and 0.
        String text = null;
        int textColor = 0;
        int width;
        int textSize;
        int background;
        int drawableValue;
        int visibilityValue;
        int gravity;
        int height;
        int textValue;
        int colorValue;
        if (observableFlags != 0) {
            ObservableInt colorField;
            ObservableInt textField;
            ObservableInt visibilityField;
            ObservableInt drawableField;
            if (modelObj != null) {
                colorField = modelObj.getHintObservable();
                textField = modelObj.getTextObservable();
                visibilityField = modelObj.getVisibilityObservable();
                drawableField = modelObj.getDrawableObservable();
            } else {
                colorField = null;
                textField = null;
                visibilityField = null;
                drawableField = null;
            }
            // Registration runs even with a null model, which clears any listener left on an
            // earlier model's fields.
            updateRegistration(0, colorField);
            updateRegistration(1, textField);
            updateRegistration(2, visibilityField);
            updateRegistration(3, drawableField);
            // A missing observable reads as 0.
            if (colorField != null) {
                colorValue = colorField.get();
            } else {
                colorValue = 0;
            }
            if (textField != null) {
                textValue = textField.get();
            } else {
                textValue = 0;
            }
            if (visibilityField != null) {
                visibilityValue = visibilityField.get();
            } else {
                visibilityValue = 0;
            }
            if (drawableField != null) {
                drawableValue = drawableField.get();
            } else {
                drawableValue = 0;
            }
            // Requires both a model or full bit and a non-null model. With a null model every
            // value stays 0 and text stays null.
            if ((dirtyFlags & 0x30L) != 0 && modelObj != null) {
                height = modelObj.getHeight();
                background = modelObj.getBackgroundColor();
                textColor = modelObj.getTextColor();
                gravity = modelObj.getGravity();
                text = modelObj.getText();
                width = modelObj.getWidth();
                textSize = modelObj.getTextSize();
            } else {
                textSize = 0;
                background = 0;
                width = 0;
                height = 0;
                gravity = 0;
            }
        } else {
            textSize = 0;
            height = 0;
            colorValue = 0;
            gravity = 0;
            visibilityValue = 0;
            drawableValue = 0;
            background = 0;
            textValue = 0;
            width = 0;
        }
        // Applied under the same 0x30 mask as the read. With a null model the view receives zeros
        // and null text; for example, bindSize gets width 0 and height 0.
        if ((dirtyFlags & 0x30L) != 0) {
            TextBindingAdapter.bindBackground(this.tvRoot, Integer.valueOf(background));
            TextViewBindingsKt.bindTextColorResource(this.tvRoot, textColor);
            this.tvRoot.setGravity(gravity);
            TextViewBindingAdapter.setText(this.tvRoot, text);
            // The first argument is fixed at 0, and the model's text size is passed second.
            TextViewBindingsKt.bindTextSizeResource(this.tvRoot, Integer.valueOf(0), textSize);
            TextBindingAdapter.bindSize(this.tvRoot, Integer.valueOf(width), Integer.valueOf(height));
        }
        if (observableFlags != 0) {
            // The arguments are the hint, drawable, visibility and text observable values, in that
            // order, whichever one changed.
            TextBindingAdapter.bindPadding(this.tvRoot, Integer.valueOf(colorValue), Integer.valueOf(drawableValue), Integer.valueOf(visibilityValue), Integer.valueOf(textValue));
        }
    }
}
