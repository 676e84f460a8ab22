/*
 * Two key levels; key() returns the constant's own name, such as "MASTER".
 */
package com.fenrilio.helper.init;

/**
 * 初始化密钥的级别
 */
public enum InitKeys {
    MASTER, EXTENDED;

    public String key() {
        return name();
    }
}
