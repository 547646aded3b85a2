/*
 * Shows the page named by the "url" extra in a WebView with JavaScript enabled, and sets the title
 * bar from the page's title as it arrives.
 */
package com.privotix.wjz.ui.activity;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;

import com.privotix.wjz.R;
import com.privotix.wjz.base.BaseActivity;
import com.privotix.wjz.tools.StatusBarUtils.BarUtils;
import com.privotix.wjz.ui.view.TtitleView;

/**
 * 网页：加载 "url" 附加参数，标题栏显示网页标题，返回键关闭
 */
public class WebViewActivity extends BaseActivity {
    TtitleView layoutTitle;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_web_view);
        // Switches the status bar to light mode before the views are bound.
        BarUtils.setStatusBarLightMode(this);
        ButterKnife.bind(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Called each time the page reports a title, so the title bar follows navigation
                // within the WebView.
                layoutTitle.setTitle(title);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
