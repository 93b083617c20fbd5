/*
 * Handles the reply to using a shield to guard a friend. The coin balance from the result node is
 * saved to the user's prefs. It is posted together with a ShieldInfoBean built from the WeaponBean
 * passed to the constructor. On error the balance is 0 and no shield info is sent.
 */
package com.game.net.apihandler;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import com.game.model.goods.ShieldInfoBean;
import com.game.model.goods.WeaponBean;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import json.JsonReader2;

/**
 * 装备盾立
 */
public class ShieldGuardFriendHandler extends ApiBaseHandler {

    private long friendUid; //友友id
    private WeaponBean weaponBean;

    public ShieldGuardFriendHandler(Object callbackTarget, long friendUid, WeaponBean weaponBean) {
        super(callbackTarget);
        this.friendUid = friendUid;
        this.weaponBean = weaponBean;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        TopLog.logDebug("ShieldGuardFriendHandler onFailure errorCode:" + errorCode + ",weaponBean:" + weaponBean + ",friendUid:" + friendUid);
        new Result(callbackTarget, false, errorCode, 0, null).post();
    }

    @Override
    public void onSuccess3(JsonReader2 reader) {
        TopLog.logDebug("ShieldGuardFriendHandler onSuccess json:" + reader + ",weaponBean:" + weaponBean + ",friendUid:" + friendUid);
        JsonReader2 balanceJson = reader.getNode("result");
        long count = balanceJson.getLong("balance");
        // Stored before posting, so listeners reading the pref see the new balance.
        MeExtendPref.setMicoCoin(count);
        // Created even when weaponBean is null; in that case the posted bean keeps its default
        // field values.
        ShieldInfoBean shieldInfoBean = new ShieldInfoBean();
        if (CheckUtils.isNotNull(weaponBean)) {
            shieldInfoBean.weaponType = weaponBean.category;
            shieldInfoBean.maxBloodStrip = weaponBean.hp;
            // A newly placed shield starts at full strength: current and maximum both take the
            // weapon's hp, for example 300 and 300.
            shieldInfoBean.remainingBloodStrip = weaponBean.hp;
            // The bid comes from the weapon's shieldId, not from the response.
            shieldInfoBean.bid = weaponBean.shieldId;
            shieldInfoBean.level = weaponBean.level;
            shieldInfoBean.shieldPicUrl = weaponBean.imgPath;


        }
        // Success posts the same balance that was just saved.
        new Result(callbackTarget, true, 0, count, shieldInfoBean).post();
    }


    public static class Result extends BaseResult {

        public long balance;
        public ShieldInfoBean shieldInfoBean;

        protected Result(Object callbackTarget, boolean onOff, int errorCode, long balance, ShieldInfoBean shieldInfoBean) {
            super(callbackTarget, onOff, errorCode);
            this.balance = balance;
            this.shieldInfoBean = shieldInfoBean;
        }
    }
}
