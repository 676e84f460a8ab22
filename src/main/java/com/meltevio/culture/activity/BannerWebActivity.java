/*
 * Shows a page in a WebView whose URL comes from the "banneraddress" intent extra. Header views
 * are bound through ButterKnife, and only the return button does anything. The URL is shown in a
 * short toast before it is loaded.
 */
package com.meltevio.culture.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.meltevio.culture.R;
import com.fenrilio.helper.activity.AppActivity;

public class BannerWebActivity extends AppActivity {
    @InjectView(R.id.btn_return)
    ImageView btnReturn;
    @InjectView(R.id.title_text)
    TextView titleText;
    @InjectView(R.id.btn_right)
    ImageView btnRight;
    WebView wewbviewbanner;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bannerweb);
        // This has to come after setContentView so the injected views can be found.
        ButterKnife.inject(this);
        // The WebView is looked up by hand because no field annotation binds it.
        wewbviewbanner = (WebView) findViewById(R.id.web_bannerinfo);
        // Nothing checks that the extra is present before the value is shown and loaded.
        String stringExtra = getIntent().getStringExtra("banneraddress");
        Toast.makeText(BannerWebActivity.this,stringExtra,Toast.LENGTH_SHORT).show();
        wewbviewbanner.loadUrl(stringExtra);


    }

    @OnClick({R.id.btn_return, R.id.title_text, R.id.btn_right})
    public void onClick(View view) {
        //根据view的类型，添加点击的事件
        switch (view.getId()) {
            case R.id.btn_return://针对的返回键的 点击事件
                finish();
                break;
        }
    }
}
