package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.android.doctorwang.patient.viewmodel.consult.activity.ActivityConsultPayVModel;

public abstract class ActivityConsultPayBaseBinding extends ViewDataBinding {
    public final FrameLayout flyHeader;
    public final TextView priceText;
    public final TextView tvCouponContent;
    public final TextView tvOrderTip;
    protected ActivityConsultPayVModel viewModel;

    /**
     * Of the thirteen views passed in, only the header, price, coupon content and order tip views
     * are kept. The card views, close icon, buttons, tvBalance and priceLayout are dropped and
     * cannot be reached through this base.
     */
    protected ActivityConsultPayBaseBinding(Object component, View root, int i, CardView closeCardView, CardView aliCardView, FrameLayout flyHeader, ImageView ivClose, TextView priceText, TextView payButton, TextView tvCouponContent, TextView balanceButton, AppCompatTextView tvBalance, TextView tvOrderTip, View priceLayout) {
        super(component, root, i);
        this.flyHeader = flyHeader;
        this.priceText = priceText;
        this.tvCouponContent = tvCouponContent;
        this.tvOrderTip = tvOrderTip;
    }
}
