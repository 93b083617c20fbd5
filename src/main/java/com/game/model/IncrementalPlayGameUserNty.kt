/*
 * Serializable pair of the benter flag and a PlayGameUserBean; both properties stay reassignable
 * after construction.
 */
package com.game.model

import java.io.Serializable

/**
 * 描述:用户进入和退出通知对象
 *
 */
class IncrementalPlayGameUserNty(
    var benter: Boolean, var playGameUserBean: PlayGameUserBean
) : Serializable {
    override fun toString(): String {
        return "IncrementalPlayGameUserNty(benter=$benter, playGameUserBean=$playGameUserBean)"
    }


}
