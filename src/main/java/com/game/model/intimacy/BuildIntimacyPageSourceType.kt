/*
 * Holds integer source codes 1 to 3 as compile-time constants in a companion object.
 */
package com.game.model.intimacy

class BuildIntimacyPageSourceType {
    companion object {
        const val SOURCE_PROFILE = 1
        const val SOURCE_INTIMACY_MORE = 2
        const val SOURCE_H5 = 3
    }
}
