package com.lanvalix.md.chat.event;

/**
 * Kinds of chat events sent through ChattingEventBroadcaster; the name travels in the intent and
 * is read back with valueOf.
 */
public enum ChattingEventType {
    CONV_INIT,
    CHATTING_INIT,
    CONV_UPDATE,
    LOAD_HISTORY,
    SENDING,
    SEND_SUCC,
    SEND_FAIL,
    RESEND,
    RECEIVE,
    MSG_READ,
    MSG_READ_CONV,
    MSG_DELETE,
    SET_ZERO,
    UPDATE_PART,
    VOICE_DOWNLOAD,
    RELATION,
    STRANGER_REFRESH,
    TRANSLATE_CHANGE
}
