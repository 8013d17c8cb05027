/*
 * JUnit tests of the loop, recorder, cell, set, connection, owner, lookup and iteration cases. The
 * loop tests set fields on a RecomposeLoop, invoke case 8 or case 10, then read stateFlow,
 * closeCause and awaitingWork. The effect-job test holds the job open with a gate so the state
 * between the two shutdown steps can be seen.
 */
package app.stripe.bridge

import base.UnitValue
import com.stripe.android.paymentsheet.navigation.c_2
import connection.*
import coroutines.PendingContinuation
import java.util.concurrent.CancellationException
import kotlinx.coroutines.*
import matching.IndexedLookup
import org.junit.Assert.*
import org.junit.Test
import owners.TrackedOwner
import runtime.*
import snapshots.ReadTrackedObject
import tracking.TrackedSet

class RuntimeJobsTest {
    @Test
    fun frameAwaiterIsResumedOnceOutsideTheLockAndRefusedAfterShutdown() {
        val loop = RecomposeLoop()
        val resumed = ArrayList<Any?>()
        // The awaiter checks from inside the resume that stateLock is not held, so case 8 must
        // resume it after leaving the lock.
        loop.awaitingWork = PendingContinuation { resumed += it; assertFalse(Thread.holdsLock(loop.stateLock)) }
        DelegatingFunction0(loop, 8).invoke()
        // The awaiter must be taken only once, so this second call records nothing.
        DelegatingFunction0(loop, 8).invoke()
        assertEquals(listOf(UnitValue.INSTANCE), resumed)
        loop.closeCause = IllegalStateException("closed")
        loop.stateFlow.replaceState(null, LoopState.ShuttingDown)
        // Once shutting down, case 8 must throw instead of waiting, with closeCause as the cause.
        val error = assertThrows(CancellationException::class.java) { DelegatingFunction0(loop, 8).invoke() }
        assertEquals("Recomposer shutdown; frame clock awaiter will never resume", error.message)
        assertSame(loop.closeCause, error.cause)
    }

    @Test
    fun shutdownWaitsForTheEffectJobThenKeepsTheCauseWithTheJobsFailure() = runBlocking<Unit> {
        val loop = RecomposeLoop()
        val gate = CompletableDeferred<Unit>()
        val job = Job()
        // The coroutine is a child of job, not of runBlocking; UNDISPATCHED runs it to
        // awaitCancellation before launch returns, and the empty handler absorbs the later
        // failure.
        launch(job + CoroutineExceptionHandler { _, _ -> }, CoroutineStart.UNDISPATCHED) {
            try {
                awaitCancellation()
            } finally {
                // NonCancellable lets the finally block suspend while cancelled, holding job in
                // its cancelling state until gate completes.
                withContext(NonCancellable) { gate.await() }
                // This non-cancellation failure is what must end up suppressed on the shutdown
                // cause.
                throw IllegalArgumentException("effect failed")
            }
        }
        loop.effectJob = job
        loop.awaitingWork = PendingContinuation {}
        val cause = IllegalStateException("stop")
        // While job is held open, case 10 must mark ShuttingDown, cancel job and take the pending
        // awaiter.
        DelegatingFunction1(loop, 10).invoke(cause)
        assertEquals(LoopState.ShuttingDown, loop.stateFlow.getValue())
        assertTrue(job.isCancelled)
        assertNull(loop.awaitingWork)
        gate.complete(Unit)
        // After job completes the loop is ShutDown and closeCause is the given cause with the
        // job's failure suppressed, as DelegatingHandler case 4 produces.
        job.join()
        assertEquals(LoopState.ShutDown, loop.stateFlow.getValue())
        assertSame(cause, loop.closeCause)
        assertEquals("effect failed", cause.suppressed.single().message)
    }

    @Test
    fun cancelledEffectJobAddsNothingToTheCause() {
        val loop = RecomposeLoop().apply { effectJob = Job() }
        val cause = IllegalStateException("stop")
        // A childless Job completes at once when cancelled, and its cancellation exception must
        // not be added as suppressed.
        DelegatingFunction1(loop, 10).invoke(cause)
        assertEquals(LoopState.ShutDown, loop.stateFlow.getValue())
        assertSame(cause, loop.closeCause)
        assertEquals(0, cause.suppressed.size)
    }

    @Test
    fun shutdownWithoutAJobIsImmediate() {
        val loop = RecomposeLoop()
        val cause = IllegalStateException("stop")
        // With no effect job, case 10 must finish at once and wrap the given cause in a new
        // exception.
        DelegatingFunction1(loop, 10).invoke(cause)
        assertEquals(LoopState.ShutDown, loop.stateFlow.getValue())
        assertEquals("Recomposer effect job completed", loop.closeCause?.message)
        assertSame(cause, loop.closeCause?.cause)
    }

    @Test
    fun valuesAreRecordedAndCellsReplaced() {
        val recorder = ValueRecorder()
        DelegatingFunction1(recorder, 9).invoke("a")
        DelegatingFunction1(recorder, 9).invoke(null)
        assertEquals(listOf("a", null), recorder.values)
        val float = FloatCell(0f).also { DelegatingFunction1(it, 11).invoke(1.5f) }
        val int = IntCell(0).also { DelegatingFunction1(it, 12).invoke(2) }
        val long = LongCell(0).also { DelegatingFunction1(it, 13).invoke(3L) }
        val value = ValueCell(null).also { DelegatingFunction1(it, 14).invoke("four") }
        // Boxed numbers compare by type too, so the long cell must hold 3L as a Long.
        assertEquals(listOf(1.5f, 2, 3L, "four"), listOf(float.value, int.value, long.value, value.getValue()))
    }

    @Test
    fun trackedSetMarksReadTrackedValuesBeforeAddingInOrder() {
        val set = TrackedSet()
        val tracked = ReadTrackedObject().apply { markAccess(1) }
        DelegatingFunction1(set, 15).invoke("plain")
        DelegatingFunction1(set, 15).invoke(tracked)
        // readerKinds goes from 1 to 5, and 1 or 4 = 5, so case 15 must add the 4 bit while
        // keeping bit 1.
        assertEquals(5, tracked.readerKinds)
        assertEquals(listOf("plain", tracked), set.toList())
    }

    @Test
    fun listenersHearOpenInOrderAndReadTheStoredError() {
        val connection = Connection()
        val heard = ArrayList<String>()
        for (n in 0..1) connection.listeners += object : ConnectionListener {
            override fun onOpen() { heard += "open $n" }

            override fun onError(error: ConnectionException?) { heard += "$n ${error?.message} ${connection.error === error}" }
        }
        DelegatingFunction0(connection, 4).invoke()
        // Each listener finds connection.error already the passed error, so case 2 must store it
        // before notifying, as handleError reads that field.
        DelegatingFunction1(connection, 2).invoke(ConnectionException("lost"))
        assertEquals(listOf("open 0", "open 1", "0 lost true", "1 lost true"), heard)
    }

    @Test
    fun ownerGetsAnObserverOnItsLifecycle() {
        val owner = TrackedOwner()
        DelegatingFunction0(owner, 2).invoke()
        // single() fails on zero or several observers, so case 2 must add exactly one.
        assertSame(owner, owner.lifecycle.observers.single().owner)
    }

    @Test
    fun lookupAndConstantHandBackTheirValue() {
        // Case 1 takes the input as an index: 1 picks "b".
        assertEquals("b", DelegatingFunction1(IndexedLookup(listOf("a", "b")), 1).invoke(1))
        assertSame(this, DelegatingFunction0(this, 0).invoke())
    }

    @Test
    fun iterablesWalkTheirValuesInOrder() {
        assertEquals(listOf(1, "two", null), DelegatingIterable(ValueSequence(1, "two", null), 0).toList())
        // Case 2 must yield boxed Bytes; Ints 1 and 2 would not be equal.
        assertEquals(listOf<Byte>(1, 2), DelegatingIterable(byteArrayOf(1, 2), 2).toList())
        assertEquals(listOf("x", "y"), DelegatingIterable(c_2(arrayOf("x", "y")), 3).toList())
    }
}
