/*
 * Empty final class with no fields or methods.
 */
package com.game.model.rank;

public final class Nameplate {
}
