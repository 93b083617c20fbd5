/*
 * Maps integer resource-type codes to enum constants for privilege resources.
 */
package com.game.model.voiceroom

/**
 * 特权资源类型
 */
enum class VoicePrivilegeResType(private val code: Int) {
    TypeStatic(1),  // 静态图片
    TypeAnimate(2),  // 动态图片
    Unknown(0); // 其他

    fun value(): Int {
        return code
    }

    companion object {
        /**
         * Scans every constant by code; a code with no match, such as 3 or -1, falls back to
         * Unknown.
         */
        fun valueOf(code: Int): VoicePrivilegeResType {
            for (singleLevel in values()) {
                if (code == singleLevel.value()) {
                    return singleLevel
                }
            }
            return Unknown
        }
    }
}
