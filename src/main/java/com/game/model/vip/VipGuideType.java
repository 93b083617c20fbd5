/*
 * Marker annotation that may be placed only on fields and parameters and that the compiler
 * discards because of its SOURCE retention.
 */
package com.game.model.vip;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD, ElementType.PARAMETER})
public @interface VipGuideType {
}
