/*
 * Base binding for the home page layout: keeps the content frame passed by a subclass as a public
 * field and holds a view model for subclass use.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.android.doctorwang.patient.viewmodel.home.PageHomeViewModel;

public abstract class PageHomeBaseBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final FrameLayout flyContent;

    protected PageHomeViewModel viewModel;

    protected PageHomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flyContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flyContent = flyContent;
    }
}
