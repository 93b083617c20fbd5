/*
 * Subclasses the standard library's internal PlatformImplementations with an addSuppressed that
 * does nothing, so suppressed exceptions handed to it are dropped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package app.exception

import kotlin.internal.PlatformImplementations

open class SuppressedExceptionHandler : PlatformImplementations() {
    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        // Ignore
    }
}
