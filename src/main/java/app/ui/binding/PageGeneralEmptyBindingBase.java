/*
 * Abstract base for the empty-page binding: it holds the PageGeneralEmptyVModel for a subclass
 * setter and exposes the empty-state image view passed in by the subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.renbevex.common.core.viewmodel.common.general.PageGeneralEmptyVModel;

public abstract class PageGeneralEmptyBindingBase extends ViewDataBinding {
    protected PageGeneralEmptyVModel viewModel;
    public final ImageView emptyImageView;

    protected PageGeneralEmptyBindingBase(Object object, View view, int backupViewLen, ImageView emptyImageView) {
        super(object, view, backupViewLen);
        this.emptyImageView = emptyImageView;
    }
}
