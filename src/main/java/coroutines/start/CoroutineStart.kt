@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package coroutines.start

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.unboxState
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.recoverStackTrace
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext

/**
 * Runs the block on the current thread, inside the thread context of [completion],
 * until its first suspension; the result or failure is passed to [completion].
 */
internal fun <T> (suspend () -> T).startUndispatched(completion: Continuation<T>) {
    // All outcomes go to this returned continuation rather than completion, so creation probes
    // track the coroutine.
    val actualCompletion = probeCoroutineCreated(completion)
    val value = try {
        val context = completion.context
        // Set before invoking and restored in finally, so context elements never leak to the
        // caller thread, even on a throw.
        val oldValue = updateThreadContext(context, null)
        try {
            (this as Function1<Continuation<T>, Any?>).invoke(actualCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // A throw before the first suspension goes to completion, not to the caller.
        actualCompletion.resumeWithException(e)
        return
    }
    // On suspension the block resumes completion itself later; resuming here too would resume it
    // twice.
    if (value !== COROUTINE_SUSPENDED) {
        actualCompletion.resume(value as T)
    }
}

/**
 * Runs the block with [receiver] on the current thread, inside the thread context of
 * [completion], until its first suspension; the result or failure is passed to [completion].
 */
internal fun <R, T> (suspend R.() -> T).startUndispatched(receiver: R, completion: Continuation<T>) {
    val actualCompletion = probeCoroutineCreated(completion)
    val value = try {
        val context = completion.context
        val oldValue = updateThreadContext(context, null)
        try {
            (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, actualCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        actualCompletion.resumeWithException(e)
        return
    }
    if (value !== COROUTINE_SUSPENDED) {
        actualCompletion.resume(value as T)
    }
}

/**
 * Runs the block with [receiver] directly on the current thread, without touching the
 * thread context; the result or failure is passed to [completion].
 */
internal fun <R, T> (suspend R.() -> T).startUnintercepted(receiver: R, completion: Continuation<T>) {
    val actualCompletion = probeCoroutineCreated(completion)
    val value = try {
        (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, actualCompletion)
    } catch (e: Throwable) {
        actualCompletion.resumeWithException(e)
        return
    }
    if (value !== COROUTINE_SUSPENDED) {
        actualCompletion.resume(value as T)
    }
}

internal fun <T, R> ScopeCoroutine<T>.startUndispatchedOrReturn(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    // A synchronous throw is wrapped so it takes the same completion path as a result.
    val startResult: Any? = try {
        (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (startResult === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
    }
    // Completion may have to wait for child jobs; the caller then suspends.
    val result = makeCompletingOnce(startResult)
    if (result === COMPLETING_WAITING_CHILDREN) {
        // Still waiting for children to complete
        return COROUTINE_SUSPENDED
    }
    if (result is CompletedExceptionally) {
        // Rethrown with its stack trace recovered against uCont.
        throw recoverStackTrace(result.cause, uCont)
    }
    return result.unboxState()
}
