/*
 * Has no fields or methods, so instances carry only their type.
 */
package com.game.voiceroom.model;

public final class RoomOwnerModifyAnnouncementTitleEntity {
}
