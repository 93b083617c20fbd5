/*
 * Memberless marker annotation for fields and parameters, kept only in source, so it is gone at
 * runtime.
 */
package com.game.model.gift;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD, ElementType.PARAMETER})
public @interface GiftDataType {
}
