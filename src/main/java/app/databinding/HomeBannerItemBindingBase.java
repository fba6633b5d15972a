/*
 * Base for a banner item binding that exposes no views, only a protected view model slot; a
 * subclass supplies the layout handling and the binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.android.doctorwang.patient.viewmodel.main.item.ItemHomeBannerVModel;

public abstract class HomeBannerItemBindingBase extends ViewDataBinding {

    // variables
    protected ItemHomeBannerVModel mViewModel;

    protected HomeBannerItemBindingBase(Object bindingComponent, View root
            , int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
