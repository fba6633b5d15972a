/*
 * Parent of the consulting-record item binding. It holds the avatar image and the inner
 * LinearLayout as public non-null fields, plus a protected view model that the subclass sets and
 * reads during binding and clicks.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.android.doctorwang.patient.viewmodel.consulting.ItemConsultingRecordViewModel;

public abstract class ItemConsultingRecordBaseBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final AppCompatImageView avatar;

    @androidx.annotation.NonNull
    public final LinearLayout root;

    /**
     * Null until setViewModel runs; each read of it in the subclass checks for null first.
     */
    protected ItemConsultingRecordViewModel viewModel;

    protected ItemConsultingRecordBaseBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, LinearLayout root, AppCompatImageView avatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.avatar = avatar;
    }
}
