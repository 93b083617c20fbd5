/*
 * Holds a flower ranking card parsed by Gson, with each field read from the JSON key named in its
 * annotation.
 */
package com.game.model

import com.google.gson.annotations.SerializedName

data class SendFlowerTop (
    @SerializedName("instruction")
    val instructions : String,
    @SerializedName("rankListName")
    val rankListName : String, //周榜排行榜
    @SerializedName("top3Avatar")
    val top3Avatar : List<String>?,
    @SerializedName("flowerCardRankListBackground")
    val background : String,
    @SerializedName("url")
    val url : String
)
