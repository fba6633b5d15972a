/*
 * Provides one process-wide event bus: post wraps a name and value in an EventPayload and pushes
 * it into a shared subject. observeEvent filters that stream to payloads with the same name whose
 * data is an instance of the requested class, then unwraps the data.
 */
package app.binding6

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

class RxBus private constructor() {

    companion object {
        /**
         * The synchronized lazy creates the single bus once, on the first lazyInstance call, even
         * if threads race.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            RxBus()
        }

        private val instance: RxBus
            get() = instanceLazy.value

        @JvmStatic
        fun lazyInstance(): RxBus {
            return RxBus.instance
        }
    }

    /**
     * Serialized so post can be called from several threads; a PublishSubject gives subscribers
     * only events posted after they subscribe.
     */
    private val bus: Subject<Any> =
        PublishSubject.create<Any>().toSerialized()

    private fun  <T>  isMatch(eventName: String?, eventData: Any?, dataType: Class<T>): Boolean {
        if (eventData is EventPayload) {
            if (dataType.isInstance(eventData.data)) {
                return eventName == eventData.event
            }
        }

        return false
    }

    fun <T : Any> observeEvent(eventName: String, dataType: Class<T>): Observable<T> {
        return bus.filter(Predicate<Any> {
            isMatch(eventName, it, dataType)
        })
            // Unwraps the data carried by the matching payload
            .map(Function<Any, T> { (it as EventPayload).data as T })
    }

    fun post(eventName: String, eventData: Any) {
        bus.onNext(EventPayload(eventName, eventData))
    }

}
