package com.game.model

import java.io.Serializable

/**
 * 头像或名字违规相关数据
 */
data class AvatarOrNameOtyBean(
    val uid: Long,
    val type: PolicePrivilegeTypeEnum,
    val isUpdate: Boolean,
    val avatar: String,
    val name: String,
    val isShutUp: Boolean,
    val statusBeforeRequest: Int, //请求前是哪个状态
    val isRemoveSuccess: Boolean
) : Serializable
