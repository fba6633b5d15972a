/*
 * Lets a type be a MutableList of activities by owning a backing list. Every List member is a
 * default that forwards to container, so an implementer supplies only container and any extra
 * operations. Reads, writes, iterators and sub-lists all act on container itself, so a change made
 * through any of them shows in all the others.
 */
package io.galvafen.core.helper.activity

import androidx.activity.ComponentActivity

/**
 * A mutable list of activities that keeps them in [container] and hands every list operation to it.
 */
interface ActivityCollection : MutableList<ComponentActivity> {
    /**
     * The backing list's own rules on order, duplicates, nulls and threads are this list's rules,
     * because nothing here adds a check.
     */
    val container: MutableList<ComponentActivity>

    override val size: Int get() = container.size
    override fun contains(element: ComponentActivity): Boolean = container.contains(element)
    override fun containsAll(elements: Collection<ComponentActivity>): Boolean = container.containsAll(elements)
    override fun get(index: Int): ComponentActivity = container[index]
    override fun indexOf(element: ComponentActivity): Int = container.indexOf(element)
    override fun isEmpty(): Boolean = container.isEmpty()
    override fun iterator(): MutableIterator<ComponentActivity> = container.iterator()
    override fun lastIndexOf(element: ComponentActivity): Int = container.lastIndexOf(element)
    override fun add(element: ComponentActivity): Boolean = container.add(element)
    /**
     * container's index rules apply: adding at index size appends, and any index above size fails.
     */
    override fun add(index: Int, element: ComponentActivity) = container.add(index, element)
    override fun addAll(index: Int, elements: Collection<ComponentActivity>): Boolean = container.addAll(index, elements)
    override fun addAll(elements: Collection<ComponentActivity>): Boolean = container.addAll(elements)
    override fun clear() = container.clear()
    override fun listIterator(): MutableListIterator<ComponentActivity> = container.listIterator()
    override fun listIterator(index: Int): MutableListIterator<ComponentActivity> = container.listIterator(index)
    override fun remove(element: ComponentActivity): Boolean = container.remove(element)
    override fun removeAll(elements: Collection<ComponentActivity>): Boolean = container.removeAll(elements)
    override fun removeAt(index: Int): ComponentActivity = container.removeAt(index)
    override fun retainAll(elements: Collection<ComponentActivity>): Boolean = container.retainAll(elements)
    override fun set(index: Int, element: ComponentActivity): ComponentActivity = container.set(index, element)
    override fun subList(fromIndex: Int, toIndex: Int): MutableList<ComponentActivity> = container.subList(fromIndex, toIndex)
}
