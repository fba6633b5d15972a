/*
 * Adapts the picker's time-selection listener to a Kotlin callback that gets only the date; a null
 * callback does nothing.
 */
package com.android.doctorwang.patient.viewmodel.consult.activity

import android.view.View
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Date

class DateSelectListener(private val callback: ((Date) -> Unit)?) : OnTimeSelectListener {

    override fun onTimeSelect(date: Date, v: View) {
        callback?.invoke(date)
    }

}
