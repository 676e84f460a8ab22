/*
 * Static key lookup with no input and no state.
 */
package com.fenrilio.helper.init;

public class Helper {
    /**
     * 当前初始化密钥；本应用没有初始化，始终为 null
     */
    public static String currentKey() {
        return null;
    }
}
