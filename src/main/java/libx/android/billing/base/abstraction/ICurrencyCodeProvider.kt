package libx.android.billing.base.abstraction

/**
 * Gives the currency code of the store's prices (ISO 4217, e.g. "USD").
 */
interface ICurrencyCodeProvider {
    val currencyCode: String
}
