/*
 * Holds localized unsupported-type text, looked up from string resources once for each instance at
 * construction.
 */
package com.game.voiceroom.model;

import base.common.utils.ResourceUtils;

import com.game.friends.android.R;

public final class ChatUnknownMsgBean {

    private final String text = ResourceUtils.getString2(R.string.string_game_chat_type_not_support);

    public final String getText() {
        return this.text;
    }
}
