package com.android.doctorwang.patient.viewmodel.consult.activity

import android.view.View
import g.d.a.i.g
import java.util.Date

/**
 * With a null callback a selection does nothing. The view is ignored.
 */
class DateSelectListener(private val callback: ((Date) -> Unit)?) : g {

    override fun a(date: Date, v: View) {
        callback?.invoke(date)
    }

}
