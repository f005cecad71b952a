package app.ui.base;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.ui.binding.WebStepBinding;

import com.quadero.tmiapp.R;

import java.util.HashSet;

import views.ViewBinder;

import webfeatures.FeatureSupport;
import webfeatures.WebFeature;

import websettings.WebSettingsHelper;

public abstract class WebBrowserFragment extends Fragment {

    public WebStepBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the root must be a ConstraintLayout for the cast below.
        View root = inflater.inflate(R.layout.web_browser_fragment, null, false);
        int viewId = R.id.button;
        // Both button and webView are required; a missing one throws.
        Button button = (Button) ViewBinder.findChildViewById(root, viewId);

        if (button != null) {
            viewId = R.id.webView;
            WebView webView = (WebView) ViewBinder.findChildViewById(root, viewId);
            if (webView != null) {
                WebStepBinding binding = new WebStepBinding((ConstraintLayout) root, button, webView);
                this.binding = binding;
                return this.getBinding().getRoot();
            }
        }
        // viewId holds the id of the lookup that failed, so the message names the missing view.
        String resourceName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void setupWebView() {
        ((WebView) getBinding().webView).setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url,Bitmap favicon){
                super.onPageStarted(view, url, favicon);
                // onPageLoaded fires when a page starts loading, not when it finishes.
                WebBrowserFragment.this.onPageLoaded(url);
            }
            @Override
            public void onReceivedSslError(@NonNull WebView view, @NonNull SslErrorHandler handler, @NonNull SslError error) {
                // Any SSL error cancels the load, so pages with certificate errors never display.
                handler.cancel();
            }
        });
        WebView webView = ((WebView) getBinding().webView);
        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(false);

        CookieManager cookieManager = CookieManager.getInstance();
        // Third-party cookies are accepted for this web view only.
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        HashSet<FeatureSupport> features = new HashSet<>();
        // Every WebFeature is cast to FeatureSupport; a value that is not one throws
        // ClassCastException.
        for (WebFeature feature : WebFeature.values()) {
            features.add((FeatureSupport) feature);
        }
        HashSet<FeatureSupport> forceDarkFeatures = new HashSet<>();

        for (FeatureSupport feature : features) {
            if (feature.getName().equals("FORCE_DARK")) {
                forceDarkFeatures.add(feature);
            }
        }

        if (forceDarkFeatures.isEmpty()) {
            // Having no feature named FORCE_DARK is treated as a fatal error, not as unsupported.
            throw new RuntimeException("Unknown feature FORCE_DARK");
        }

        boolean forceDarkSupported = false;
        // Force dark is applied if any FORCE_DARK entry reports itself enabled.
        for (FeatureSupport feature : forceDarkFeatures) {
            if (feature.isEnabled()) {
                forceDarkSupported = true;
                break;
            }
        }

        if (forceDarkSupported) {
            Configuration configuration = y().getConfiguration();
            int nightMode = configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK;

            // Undefined night mode (0) is treated as light; any other value leaves the force-dark
            // setting untouched.
            if (nightMode == 0 || nightMode == Configuration.UI_MODE_NIGHT_NO) {
                // Light mode
                WebSettingsHelper.setForceDark(settings, WebSettings.FORCE_DARK_OFF);
            } else if (nightMode == Configuration.UI_MODE_NIGHT_YES) {
                // Dark mode
                WebSettingsHelper.setForceDark(settings, WebSettings.FORCE_DARK_ON);
            }
        }
        ((WebView) this.getBinding().webView).loadUrl(this.getUrl());

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The URL is loaded again on every view creation, only after all settings are applied.
        setupWebView();
    }

    public final WebStepBinding getBinding() {
        return this.binding;
    }

    public void onPageLoaded(String url){}

    public abstract String getUrl();
}
