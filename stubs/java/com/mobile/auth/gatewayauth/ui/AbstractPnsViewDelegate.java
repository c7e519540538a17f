// Stand-in for Aliyun one-click sign-in's delegate for a custom auth page layout (vendor SDK not
// served). The stand-in never shows the auth page, so onViewCreated is never called.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    private View rootView;

    public abstract void onViewCreated(View view);

    public View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }
}
