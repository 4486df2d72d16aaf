/*
 * Closes the hosting activity when the privacy statement's exit button is clicked.
 */
package com.huawei.compass.fragment.privacy;

import android.view.View;

/**
 * The statement's exit button: without consent the app closes.
 */
public class ExitClickAction implements View.OnClickListener {
    private final PrivacyFragment fragment;

    public ExitClickAction(PrivacyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // getActivity is null once the fragment is detached, so a late click does nothing.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}
