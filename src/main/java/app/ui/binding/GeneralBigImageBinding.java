/*
 * Holds the view references of a layout with an image and a frame layout, plus the
 * GeneralBigImageVModel that a subclass assigns and then reads when it binds values or handles
 * clicks.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renbevex.common.core.viewmodel.common.component.GeneralBigImageVModel;

public abstract class GeneralBigImageBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView image;
    /**
     * Stays null until the subclass's setModel runs, and click handling checks for that null.
     */
    protected GeneralBigImageVModel model;
    public final android.widget.FrameLayout includeViewpager;

    protected GeneralBigImageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout includeViewpager, androidx.appcompat.widget.AppCompatImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeViewpager = includeViewpager;
        this.image = image;
    }
}
