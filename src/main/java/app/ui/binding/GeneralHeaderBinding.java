/*
 * Abstract binding base for the header layout. It keeps the back icon, action icon and title views
 * passed in by a subclass as public final fields. It also holds the model reference that the
 * subclass's setModel assigns.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.renbevex.common.core.viewmodel.common.general.GeneralHeaderVModel;

public abstract class GeneralHeaderBinding extends ViewDataBinding {

    protected GeneralHeaderVModel model;

    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivAction;
    public final AppCompatTextView tvTitle;


    protected GeneralHeaderBinding(Object bindingComponent, View root, int localFieldCount,
                                   AppCompatImageView ivBack,
                                   AppCompatImageView ivAction,
                                   AppCompatTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);

        this.ivBack = ivBack;
        this.ivAction = ivAction;
        this.tvTitle = tvTitle;
    }
}
