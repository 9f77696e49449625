/*
 * Holds one activity event as a value made of a type and a timestamp. Equality, hash and text form
 * are all built from both fields, so two events match only when their type and timestamp both
 * match.
 */
package app.campaign

class ActivityEvent(
    val eventType: ActivityEventType,
    val timestamp: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivityEvent) return false

        if (eventType != other.eventType) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    override fun hashCode(): Int {
        var result = eventType.hashCode()
        // The running hash is multiplied by 31 before the timestamp is added, so the hash depends
        // on both fields, and equal events always get equal hashes.
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActivityEvent(eventType=$eventType, timestamp=$timestamp)"
    }
}
