/*
 * Supplies a fixed nine-cell grid. Each position pairs a label from img_text with a drawable from
 * imgs by index. getView inflates grid_item, scales each newly inflated cell, then sets its text
 * and background.
 */
package com.meltevio.culture.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltevio.culture.R;
import com.meltevio.culture.viewholder.BaseViewHolder;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class MyGridAdapter extends BaseAdapter{
    private Context mContext;

    /**
     * Labels and images are matched by index. getCount uses this array's length, so imgs must hold
     * at least as many entries; both hold nine. Position 8 pairs the last label with
     * R.mipmap.answer.
     */
    public String[] img_text = { "健康知识", "健康知识", "健康知识",
            "健康知识", "健康知识", "健康知识", "健康知识",
            "健康知识", "调查问卷" };
    public int[] imgs = { R.mipmap.healthy,R.mipmap.healthy,R.mipmap.healthy,R.mipmap.healthy,R.mipmap.healthy
            ,R.mipmap.healthy,R.mipmap.healthy,R.mipmap.healthy,R.mipmap.answer };
    public MyGridAdapter(Context mContext) {
        super();
        this.mContext=mContext;
    }
    @Override
    public int getCount() {
        return img_text.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed as an Integer, rather than the label or image at that
        // position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView==null){
             convertView = LayoutInflater.from(mContext).inflate(R.layout.grid_item, parent, false);
            // Scaling runs only when a cell is freshly inflated; a recycled convertView was
            // already scaled when it was first created.
            ScaleScreenHelperFactory.getInstance().loadView((ViewGroup) convertView);
        }

        TextView tv =  BaseViewHolder.get(convertView,R.id.tv_item);
        ImageView iv =  BaseViewHolder.get(convertView,R.id.iv_item);
        // The drawable is set as the view's background, not as its image source, and each bind
        // replaces whatever a recycled cell showed before.
        iv.setBackgroundResource(imgs[position]);
        tv.setText(img_text[position]);
        return convertView;
    }

}
