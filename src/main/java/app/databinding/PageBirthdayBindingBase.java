/*
 * Holds a title text and a content frame for a birthday page, plus a view model slot that a
 * subclass fills through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.android.doctorwang.patient.viewmodel.account.improvement.PageBirthdayViewModel;

public abstract class PageBirthdayBindingBase extends ViewDataBinding {

    // views
    public final TextView titleText;
    public final FrameLayout contentLayout;


    // variables
    protected PageBirthdayViewModel mViewModel;

    protected PageBirthdayBindingBase(Object bindingComponent, View root
            , int localFieldCount
            , android.widget.TextView titleText
            , android.widget.FrameLayout contentLayout
            , androidx.appcompat.widget.AppCompatTextView nextText
    ) {
        // The base constructor runs first and receives the count of observed fields that the
        // subclass will register.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
    }
}
