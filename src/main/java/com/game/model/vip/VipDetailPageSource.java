/*
 * Source-only marker for fields and parameters; it declares no elements, so it carries no value
 * itself and disappears after compilation.
 */
package com.game.model.vip;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD, ElementType.PARAMETER})
public @interface VipDetailPageSource {
}
