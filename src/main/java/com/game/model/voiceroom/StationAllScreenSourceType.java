/*
 * Marker for fields and parameters that exists only in source; it declares no elements and is not
 * kept in the compiled classes.
 */
package com.game.model.voiceroom;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD, ElementType.PARAMETER})
public @interface StationAllScreenSourceType {
}
