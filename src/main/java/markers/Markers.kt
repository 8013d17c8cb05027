package markers

/** Marks an iterable that hands out its values without changing them. */
interface ReadOnlyMarker
