/*
 * Reads a class's generic superclass type argument by reflection; it throws ClassCastException
 * when that superclass is not parameterized.
 */
package com.fenrilio.helper.util;

import java.lang.reflect.ParameterizedType;

public class UtilInstance {
    /**
     * cls 的泛型父类的第 index 个类型参数
     */
    public static Class<?> GenericityClass(Class<?> cls, int index) {
        return (Class<?>) ((ParameterizedType) cls.getGenericSuperclass()).getActualTypeArguments()[index];
    }
}
