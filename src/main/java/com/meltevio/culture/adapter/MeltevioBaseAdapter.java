/*
 * Generic ArrayAdapter base that passes 0 as its row layout, so each subclass must build its rows
 * in getView.
 */
package com.meltevio.culture.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * listview适配器的基类
 */
public abstract class MeltevioBaseAdapter<T> extends ArrayAdapter<T> {

    public MeltevioBaseAdapter(Context context, List<T> list) {
        super(context, 0, list);
    }

}
