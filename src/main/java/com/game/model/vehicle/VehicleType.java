/*
 * Marker annotation for int fields and parameters; its SOURCE retention means the compiler drops
 * it, so it cannot be seen at runtime.
 */
package com.game.model.vehicle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD, ElementType.PARAMETER})
public @interface VehicleType {
}
