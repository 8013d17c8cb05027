/*
 * Coroutine helpers: cancellation exceptions that carry a cause, and a continuation that passes
 * each resumed value to a callback.
 */
package coroutines

import java.util.concurrent.CancellationException

typealias DeferredHandle = kotlinx.coroutines.Deferred<*>

object CancellationExceptions {
    // A null cause leaves getCause() returning null.
    fun create(message: String, cause: Throwable?) = CancellationException(message).apply { initCause(cause) }
}

interface ResumableContinuation {
    fun resumeWith(value: Any?)
}

/** A frame awaiter: resuming it hands the value to [onResume]. */
class PendingContinuation(private val onResume: (Any?) -> Unit) : ResumableContinuation {
    override fun resumeWith(value: Any?) = onResume(value)
}
