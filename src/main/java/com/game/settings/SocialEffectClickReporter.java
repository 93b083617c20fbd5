/*
 * Reports clicks as a "social_effect_button_click" big-data event. Each public static entry point
 * fixes a click_type and click_action pair (1 or 2 each) and delegates to the singleton's
 * reportClick, which adds room parameters and sends the event.
 */
package com.game.settings;

import bigdata.BigDataEvent;
import bigdata.BigDataManager;

import com.game.voiceroom.VoiceRoomPassport;
import com.game.voiceroom.util.VoiceRoomTracker;
import com.lanvalix.model.service.MeService;

public final class SocialEffectClickReporter {
  public static final SocialEffectClickReporter INSTANCE = new SocialEffectClickReporter();

  private SocialEffectClickReporter() {}

  public static final void reportClickType1Action2(VoiceRoomPassport passport) {
    INSTANCE.reportClick(passport, 1, 2);
  }

  public static final void reportClickType2Action2(VoiceRoomPassport passport) {
    INSTANCE.reportClick(passport, 2, 2);
  }

  public static final void reportClickType1Action1(VoiceRoomPassport passport) {
    INSTANCE.reportClick(passport, 1, 1);
  }

  public static final void reportClickType2Action1(VoiceRoomPassport passport) {
    INSTANCE.reportClick(passport, 2, 1);
  }

  /**
   * A non-null passport supplies the tracker's common room parameters, while a null one gets only
   * roomUid set to the current user's uid. The two checks are complementary, so exactly one of
   * them runs.
   */
  private final void reportClick(VoiceRoomPassport passport, int clickType, int clickAction) {
    BigDataEvent.Builder builder = new BigDataEvent.Builder("social_effect_button_click");
    if (passport != null) {
      VoiceRoomTracker.addCommonParams(passport, builder);
    }
    if (passport == null) {
      builder.addParam("roomUid", MeService.getMeUid());
    }
    builder.addExtra("click_type", clickType);
    builder.addExtra("click_action", clickAction);
    BigDataManager.send2(builder.build());
  }
}
