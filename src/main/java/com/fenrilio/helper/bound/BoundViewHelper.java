/*
 * Fills annotated fields by reflection with views found under a root view, and can register the
 * owning object as their click listener.
 */
package com.fenrilio.helper.bound;

import android.view.View;

import java.lang.reflect.Field;

public class BoundViewHelper {

    /**
     * 给 object 中带 @BoundView 的字段赋上 view 里找到的控件，找不到的字段保持不变
     */
    public static View boundView(Object object, View view) {
        // Walks up the class chain so inherited annotated fields bind too, and stops at classes
        // whose names start with "android.".
        for (Class<?> c = object.getClass(); c != null && !c.getName().startsWith("android."); c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                BoundView bound = field.getAnnotation(BoundView.class);
                View child = bound == null ? null : view.findViewById(bound.value());
                if (child == null) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(object, child);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                if (bound.isClick()) {
                    // The cast throws ClassCastException when the owner does not implement
                    // View.OnClickListener.
                    child.setOnClickListener((View.OnClickListener) object);
                }
            }
        }
        return view;
    }
}
