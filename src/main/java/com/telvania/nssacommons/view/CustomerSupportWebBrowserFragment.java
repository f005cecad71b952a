/*
 * Shows a support web page in a WebBrowserFragment and adds an action button that is shown on
 * every page except the start address.
 */
package com.telvania.nssacommons.view;

import android.view.View;
import android.widget.Button;

import java.util.Objects;

import app.ui.actions.ActionClickListener;

import app.ui.base.WebBrowserFragment;

public final
class CustomerSupportWebBrowserFragment extends WebBrowserFragment {

	public static final int DEFAULT_FLAGS = 0;

	@Override
	public String getUrl() {return "https://helpdesk.example/";}

	@Override
	public void setupWebView() {
		super.setupWebView();
		//noinspection ConstantConditions
		((Button) getBinding().actionView)
				.setOnClickListener(new ActionClickListener(this));
	}

	/**
	 * Uses an exact string compare, so the start address with a different trailing slash or a
	 * query string counts as another page and shows the button, and so does a null url.
	 */
	@Override
	public void onPageLoaded(String url) {
		// The button is hidden on the start page only.
		((Button)getBinding().actionView)
				.setVisibility(Objects.equals(url,getUrl()) ? View.GONE : View.VISIBLE);
	}
}
