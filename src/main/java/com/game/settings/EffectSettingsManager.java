package com.game.settings;

import android.app.Activity;
import android.app.Dialog;
import android.widget.CompoundButton;

import base.common.pref.PreferenceHelper;
import base.common.utils.CheckUtils;

import com.game.vehicle.MixedPlayer;
import com.game.voiceroom.VoiceRoomPassport;

import app.binding.LayoutEffectSettingsBinding;

/**
 * Effect settings of the room a user is in: gift effects and vehicle (entrance) effects can be
 * switched off for the current room visit. Leaving the room turns both back on. The red dot on
 * the settings entry is shown until the settings were opened once.
 */
public class EffectSettingsManager extends PreferenceHelper {

    private static final String PREF = "EffectSettings";
    private static final String KEY_RED_DOT_SHOWN = "EFFECT_RED_DOT_SHOWN";

    /** rooms whose effects these settings govern */
    private static final String GAME_ROOM_ACTIVITY = "com.game.ui.gameroom.GameRoomActivity";
    private static final String VOICE_ROOM_ACTIVITY = "com.game.voiceroom.ui.VoiceRoomActivity";

    private static volatile boolean giftEffectOn = true;
    private static volatile boolean vehicleEffectOn = true;

    public static boolean isGiftEffectOpened() {
        return giftEffectOn;
    }

    public static boolean isGiftEffectClosed() {
        return !giftEffectOn;
    }

    /**
     * Turns gift and vehicle effects back on.
     */
    public static void enableEffects() {
        giftEffectOn = true;
        vehicleEffectOn = true;
    }

    /**
     * True for the game room and voice room screens.
     */
    public static boolean isInEffectRoom(Activity activity) {
        if (CheckUtils.isNull(activity)) {
            return false;
        }
        String name = activity.getClass().getName();
        return GAME_ROOM_ACTIVITY.equals(name) || VOICE_ROOM_ACTIVITY.equals(name);
    }

    public static boolean shouldShowEffectRedDot() {
        return !getBoolean(PREF, KEY_RED_DOT_SHOWN, false);
    }

    public static void markEffectRedDotShown() {
        saveBoolean(PREF, KEY_RED_DOT_SHOWN, true);
    }

    /**
     * Plays the vehicle entrance effect unless vehicle effects are off or there is none.
     */
    public static void playVehicle(MixedPlayer player, String resource) {
        if (!vehicleEffectOn || CheckUtils.isNull(player) || CheckUtils.isBlank(resource)) {
            return;
        }
        player.play(resource, null, false);
    }

    /**
     * Shows the settings in a game room.
     */
    public static void showEffectSettings(Activity activity) {
        showDialog(activity, null);
    }

    /**
     * Shows the settings in a voice room; switch changes are reported for that room.
     */
    public static void showEffectSettingsDialog(Activity activity, VoiceRoomPassport passport) {
        showDialog(activity, passport);
    }

    private static void showDialog(Activity activity, final VoiceRoomPassport passport) {
        if (CheckUtils.isNull(activity) || activity.isFinishing()) {
            return;
        }
        LayoutEffectSettingsBinding binding = LayoutEffectSettingsBinding.inflate(activity.getLayoutInflater());
        binding.giftEffectSwitch.setCheckedImmediatelyNoEvent(giftEffectOn);
        binding.vehicleEffectSwitch.setCheckedImmediatelyNoEvent(vehicleEffectOn);
        binding.giftEffectSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean isOpen) {
                giftEffectOn = isOpen;
                if (isOpen) {
                    SocialEffectClickReporter.reportClickType1Action1(passport);
                } else {
                    SocialEffectClickReporter.reportClickType1Action2(passport);
                }
            }
        });
        binding.vehicleEffectSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean isOpen) {
                vehicleEffectOn = isOpen;
                if (isOpen) {
                    SocialEffectClickReporter.reportClickType2Action1(passport);
                } else {
                    SocialEffectClickReporter.reportClickType2Action2(passport);
                }
            }
        });
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}
