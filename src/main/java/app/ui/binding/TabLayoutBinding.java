/*
 * Holds the TabLayout view passed in by a subclass and a protected TabLayoutVModel field that the
 * subclass assigns; the model is null until then.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renbevex.common.core.viewmodel.common.widget.TabLayoutVModel;

public abstract class TabLayoutBinding extends ViewDataBinding {

    protected TabLayoutVModel model;
    public final io.galvafen.tab.view.TabLayout tabLayout;

    protected TabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, io.galvafen.tab.view.TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
    }
}
