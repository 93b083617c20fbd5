/*
 * Declares a final class with no fields or methods, so an instance carries no data beyond its
 * type.
 */
package com.game.voiceroom.model.event;

public final class FollowStateChangedEvent {
}
