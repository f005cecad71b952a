/*
 * Web page fragment whose URL is the terms-and-conditions address read from string resources.
 */
package com.telvania.user.sign_up.view;

import com.quadero.tmiapp.R;

import app.ui.base.WebBrowserFragment;

public final class TcWebBrowserFragment extends WebBrowserFragment {

    @Override
    public String getUrl() {
        return getString(R.string.terms_and_conditions_url);
    }
}
