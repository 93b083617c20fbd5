/*
 * Converts between a coroutine's internal completion state and a Result. Failures are wrapped in
 * CompletedExceptionally, and successes are passed through as the plain value. Stack-trace
 * recovery is applied to failure causes when RECOVER_STACK_TRACES is on and the continuation is a
 * CoroutineStackFrame. The second toState overload can also attach a cancellation handler to a
 * successful value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlinx.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.internal.recoverStackTrace

internal fun <T> recoverResult(state: Any?, uCont: Continuation<T>): Result<T> =
    if (state is CompletedExceptionally) {
        Result.failure(
            if (RECOVER_STACK_TRACES && uCont is CoroutineStackFrame) {
                recoverStackTrace(state.cause, uCont)
            } else {
                state.cause
            }
        )
    } else {
        // Any state that is not CompletedExceptionally is taken as the value itself through an
        // unchecked cast.
        Result.success(state as T)
    }
internal fun <T> Result<T>.toState(caller: CancellableContinuation<*>): Any? =
    fold({ it }, {
        CompletedExceptionally(
            if (RECOVER_STACK_TRACES && caller is CoroutineStackFrame) recoverStackTrace(it, caller) else it
        )
    })
internal fun <T> Result<T>.toState(
    onCancellation: ((cause: Throwable) -> Unit)? = null
): Any? = fold(
    onSuccess = {
        if (onCancellation != null) {
            // The handler is kept alongside the value in CompletedWithCancellation, rather than
            // dropped, so it stays attached to the result.
            CompletedWithCancellation(it, onCancellation)
        } else {
            it
        }
    },
    onFailure = { CompletedExceptionally(it) }
)
