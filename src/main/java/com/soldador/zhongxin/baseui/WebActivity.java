/*
 * Shows a web page inside the app under the shared title bar. Both the address and whether the bar
 * shows come from the launching intent's extras.
 */
package com.soldador.zhongxin.baseui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.soldador.zhongxin.R;

/**
 * Loads the page given as "url"; "isShowToolbar" false hides the title bar.
 */
public class WebActivity extends BaseActivity {

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!getIntent().getBooleanExtra("isShowToolbar", true)) {
            getToolbar().setVisibility(View.GONE);
        }
        WebView webView = findViewById(R.id.web_view);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
