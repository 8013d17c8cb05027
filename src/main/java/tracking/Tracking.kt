package tracking

/** A set that keeps its values in insertion order. */
class TrackedSet : LinkedHashSet<Any?>()
