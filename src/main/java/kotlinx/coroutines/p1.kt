/*
 * Circular node list whose a() is true and whose b() returns itself; toString prints a("Active")
 * when i0.c() holds.
 */
package kotlinx.coroutines

internal class p1 : kotlinx.coroutines.internal.h_2(), z0 {

    override fun a(): Boolean = true

    override fun b(): p1 = this

    override fun toString(): String = if (i0.c()) a("Active") else super.toString()

    // Walks the nodes from the head's successor until it comes back to the head
    fun a(state: String) =
        buildString {
            append("List{")
            append(state)
            append("}[")
            var first = true
            var node = this@p1.c() as kotlinx.coroutines.internal.j_2
            while (node != this@p1) {
                // Only k1 entries are printed, comma-separated, so two give "List{Active}[x, y]";
                // the head itself ends the loop.
                if (node is k1<*>) {
                    if (first) first = false else append(", ")
                    append(node)
                }
                node = node.d()
            }
            append("]")
        }

}
