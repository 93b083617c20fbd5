/*
 * Two integer constants, VEHICLE as 1 and CAR as 2, which callers compare against plain int
 * values.
 */
package com.game.model.vehicle;

public final class VehicleTypeKt {
    public static final int CAR = 2;
    public static final int VEHICLE = 1;
}
