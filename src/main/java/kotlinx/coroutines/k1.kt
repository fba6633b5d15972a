/*
 * dispose casts h to l1 and passes this node to a.
 */
package kotlinx.coroutines

internal abstract class k1<out J : e1>(
    @JvmField val h: J
) : u(), q0, z0 {
    override fun a(): Boolean = true
    override fun b(): p1? = null
    override fun dispose() { (h as l1).a(this) }
}
