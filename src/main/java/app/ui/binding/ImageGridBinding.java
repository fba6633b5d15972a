/*
 * Holds references to four image views and a frame layout, all passed in by a subclass constructor
 * and kept as public final fields; the class has no model field or binding logic of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageGridBinding extends ViewDataBinding {

    public final android.widget.ImageView imageFour;
    public final android.widget.ImageView imageOne;
    public final android.widget.ImageView imageThree;
    public final android.widget.ImageView imageTwo;
    public final android.widget.FrameLayout flyHeader;

    /**
     * The arguments come in the order header frame, then images one to four.
     */
    protected ImageGridBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flyHeader, android.widget.ImageView imageOne, android.widget.ImageView imageTwo, android.widget.ImageView imageThree, android.widget.ImageView imageFour) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flyHeader = flyHeader;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
    }
}
