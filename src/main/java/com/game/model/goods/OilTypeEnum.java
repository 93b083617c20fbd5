package com.game.model.goods;

/**
 * Results of the car oil actions.
 */
public enum OilTypeEnum {
    RECEIVE_FREE_OIL_SUCCESS
}
