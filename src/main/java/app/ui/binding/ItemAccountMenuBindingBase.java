/*
 * Abstract base for the account-menu item binding: it holds the view model for a subclass setter
 * and exposes the icon and title views that the constructor picks out of the mapped views it is
 * given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.renbevex.common.core.viewmodel.common.component.account.ItemAccountMenuViewModel;

public abstract class ItemAccountMenuBindingBase extends ViewDataBinding {
    protected ItemAccountMenuViewModel viewModel;
    public final AppCompatImageView iconView;
    public final TextView titleView;

    protected ItemAccountMenuBindingBase(Object object, View view, int backupViewLen, View lineView,
                                         AppCompatImageView moreIcon, AppCompatImageView iconView, TextView titleView) {
        super(object, view, backupViewLen);
        this.iconView = iconView;
        this.titleView = titleView;
    }
}
