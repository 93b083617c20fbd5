/*
 * Serializable value holder for a vehicle resource with its fid and MD5.
 */
package com.game.msg

import java.io.Serializable

data class VehicleBean(val resource: String, val fid: String, val md5: String): Serializable
