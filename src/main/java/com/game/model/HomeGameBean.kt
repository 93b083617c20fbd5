/*
 * Immutable home game entry that holds its nested MoreGameBean play modes.
 */
package com.game.model

data class HomeGameBean(
    val enterId: Int,
    val icon: String, //图标
    val label: String,
    val link: String,
    val eventName: String, //打点娱乐名称
    val moreGameBeanList: List<MoreGameBean> //玩法
)
