/*
 * Abstract base for the home text banner item binding: it exposes a Banner and an ImageView as
 * public fields, and keeps the view model field that a subclass sets.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.android.doctorwang.patient.viewmodel.main.item.ItemHomeTextBannerViewModel;
import com.youth.banner.Banner;

public abstract class ItemHomeTextBannerBaseBinding extends ViewDataBinding {

    @NonNull
    public final Banner banner;
    @NonNull
    public final ImageView bannerImage;
    /**
     * Protected so that a subclass can assign it and read it during binding.
     */
    protected ItemHomeTextBannerViewModel viewModel;
    protected ItemHomeTextBannerBaseBinding(Object bindingComponent, View root, int localFieldCount
        , Banner banner
        , ImageView bannerImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.bannerImage = bannerImage;
    }

}
