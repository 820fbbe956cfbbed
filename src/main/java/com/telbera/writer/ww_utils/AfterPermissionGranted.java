/*
 * Marks a method with an int code; runtime retention lets reflection read that code from the
 * method.
 */
package com.telbera.writer.ww_utils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface AfterPermissionGranted {

    int value();

}
