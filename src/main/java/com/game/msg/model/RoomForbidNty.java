package com.game.msg.model;

import java.io.Serializable;

/**
 * A user is barred from public rooms; showDescJson describes the ban for display.
 */
public class RoomForbidNty implements Serializable {

    public long uid;
    public String showDescJson;
}
