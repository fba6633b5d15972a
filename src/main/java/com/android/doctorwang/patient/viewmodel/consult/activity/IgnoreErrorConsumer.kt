/*
 * A Throwable consumer with an empty accept, so any error passed to it is neither logged nor
 * rethrown.
 */
package com.android.doctorwang.patient.viewmodel.consult.activity

import io.reactivex.rxjava3.functions.Consumer

class IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
                                        // Errors are ignored
                                        }
}
