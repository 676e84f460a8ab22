/*
 * Runtime-visible field annotation read by BoundViewHelper: value is the view id to look up, and
 * isClick makes the field's owner the click listener.
 */
package com.fenrilio.helper.bound;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 按 id 绑定控件；isClick 为 true 时以所在对象为点击监听
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface BoundView {
    int value();

    boolean isClick() default false;
}
