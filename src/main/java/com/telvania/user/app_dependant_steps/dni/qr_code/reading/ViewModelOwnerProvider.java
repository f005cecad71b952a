/*
 * Producer that returns the fragment it was built with. The reading fragment hands it to
 * ViewModelStoreProvider, so the view-model owner is that fragment itself.
 */
package com.telvania.user.app_dependant_steps.dni.qr_code.reading;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public ViewModelOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment;
    }
}
