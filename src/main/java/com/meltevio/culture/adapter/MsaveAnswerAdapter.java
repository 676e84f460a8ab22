/*
 * Lists plain strings, one per row, and builds each row from itemlayout.
 */
package com.meltevio.culture.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltevio.culture.R;

import java.util.List;

/**
 * 试题文字列表，每行一个 itemlayout
 */
public class MsaveAnswerAdapter extends QSAdapter<String> {

    public MsaveAnswerAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is and only a fresh one is inflated, so the text must be
        // set outside this branch. The row's root view is cast to TextView.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.itemlayout, parent, false);
        }
        ((TextView) convertView).setText(getItem(position));
        return convertView;
    }
}
