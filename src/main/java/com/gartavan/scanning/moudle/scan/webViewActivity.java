/*
 * Loads the page named by the "url" intent extra into the layout's WebView; a missing or empty
 * extra leaves the view blank.
 */
package com.gartavan.scanning.moudle.scan;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.gartavan.scanning.R;

public class webViewActivity extends AppCompatActivity {
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        WebView webView=findViewById(R.id.webview);
        url=getIntent().getStringExtra("url");
        if(url!=null && !"".equals(url)){
            webView.loadUrl(url);
        }

    }
}
