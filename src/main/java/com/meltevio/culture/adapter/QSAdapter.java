/*
 * ArrayAdapter base shaped like MeltevioBaseAdapter. Layout id 0 leaves row building to the
 * getView override in each subclass.
 */
package com.meltevio.culture.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * listview适配器的基类
 */
public abstract class QSAdapter<T> extends ArrayAdapter<T>{

    public QSAdapter(Context context, List<T> list) {
        super(context, 0, list);
    }
}
