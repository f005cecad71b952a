/*
 * Shows a web page inside the app. onCreate reads the address from the launching intent's URL_KEY
 * extra into url, and onStart then sets up the WebView, shows an indeterminate progress bar and
 * loads that address. The activity lifecycle runs onCreate before onStart, so url is set before it
 * is loaded.
 */
package com.quadero.tmiapp.common.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.quadero.tmiapp.R;

/**
 * Activity para navegar links desde la app.
 */
public class EmbeddedBrowserActivity extends AppCompatActivity {

    //region CONST
    public static final String URL_KEY = "URL_KEY";
    //endregion
    //region PROPERTIES
    public String url;
    //endregion

    //region IMPLEMENTS

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_embedded_browser);
        Intent intent = getIntent();
        // Stays null when the intent carries no URL_KEY extra.
        this.url = intent.getStringExtra(URL_KEY);

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    public ProgressBar progressBar;

    /**
     * @inheritDoc
     */
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public final void onStart() {
        super.onStart();

        // This runs on every onStart, so each return to the foreground shows the bar again and
        // reloads the page.
        this.progressBar = this.findViewById(R.id.progressBarLoadingWeb);
        this.progressBar.setIndeterminate(true);
        this.progressBar.setVisibility(View.VISIBLE);

        final WebView webView = this.findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Together with the wide viewport below, this makes the page lay out at its own width and
        // start zoomed out to fit the screen.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public final void onPageFinished(WebView view, String url) {
                // Hides the bar after the first page finishes, and again for each later page or
                // redirect that completes.
                progressBar.setVisibility(View.GONE);
            }
        });
        webView.loadUrl(this.url);
    }

    @Override
    public final void onStop() {
        super.onStop();
    }
    //endregion
}
