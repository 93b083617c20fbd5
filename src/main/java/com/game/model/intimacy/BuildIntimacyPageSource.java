/*
 * Declares a marker annotation for fields and parameters. It has no members, and with SOURCE
 * retention it is dropped at compile time.
 */
package com.game.model.intimacy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD, ElementType.PARAMETER})
public @interface BuildIntimacyPageSource {
}
