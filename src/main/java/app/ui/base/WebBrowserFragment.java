/*
 * Shows a web page in a WebView. onCreateView inflates a layout holding a button and a WebView
 * into a WebStepBinding, and onViewCreated configures the WebView and loads getUrl(). Page starts
 * are forwarded to onPageLoaded, and the WebView's force-dark setting follows the app's night mode
 * where the WebView supports it. The binding exists from onCreateView to onDestroyView.
 */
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

import org.jetbrains.annotations.NotNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.ui.binding.WebStepBinding;

import com.quadero.tmiapp.R;

import java.util.HashSet;

import androidx.viewbinding.ViewBindings;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.internal.ConditionallySupportedFeature;
import androidx.webkit.internal.WebViewFeatureInternal;

public abstract class WebBrowserFragment extends Fragment {

    public WebStepBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null parent with attachToRoot false leaves the root unattached; the fragment adds it
        // to its container.
        View root = inflater.inflate(R.layout.web_browser_fragment, null, false);
        int viewId = R.id.button;
        // viewId tracks which lookup is current, so the exception below names the first missing
        // view: the button is checked first, then the WebView.
        Button button = (Button) ViewBindings.findChildViewById(root, viewId);

        if (button != null) {
            viewId = R.id.webView;
            WebView webView = (WebView) ViewBindings.findChildViewById(root, viewId);
            if (webView != null) {
                WebStepBinding binding = new WebStepBinding((ConstraintLayout) root, button, webView);
                this.binding = binding;
                return this.getBinding().getRoot();
            }
        }
        // Reached when either view is absent from the inflated layout.
        String resourceName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Reads the binding, so it must run between onCreateView and onDestroyView.
     */
    public void setupWebView() {
        ((WebView) getBinding().contentView).setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url,Bitmap favicon){
                super.onPageStarted(view, url, favicon);
                // onPageLoaded fires when a page starts loading, so subclasses see each URL as
                // loading begins.
                WebBrowserFragment.this.onPageLoaded(url);
            }
            @Override
            public void onReceivedSslError(@NotNull WebView view, @NotNull SslErrorHandler handler, @NotNull SslError error) {
                // Any certificate error cancels the request, so the page does not load.
                handler.cancel();
            }
        });
        WebView webView = ((WebView) getBinding().contentView);
        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(false);

        CookieManager cookieManager = CookieManager.getInstance();
        // Third-party cookies are accepted for this WebView only.
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        HashSet<ConditionallySupportedFeature> features = new HashSet<>();
        // Every WebFeature is cast to ConditionallySupportedFeature; a value that is not one throws
        // ClassCastException.
        for (WebViewFeatureInternal feature : WebViewFeatureInternal.values()) {
            features.add((ConditionallySupportedFeature) feature);
        }
        // Keeps only the entries whose public name is FORCE_DARK.
        HashSet<ConditionallySupportedFeature> forceDarkFeatures = new HashSet<>();

        for (ConditionallySupportedFeature feature : features) {
            if (feature.getPublicFeatureName().equals("FORCE_DARK")) {
                forceDarkFeatures.add(feature);
            }
        }

        // With no matching entry, this throws before loadUrl, so no page is loaded.
        if (forceDarkFeatures.isEmpty()) {
            throw new RuntimeException("Unknown feature FORCE_DARK");
        }

        boolean forceDarkSupported = false;
        // Force dark counts as supported if any matching entry reports isSupported.
        for (ConditionallySupportedFeature feature : forceDarkFeatures) {
            if (feature.isSupported()) {
                forceDarkSupported = true;
                break;
            }
        }

        if (forceDarkSupported) {
            Configuration configuration = getResources().getConfiguration();
            // The mask leaves UI_MODE_NIGHT_UNDEFINED (0), UI_MODE_NIGHT_NO or UI_MODE_NIGHT_YES.
            int nightMode = configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK;

            // Undefined and NO turn force dark off and YES turns it on, which covers each value
            // the mask can yield.
            if (nightMode == 0 || nightMode == Configuration.UI_MODE_NIGHT_NO) {
                // Light mode
                WebSettingsCompat.setForceDark(settings, WebSettings.FORCE_DARK_OFF);
            } else if (nightMode == Configuration.UI_MODE_NIGHT_YES) {
                // Dark mode
                WebSettingsCompat.setForceDark(settings, WebSettings.FORCE_DARK_ON);
            }
        }
        ((WebView) this.getBinding().contentView).loadUrl(this.getUrl());

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs on every view creation, so a recreated view is configured again and reloads the
        // URL.
        setupWebView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is null from here until onCreateView runs again.
        this.binding = null;
    }

    public final WebStepBinding getBinding() {
        return this.binding;
    }

    public void onPageLoaded(String url){}

    public abstract String getUrl();
}
