/*
 * Abstract data-binding base for a home content list item. It exposes an image, title, subtitle
 * and price text views, a divider and a nullable view model slot. Its constructor passes the
 * binding component, root and local field count to ViewDataBinding, then stores each view in
 * argument order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class AbstractItemHomeContentBinding extends androidx.databinding.ViewDataBinding {
    @Nullable
    protected com.android.doctorwang.patient.viewmodel.main.item.ItemHomeContentVModel mViewModel;
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceView;
    @NonNull
    public final android.view.View dividerView;

    /**
     * All five views are annotated non-null, but nothing here checks them, so a subclass must pass
     * the mapped views in exactly this order.
     */
    protected AbstractItemHomeContentBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView imageView, androidx.appcompat.widget.AppCompatTextView titleView,
                    AppCompatTextView subtitleView, androidx.appcompat.widget.AppCompatTextView priceView
                    , View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.dividerView = dividerView;
    }
}
