/*
 * Maps numeric channel codes to enum constants; channelValueOf checks each constant in order and
 * falls back to Unknown when none matches.
 */
package com.lanvalix.paylib

enum class PayChannel(
    val channelType: Long,
    val channelName: String
) {

    Google(2L, "google"),
    Huawei(5L, "huawei"),
    Coda(6L, "coda"),
    Shareit(13L, "shareit"),
    Stripe(20L, "stripe"),
    Unknown(-1L, "unknown");

    companion object {
        @JvmStatic
        fun channelValueOf(value: Long): PayChannel {
            PayChannel.values().forEach{ it ->
                if (value == it.channelType) {
                    return it
                }
            }
            return Unknown
        }

    }
}
