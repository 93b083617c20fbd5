/*
 * Maps integer codes to gift resource kinds.
 */
package com.lanvalix.model.vo.newmsg

enum class GiftResourceType(val value:Int) {
    COMMON_RESOURCE_TYPE(1),
    EFFECT_RESOURCE_TYPE(2),
    FALLING_RESOURCE_TYPE(3);
    companion object{
        @JvmStatic
        fun valueOfType(value: Int): GiftResourceType {
            GiftResourceType.values().forEach {
                if(value==it.value){
                    return it
                }
            }
            return GiftResourceType.COMMON_RESOURCE_TYPE
        }
    }
}
