package com.quadero.tmiapp.pre_main.sign_up

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.quadero.tmiapp.R
import ya.BaseWebFragment
import ya.SubeWebViewClient

/**
 * Shows the terms and conditions page in the WebView from the base fragment, with a custom client
 * and JavaScript enabled.
 */
class TcWebBrowserFragment : BaseWebFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // webUrl must be assigned before loadUrl below reads it.
        webUrl = "https://www.webapp.example/terminos-y-condiciones/"
        binding.webView.webViewClient = SubeWebViewClient()
        binding.webView.settings.apply {
            domStorageEnabled = true
            javaScriptEnabled = true
            loadWithOverviewMode = true
            // With a wide viewport off, the page is laid out at the WebView's own width.
            useWideViewPort = false
        }
        binding.webView.loadUrl(webUrl)
        //find the text title
        activity?.findViewById<TextView>(R.id.textViewTitles)?.text = "Términos y Condiciones"
    }
}
