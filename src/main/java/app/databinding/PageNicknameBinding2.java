/*
 * Binds a nickname page two ways to a PageNicknameViewModel: the model's observable nickname field
 * fills etNickname, and each edit is written back into that field through nicknameWatcher. A click
 * on titleText calls submitNickname. Slot 0 watches the nickname field (bit 1), slot 1 the model
 * (bit 2), and bit 4 marks the full rebind that attaches the click listener and the text watcher.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.click.PositionClickListener;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.viewmodel.account.improvement.PageNicknameViewModel;

public class PageNicknameBinding2 extends PageNicknameBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // view_dot and tv_set_nickname have ids but no bindings; mapBindings puts them at indexes
        // 3 and 4, which go only to the superclass constructor.
        sViewsWithIds.put(R.id.view_dot, 3);
        sViewsWithIds.put(R.id.tv_set_nickname, 4);
    }

    // views
    private final ConstraintLayout layoutRoot;
    // listeners
    private final android.view.View.OnClickListener clickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener nicknameWatcher = new InverseBindingListener() {
        // Runs after etNickname's text changes, including changes the binding itself makes. It
        // writes the current text into the model's nickname field; with a null model or a null
        // field the edit is dropped.
        @Override
        public void onChange() {
            String nicknameInputNickname = TextViewBindingAdapter.getTextString(etNickname);
            PageNicknameViewModel viewModel = PageNicknameBinding2.this.viewModel;
            boolean viewModelNicknameJavaLangObjectNull = (viewModel) != (null);


            if (viewModelNicknameJavaLangObjectNull) {
                ObservableField<java.lang.String> nickname = viewModel.getNickname();
                if (nickname != null) {
                    // Setting the field fires onChangeNickname, so a pass follows;
                    // TextViewBindingAdapter.setText then finds the same content already shown and
                    // leaves the text alone, which keeps the round trip from looping.
                    nickname.set(nicknameInputNickname);
                }
            }
        }
    };
    // runtime
    private long mDirtyFlags = -1L;

    public PageNicknameBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PageNicknameBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (TextView) bindings[2]
                , (AppCompatEditText) bindings[1]
                , (AppCompatTextView) bindings[4]
                , (View) bindings[3]
        );
        this.titleText.setTag(null);
        this.etNickname.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        // flush
        setRootTag(root);
        // listeners
        this.clickListener = new PositionClickListener(this, 1);
        // rebind
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 4 appears in both masks used by executeBindings (7 and 4), so this bit alone reruns
            // every block.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeNickname((ObservableField<java.lang.String>) object, fieldId);
            }
            case 1: {
                return onChangeViewModel((PageNicknameViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeNickname(ObservableField<java.lang.String> nickname, int fieldId) {
        // Only fieldId 0, the whole-object change ObservableField.set reports, sets bit 1;
        // onChangeViewModel does the same for bit 2 on the model's whole-object changes.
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

    private boolean onChangeViewModel(PageNicknameViewModel viewModel, int fieldId) {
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

    @Override
    public final void onItemClick(int positionOrIndex, @Nullable android.view.View root) {
        // The position is not checked, so any click routed here submits, provided a model is set.
        PageNicknameViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.submitNickname();
        }
    }

    @Override
    protected void executeBindings() {
        final long localFieldsBindDirtyFlags;
        synchronized (this) {
            localFieldsBindDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String nicknameViewModelNickname = null;
        PageNicknameViewModel viewModel = this.viewModel;
        // Despite the name, this is true when any of the three bits is set; the model is
        // null-checked on the next line. For example, a typed edit sets bit 1: 7 & 1 passes and 4
        // & 1 does not, so the text is re-read and rewritten without re-attaching the watcher or
        // listener.
        boolean viewModelNotNull = (localFieldsBindDirtyFlags & 7) != 0;
        if (viewModelNotNull) {
            final ObservableField<java.lang.String> nickname = viewModel != null ? viewModel.getNickname() : null;
            updateRegistration(0, nickname);
            // A null model or field yields null, which setText below shows as empty text.
            nicknameViewModelNickname = nickname != null ? nickname.get() : null;
        }
        if ((localFieldsBindDirtyFlags & 4) != 0) {
            this.titleText.setOnClickListener(this.clickListener);
            // The three plain text-change callbacks are null and only nicknameWatcher is attached.
            // It is attached once, on the full-rebind pass, and it reads the current model on each
            // call, so a new model needs no new watcher.
            TextViewBindingAdapter.setTextWatcher(this.etNickname, null, null, null, nicknameWatcher);
        }
        if ((localFieldsBindDirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.etNickname, nicknameViewModelNickname);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((PageNicknameViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PageNicknameViewModel viewModel) {
        // Registering slot 1 first means later whole-object notifications from this model reach
        // onChangeViewModel; bit 2 then makes the next pass read the new model's nickname into
        // etNickname.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
