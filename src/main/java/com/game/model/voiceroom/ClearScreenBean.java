/*
 * Empty final class with no fields or methods, so its instances differ only by their type.
 */
package com.game.model.voiceroom;

public final class ClearScreenBean {
}
