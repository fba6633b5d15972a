package app.proxy

import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Proxy

/**
 * Invocation handler that forwards every call made on the proxy to [target].
 *
 * @param target The implementation instance to delegate to.
 */
open class ProxyHandler<T : Any>(
    open val target: T
) : Proxyable<T>, InvocationHandler {

    /* ------------------------------------------------------------
     * Proxyable
     * -----------------------------------------------------------*/
    override fun provide(): T {
        val clazz = target.javaClass
        // The proxy implements only the interfaces the target's own class declares, not those
        // inherited from its superclasses.
        val proxy = Proxy.newProxyInstance(
            clazz.classLoader,
            clazz.interfaces,
            this
        )
        // The cast holds only when T is one of those interfaces.
        @Suppress("UNCHECKED_CAST")
        return proxy as T
    }

    /* ------------------------------------------------------------
     * InvocationHandler
     * -----------------------------------------------------------*/
    override fun invoke(proxy: Any?, method: Method?, args: Array<out Any?>?): Any? {
        // Stays null when the method is null.
        var result: Any? = null
        try {
            if (method != null) {
                // A zero-argument method arrives with null args, which becomes an empty array.
                result = method.invoke(target, *(args ?: emptyArray()))
            }
        } catch (e: InvocationTargetException) {
            // Unwrap and rethrow the *actual* cause
            throw e.cause!!
        }
        return result
    }
}
