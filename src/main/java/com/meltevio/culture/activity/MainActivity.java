/*
 * Home screen. It hides the back button, fills a grid whose item label picks the next screen, and
 * loads banner entries into a vertical list of text items that open a web screen. btnRight is the
 * only field bound with isClick, so onClick always leads to MyInfoActivity.
 */
package com.meltevio.culture.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltevio.culture.R;
import com.meltevio.culture.adapter.MyGridAdapter;
import com.meltevio.culture.conn.BannerJsonData;
import com.fenrilio.helper.activity.AppActivity;
import com.fenrilio.helper.bound.BoundView;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 首页：横幅、九宫格，标题栏右键进入我的信息
 */
public class MainActivity extends AppActivity implements View.OnClickListener {
    /**
     * Bound without a click listener because it is hidden right after binding.
     */
    @BoundView(R.id.btn_return)
    View btnReturn;
    @BoundView(R.id.title_text)
    TextView titleText;
    @BoundView(isClick = true, value = R.id.btn_right)
    View btnRight;
    @BoundView(R.id.banner_layout)
    LinearLayout bannerLayout;
    @BoundView(R.id.grid_main)
    GridView gridMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        btnReturn.setVisibility(View.GONE);
        titleText.setText("首页");
        final MyGridAdapter adapter = new MyGridAdapter(this);
        gridMain.setAdapter(adapter);
        gridMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The label at the tapped position decides the target: 调查问卷 opens
                // SelectAnswerActivity, and any other label opens SaveAnswerActivity.
                startActivity(new Intent(MainActivity.this, adapter.img_text[position].equals("调查问卷")
                        ? SelectAnswerActivity.class : SaveAnswerActivity.class));
            }
        });
        // Loaded without a toast; if the request fails, the banner area stays empty.
        new BannerJsonData(new AsyCallBack<BannerJsonData.Info>() {
            @Override
            public void onSuccess(String toast, int type, BannerJsonData.Info info) throws Exception {
                for (final BannerJsonData.Banner banner : info.banners) {
                    // attachToRoot false gives the item layout params from bannerLayout while
                    // addView below does the attaching.
                    TextView textView = (TextView) getLayoutInflater().inflate(R.layout.itemlayout, bannerLayout, false);
                    textView.setText(banner.picurl);
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The banner's picurl is both the shown text and the address handed
                            // over as "banneraddress".
                            startActivity(new Intent(MainActivity.this, BannerWebActivity.class).putExtra("banneraddress", banner.picurl));
                        }
                    });
                    bannerLayout.addView(textView);
                }
            }
        }).execute(this, false);
    }

    @Override
    public void onClick(View v) {
        // Only btnRight has this screen as its listener, so no view id check is needed.
        startActivity(new Intent(this, MyInfoActivity.class));
    }
}
