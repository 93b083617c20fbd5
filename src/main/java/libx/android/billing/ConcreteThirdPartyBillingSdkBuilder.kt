/*
 * Builds the Google Play billing wrapper from the context, scope, delegate, logger and dispatcher
 * inherited from the abstract builder; the !! makes build throw NullPointerException if no context
 * was set.
 */
package libx.android.billing

import libx.android.billing.base.abstraction.AbstractThirdPartyBillingSdkBuilder
import libx.android.billing.base.abstraction.IAbstractThirdPartyBillingSdk
import libx.android.billing.google.GPBillingWrapper

internal class ConcreteThirdPartyBillingSdkBuilder : AbstractThirdPartyBillingSdkBuilder() {
    override fun build(): IAbstractThirdPartyBillingSdk {
        return GPBillingWrapper.Builder(this.context!!, this.scope, this.delegate, this.logger, this.dispatcher).build()
    }
}
