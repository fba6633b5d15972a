package com.android.doctorwang.patient.viewmodel.consult.activity

class ChargeSelectionCallback(private val consumer: ChargeInfoConsumer) : (Int, Double) -> Unit {
    /**
     * 0.0 or 0.000001 start a free consult. 0.01 or more only closes the page.
     */
    override fun invoke(selectedPosition: Int, selectedPrice: Double) {
                                        // A price of (almost) zero is handled here, any other price closes the page
                                        if (selectedPrice < 1e-05) {
                    // Negative prices also fall below the threshold and take this path.
                    ActivityHealthInformationViewModel.startFreeConsult(consumer.model, selectedPosition, consumer.response.id)
                } else {
                    consumer.model.viewIF.activity.finish()
                }
    }
}
