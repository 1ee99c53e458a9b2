/** Stand-in for the maker's base library (not served): shows the user agreement or privacy policy page named by the extras in a WebView (id ID_WEB). */
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class UserPrivacyOrAgreementActivity extends AppCompatActivity {
    public static final int ID_WEB = View.generateViewId();

    public enum PRIVACY {agreement, privacy}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean privacy = PRIVACY.privacy.name().equals(getIntent().getStringExtra("type"));
        setTitle(privacy ? "隐私政策" : "用户协议");
        WebView web = new WebView(this);
        web.setId(ID_WEB);
        web.setWebViewClient(new WebViewClient());
        setContentView(web);
        String url = getIntent().getStringExtra(privacy ? "app_privacy" : "app_terms");
        if (url != null) web.loadUrl(url);
    }
}
