package snapshots

/** Records, as bit flags, the kinds of access that read it. */
open class ReadTrackedObject {
    var readerKinds = 0

    fun markAccess(kind: Int) {
        readerKinds = readerKinds or kind
    }
}
