/*
 * Drives a birthday step. When the view attaches, it shows a date wheel preset to 1 January 1970
 * inside the binding's content layout, and each wheel change overwrites the stored date. nextStep
 * passes that date to the callback given at construction, unless it lies after the current time,
 * in which case a hint toast is shown instead. The stored date is only set once showDatePicker
 * runs, so nextStep does nothing before the view attaches.
 */
package com.android.doctorwang.patient.viewmodel.account.improvement;

import android.view.View;

import com.android.doctorwang.patient.R;

import app.databinding.PageBirthdayBindingBase;
import app.databinding.lib.ToastHelper;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

import app.binding.host.BindingHost;

import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PageBirthdayViewModel extends BaseViewModel<BindingHost<PageBirthdayBindingBase>> {

    /**
     * Receives the accepted birthday; it is invoked only from nextStep.
     */
    private final Function1<? super Date, Unit> nextStepCallback;

    private final int layoutId;

    private Date birthday;

    public PageBirthdayViewModel(Function1<? super Date, Unit> nextStepCallback) {
        super();
        this.nextStepCallback = nextStepCallback;
        this.layoutId = R.layout.page_improvement_birthday;
    }

    @Override
    public void onViewAttached(View view) {
        showDatePicker();
    }

    private final void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, so 0 means January; hour, minute and second keep the
        // current time of day.
        calendar.set(1970, 0, 1);
        birthday = calendar.getTime();
        // The confirm listener does nothing; the date is captured through the change listener
        // below instead.
        TimePickerBuilder builder = new TimePickerBuilder(getContext(), NoOpDatePickListener.INSTANCE);
        builder.setLayoutRes(R.layout.widget_customized_date_picker, NoOpCancelListener.INSTANCE);
        // Hosts the picker inside the page's contentLayout.
        builder.setDecorView(getViewIF().getBinding().contentLayout);
        // Keep the chosen date in sync while the wheels are scrolled
        builder.setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public final void onTimeSelectChanged(Date date) {
                PageBirthdayViewModel.this.setBirthday(date);
            }
        });
        builder.setDate(calendar);
        builder.setOutSideCancelable(false);
        builder.build().show();
    }

    public final void nextStep() {
        Date date = this.birthday;
        if (date != null) {
            // A birthday in the future is rejected with a hint
            if (date.getTime() > System.currentTimeMillis()) {
                ToastHelper.toast(R.string.str_improvement_birthday_hint);
            } else {
                nextStepCallback.invoke(date);
            }
        }
    }

    public final void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

}
