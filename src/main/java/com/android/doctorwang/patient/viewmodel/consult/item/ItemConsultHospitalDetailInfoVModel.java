/*
 * Drives a hospital introduction row with a collapsible description. setHospitalDetail copies the
 * response into observable fields for binding and, when a doctor count exists, builds a styled
 * sentence with the number colored by color_3dbf72. A collapsed flag, true at the start, chooses
 * between a three-line clamp with a down arrow and show-more text, or an unlimited view with an up
 * arrow and hide-more text. onViewAttached applies the initial state, and toggle flips it.
 */
package com.android.doctorwang.patient.viewmodel.consult.item;

import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableField;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.http.response.HospitalDetailResponse;

import app.databinding.AbstractConsultHospitalDetailBinding;
import app.text.span.SpanBuilder;
import app.binding.host.BindingHost;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 医院介绍条目视图
 */
public final class ItemConsultHospitalDetailInfoVModel extends BaseViewModel<BindingHost<AbstractConsultHospitalDetailBinding>> {
    private final Lazy<Integer> layoutId = LazyKt.lazy(HospitalDetailInfoLayoutIdProvider.INSTANCE);
    /**
     * Starts collapsed, so the first attach clamps the description to three lines.
     */
    private boolean collapsed = true;

    /**
     * Flips the flag, then redraws. This reads the binding through getViewIF(), so it runs only after the
     * view is bound.
     */
    public final void toggle() {
        collapsed = !collapsed;
        updateExpansion();
    }

    @Override
    public int getLayoutId() {
        return layoutId.getValue();
    }

    private ObservableField<String> background = new ObservableField<>();
    private ObservableField<String> name = new ObservableField<>();
    private ObservableField<String> description = new ObservableField<>();
    private ObservableField<SpanBuilder> doctorNumText = new ObservableField<>();

    private void updateExpansion() {
        TextView content = getViewIF().getBinding().mTitleText;
        AppCompatTextView switchButton = getViewIF().getBinding().mDetailText;
        // When collapsed, the text is limited to 3 lines. Otherwise Integer.MAX_VALUE lines leaves
        // it effectively unlimited. The arrow goes in the relative end slot of switchButton, with
        // zero for every other slot.
        if (collapsed) {
            content.setMaxLines(3);
            switchButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_green_arrow_down, 0);
            switchButton.setText(getString(R.string.str_consult_show_more));
            collapsed = true;
        } else {
            content.setMaxLines(Integer.MAX_VALUE);
            switchButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_green_arrow_up, 0);
            switchButton.setText(getString(R.string.str_consult_hide_more));
            collapsed = false;
        }
    }

    public final void setHospitalDetail(HospitalDetailResponse detail) {
        // detail must be non-null. The fields are set straight from the response, and a null value
        // there blanks the bound view.
        background.set(detail.getBackground());
        name.set(detail.getName());
        description.set(detail.getDescription());
        // Without a doctor count, doctorNumText keeps its previous value, which is null on a fresh
        // instance. For example, a count of 12 gives the associated prefix, then a colored "12",
        // then the doctor-count suffix.
        if (null != detail.getDoctorNum()) {
            SpanBuilder associate = new SpanBuilder();
            associate.append(getString(R.string.str_hospital_detail_associated));
            associate.appendWithSpan(String.valueOf(detail.getDoctorNum().intValue()), new ForegroundColorSpan(getColor(R.color.color_3dbf72)));
            associate.append(getString(R.string.str_hospital_detail_doctor_num));
            doctorNumText.set(associate);
        }
    }

    public final ObservableField<SpanBuilder> getDoctorNumText() {
        return doctorNumText;
    }

    public final ObservableField<String> getBackground() {
        return background;
    }

    public final ObservableField<String> getName() {
        return name;
    }

    public final ObservableField<String> getDescription() {
        return description;
    }

    @Override
    public void onViewAttached(View view) {
        // The flag is applied to the views here because the binding is available only once the
        // view is attached.
        updateExpansion();
    }

    public static final class HospitalDetailInfoMarker {
        private HospitalDetailInfoMarker() {
        }
    }
}
