// Stands for an immutable-copy helper (Guava ImmutableList.copyOf-like).
package app.collections

import java.util.Collections

object CollectionUtils {
    /**
     * Keeps null elements; ImmutableList.copyOf throws NullPointerException on them.
     */
    fun copyOf(items: Collection<*>): List<*> = Collections.unmodifiableList(ArrayList(items))
}
