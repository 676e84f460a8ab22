/*
 * Looks up child views by id, caching each findViewById result in a SparseArray kept as the parent
 * view's tag.
 */
package com.meltevio.culture.viewholder;

import android.util.SparseArray;
import android.view.View;

public class BaseViewHolder {

    public static <T extends View> T get(View view, int id) {
        // The tag must be unset or this cache; any other tag type throws ClassCastException.
        SparseArray<View> viewSparseArray = (SparseArray<View>) view.getTag();
        if (viewSparseArray == null) {
            viewSparseArray = new SparseArray<>();
            view.setTag(viewSparseArray);
        }
        View childAt = viewSparseArray.get(id);
        if (childAt == null) {
            childAt = view.findViewById(id);
            viewSparseArray.put(id, childAt);
        }
        return (T) childAt;
    }

}
