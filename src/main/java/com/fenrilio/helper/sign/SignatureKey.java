/*
 * Runtime class annotation carrying a key that SignatureVerifier compares with a digest of the app
 * package name; subclasses inherit it.
 */
package com.fenrilio.helper.sign;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 类似于允许密钥
 * 鉴权
 */
@Documented
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SignatureKey {
     String value() default "0a223cd4333e39781378ed1b97b13edf";
}
