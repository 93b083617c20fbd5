/*
 * Collects the settings a concrete billing SDK needs before construction. Each setter stores one
 * value on the builder and returns the same instance, so calls can be chained. A subclass reads
 * the protected fields when build() runs.
 */
package libx.android.billing.base.abstraction

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import libx.android.billing.base.log.ConsoleLogger
import libx.android.billing.base.log.Logger

abstract class AbstractThirdPartyBillingSdkBuilder {

    protected var delegate: ThirdPartyBillingSdkDelegate? = null

    /**
     * When a setter is never called, these defaults apply: GlobalScope, a ConsoleLogger and
     * Dispatchers.Main. The context and delegate stay null unless set.
     */
    protected var scope: CoroutineScope = GlobalScope

    protected var logger: Logger = ConsoleLogger()

    protected var dispatcher: CoroutineDispatcher = Dispatchers.Main

    protected var context: Context? = null

    fun context(context: Context) = apply {
        this.context = context
    }

    fun delegate(delegate: ThirdPartyBillingSdkDelegate?) = apply {
        this.delegate = delegate
    }

    fun dispatcher(dispatcher: CoroutineDispatcher) = apply {
        this.dispatcher = dispatcher
    }

    fun logger(logger: Logger) = apply {
        this.logger = logger
    }

    fun scope(scope: CoroutineScope) = apply {
        this.scope = scope
    }

    abstract fun build(): IAbstractThirdPartyBillingSdk
}
