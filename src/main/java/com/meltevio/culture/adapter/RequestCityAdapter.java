/*
 * Lists the City entries parsed by RequestCityData, one adapter_list row per city with the city
 * name in tv_num. Each row keeps its ViewHolder in the view tag, so recycled rows skip the binding
 * step.
 */
package com.meltevio.culture.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltevio.culture.R;
import com.meltevio.culture.conn.RequestCityData.Info.City;
import com.fenrilio.helper.bound.BoundView;
import com.fenrilio.helper.bound.BoundViewHelper;

import java.util.List;

public class RequestCityAdapter extends QSAdapter<City> {
    private LayoutInflater layoutInflater;
    public RequestCityAdapter(Context context, List<City> catalogs) {
        super(context, catalogs);
        // The context must be an Activity; passing any other Context throws ClassCastException
        // here.
        layoutInflater = ((Activity) context).getLayoutInflater();
    }
    private class ViewHolder {
        @BoundView(R.id.tv_num)
        public TextView name;

    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final City mCity = getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflates with a null root, and the view that BoundViewHelper returns becomes the
            // row.
            convertView = BoundViewHelper.boundView(holder,
                    layoutInflater.inflate(R.layout.adapter_list, null));

            convertView.setTag(holder);
        } else {
            // A recycled row already carries the holder it got at inflation, so no view binding
            // runs again.
            holder = (ViewHolder) convertView.getTag();
        }
        holder.name.setText(mCity.city);


        // Logs once for each bound row, using the city name as the log tag.
        Log.d(mCity.city,"citycitycitycitycitycitycitycitycitycitycitycitycitycitycitycitycitycitycitycitycity");
        return convertView;
    }
}
