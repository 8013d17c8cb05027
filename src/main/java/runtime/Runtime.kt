package runtime

import coroutines.PendingContinuation
import kotlinx.coroutines.Job

/** The states of a [RecomposeLoop]; later states compare greater. */
enum class LoopState { ShutDown, ShuttingDown, Idle }

class FloatCell(var value: Float) {
    fun setFloat(value: Float) {
        this.value = value
    }
}

class IntCell(var value: Int) {
    fun setInt(value: Int) {
        this.value = value
    }
}

class LongCell(var value: Long) {
    fun setLong(value: Long) {
        this.value = value
    }
}

open class ValueCell(private var value: Any?) {
    fun getValue() = value

    fun setValue(value: Any?) {
        this.value = value
    }
}

/** Holds a loop's state; replaceState sets it when [expected] is null or the current state. */
class LoopStateHolder : ValueCell(LoopState.Idle) {
    fun replaceState(expected: LoopState?, new: LoopState) {
        if (expected == null || expected == getValue()) setValue(new)
    }
}

class ValueRecorder {
    val values = ArrayList<Any?>()

    fun record(value: Any?) {
        values.add(value)
    }
}

class ObservableState

class RecomposeLoop {
    val stateLock = Any()
    val stateFlow = LoopStateHolder()
    var closeCause: Throwable? = null
    var effectJob: Job? = null
    var awaitingWork: PendingContinuation? = null

    /** Hands over the pending frame awaiter, if any, and clears it. */
    fun pendingContinuation() = awaitingWork.also { awaitingWork = null }
}
