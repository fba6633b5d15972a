/*
 * Abstract binding base that keeps the one AppCompatImageView passed to its constructor and a
 * protected view model reference that subclasses fill; it binds nothing itself.
 */
package app.databinding;

import android.view.View;

public abstract class ItemHomeOptionBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView iconImage;

    protected com.android.doctorwang.patient.viewmodel.main.item.ItemHomeOptionVModel viewModel;
    protected ItemHomeOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
    }

}
