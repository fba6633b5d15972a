package app.binding6

class RxBus private constructor() {

    companion object {
        /**
         * Synchronized lazy init, so concurrent first calls to getDefault all get the same single
         * instance.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            RxBus()
        }

        private val instance: RxBus
            get() = instanceLazy.value

        fun getDefault(): RxBus {
            return RxBus.instance
        }
    }

    private val bus: j.b.a.j.d<Any> =
        j.b.a.j.b.j<Any>().i()

    /**
     * Both name and data type must match. A payload whose data is null never matches, because
     * isInstance(null) is false.
     */
    private fun  <T>  isMatch(eventName: String?, eventData: Any?, dataType: Class<T>): Boolean {
        if (eventData is EventPayload<*>) {
            if (dataType.isInstance(eventData.data)) {
                return eventName == eventData.event
            }
        }

        return false
    }

    fun <T> observeEvent(eventName: String, dataType: Class<T>): j.b.a.b.g_2<T> {
        return bus.a(j.b.a.e.e_2<Any> {
            isMatch(eventName, it, dataType)
        })
            // Unwraps the data carried by the matching payload
            .c(j.b.a.e.d<Any, T> { (it as EventPayload<*>).data as T })
    }

    fun post(eventName: String, eventData: Any) {
        // Only EventPayload values can pass isMatch, so every post is wrapped here.
        bus.a(EventPayload(eventName, eventData))
    }

}
