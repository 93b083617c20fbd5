package com.game.model.voiceroom

/**
 * @param title tab标题
 * @param tabId tab id
 * @param selected 是否选中
 *
 * function: 房间列表 tab 数据
 */
data class TagBean(val tabId: String, val title: String,val icon:String,var selected: Boolean) {

    /**
     * 是否是推荐tab
     */
    fun isRecommend() = "recommend" == tabId
}
