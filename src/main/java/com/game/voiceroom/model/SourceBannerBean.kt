/*
 * Banner with nullable image URL and link; only icon is mutable.
 */
package com.game.voiceroom.model

data class SourceBannerBean(
    var icon:String?,//图片地址
    val link: String? //跳转链接
)
