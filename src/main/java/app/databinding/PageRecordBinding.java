package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.android.doctorwang.patient.viewmodel.record.PageRecordViewModel;

/**
 * Abstract base for the record page. flyContent is the only view it holds, and it is set once
 * at construction.
 */
public abstract class PageRecordBinding extends ViewDataBinding {

    public final FrameLayout flyContent;

    @Bindable
    protected PageRecordViewModel viewModel;

    protected PageRecordBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout flyContent) {
        super(bindingComponent, root, localFieldCount);
        this.flyContent = flyContent;
    }
}
