/*
 * Names three reasons a charge can be started from inside a room.
 */
package com.lanvalix.model.vo.pay;

public enum RoomChargeType {
    CHARGE_VIP_FOR_HEADFRAME,
    CHARGE_FOR_BUY_PROP,
    CHARGE_FOR_RAMADAN,
}
