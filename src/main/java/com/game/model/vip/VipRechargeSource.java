/*
 * Annotation with no elements for fields and parameters; SOURCE retention keeps it out of the
 * class files, so reflection cannot find it.
 */
package com.game.model.vip;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD, ElementType.PARAMETER})
public @interface VipRechargeSource {
}
