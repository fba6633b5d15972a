/*
 * Holds references to a main screen's content frame, four tab containers and their icons, plus a
 * view model slot, all filled by a subclass through the protected constructor. Tabs and icons are
 * separate fields, so click handling can attach to the LinearLayout tabs while the icons are
 * addressed on their own.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.android.doctorwang.patient.viewmodel.main.activity.ActivityMainVModel;

public abstract class ActivityMainBindingBase extends ViewDataBinding {

    // views
    public final FrameLayout flyContent;
    public final ImageView consultIcon;
    public final ImageView homeIcon;
    public final ImageView mineIcon;
    public final ImageView recordIcon;
    public final LinearLayout consultTab;
    public final LinearLayout homeTab;
    public final LinearLayout mineTab;
    public final LinearLayout recordTab;


    // variables
    protected ActivityMainVModel viewModel;

    /**
     * Argument order must match the subclass's super call, which passes views by their array slot,
     * so the order here and there must change together.
     */
    protected ActivityMainBindingBase(Object bindingComponent, View root
            , int localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout clyBottomBar
            , android.widget.FrameLayout flyContent
            , android.widget.ImageView consultIcon
            , android.widget.ImageView homeIcon
            , android.widget.ImageView mineIcon
            , android.widget.ImageView recordIcon
            , android.widget.LinearLayout consultTab
            , android.widget.LinearLayout homeTab
            , android.widget.LinearLayout mineTab
            , android.widget.LinearLayout recordTab
    ) {
        super(bindingComponent, root, localFieldCount);
        this.flyContent = flyContent;
        this.consultIcon = consultIcon;
        this.homeIcon = homeIcon;
        this.mineIcon = mineIcon;
        this.recordIcon = recordIcon;
        this.consultTab = consultTab;
        this.homeTab = homeTab;
        this.mineTab = mineTab;
        this.recordTab = recordTab;
    }
}
