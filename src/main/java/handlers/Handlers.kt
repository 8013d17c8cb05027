package handlers

import runtime.LoopState
import runtime.RecomposeLoop
import java.util.concurrent.CancellationException

/** A job completion handler that runs the operation chosen by [caseIndex] on [target] with [cause]. */
class DelegatingHandler(@JvmField val caseIndex: Int, @JvmField val target: Any?, @JvmField val cause: Throwable?) : (Throwable?) -> Unit {
    override fun invoke(jobCause: Throwable?) {
        when (caseIndex) {
            4 -> {
                val loop = target as RecomposeLoop
                synchronized(loop.stateLock) {
                    loop.closeCause = cause?.apply { if (jobCause != null && jobCause !is CancellationException) addSuppressed(jobCause) }
                    loop.stateFlow.replaceState(null, LoopState.ShutDown)
                }
            }
        }
    }
}
