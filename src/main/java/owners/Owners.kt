/*
 * A TrackedOwner's lifecycle keeps observers in add order, duplicates included; each observer
 * holds its owner and a case index.
 */
package owners

class TrackedLifecycle {
    val observers = ArrayList<TrackedOwnerObserver>()

    fun addObserver(observer: TrackedOwnerObserver) {
        observers.add(observer)
    }
}

class TrackedOwner {
    val lifecycle = TrackedLifecycle()
}

class TrackedOwnerObserver(val owner: TrackedOwner, val caseIndex: Int)
