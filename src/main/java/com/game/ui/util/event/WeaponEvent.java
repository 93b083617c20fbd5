/*
 * Bus event for weapon actions, shaped like GameEvent but with an optional PaySource. The three
 * constructors and three post helpers build the same object with more fields set at each step, and
 * leave the rest null.
 */
package com.game.ui.util.event;

import com.lanvalix.data.bus.BusUtils;
import com.lanvalix.model.vo.pay.PaySource;

import java.io.Serializable;

public class WeaponEvent implements Serializable {
    public GameEventType gameEventType;
    public Object extendInfo;
    public PaySource paySource;

    public WeaponEvent(GameEventType gameEventType){
        this.gameEventType = gameEventType;
    }

    public WeaponEvent(GameEventType gameEventType, Object extendInfo){
        this.gameEventType = gameEventType;
        this.extendInfo = extendInfo;
    }

    public WeaponEvent(GameEventType gameEventType, Object extendInfo, PaySource paySource){
        this.gameEventType = gameEventType;
        this.extendInfo = extendInfo;
        this.paySource = paySource;
    }

    /**
     * Fields that are not passed stay null, so listeners must null-check extendInfo and paySource.
     */
    public static void postWeaponEvent(GameEventType gameEventType){
        BusUtils.postEvent(new WeaponEvent(gameEventType));
    }

    public static void postWeaponEvent(GameEventType gameEventType, Object extendInfo){
        BusUtils.postEvent(new WeaponEvent(gameEventType, extendInfo));
    }

    public static void postWeaponEvent(GameEventType gameEventType, Object extendInfo, PaySource paySource){
        BusUtils.postEvent(new WeaponEvent(gameEventType, extendInfo, paySource));
    }

    /**
     * Identity comparison suffices because GameEventType is an enum.
     */
    public boolean isMatchEvent(GameEventType gameEventType){
        return this.gameEventType == gameEventType;
    }
}
