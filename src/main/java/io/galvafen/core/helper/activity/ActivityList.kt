/*
 * Wraps a mutable list of activities with typed lookup of the last one and bulk finishing that
 * also removes finished entries.
 */
package io.galvafen.core.helper.activity

import androidx.activity.ComponentActivity

class ActivityList(override val container: MutableList<ComponentActivity>) :
    ActivityCollection {

    /**
     * Gets last activity with type
     */
    fun <R : ComponentActivity> getLastActivityAs(): R = lastOrNull() as R

    fun getLastActivity() = getLastActivityAs<ComponentActivity>()

    fun getActivities() = container

    fun finishAll() {
        // Each activity is finished before the list is emptied.
        forEach { it.finish() }
        clear()
    }

    /**
     * Matches the exact runtime class only, not subclasses, and returns true when any entry was
     * removed.
     */
    fun finishActivitiesOf(clazz: Class<ComponentActivity>): Boolean =
        filter { it.javaClass == clazz }.map { it.finish(); it }.let { removeAll(it) }
}
