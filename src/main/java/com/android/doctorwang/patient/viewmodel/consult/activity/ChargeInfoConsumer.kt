/*
 * Receives charge info through a function call and opens a ConsultChargeDialog with it, the health
 * record and the model's doctor id; the user's selection goes to a ChargeSelectionCallback that
 * reads the model and the record back through this consumer.
 */
package com.android.doctorwang.patient.viewmodel.consult.activity

import com.android.doctorwang.patient.http.response.ChargeInfoResponse
import com.android.doctorwang.patient.view.consult.ConsultChargeDialog
import com.renbevex.common.core.http.response.UserHealthRecordResponse

class ChargeInfoConsumer(val model: ActivityHealthInformationViewModel,
                         val response: UserHealthRecordResponse) : (ChargeInfoResponse) -> Unit {
    override fun invoke(it: ChargeInfoResponse) {
                                showChargeDialog(it)
    }

    private fun showChargeDialog(it: ChargeInfoResponse) {
        ConsultChargeDialog(model.context, it, response, ActivityHealthInformationViewModel.doctorId(model),
                ChargeSelectionCallback(this))
                .show()
    }

}
