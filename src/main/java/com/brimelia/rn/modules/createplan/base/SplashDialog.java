package com.brimelia.rn.modules.createplan.base;

import android.app.Dialog;
import android.content.Context;

import com.brimelia.rn.R;
import com.brimelia.widget.MJLoadingView;

/**
 * Full-screen splash that shows the app is loading until JS hides it.
 */
public class SplashDialog extends Dialog {

    public SplashDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_splash);
        ((MJLoadingView) findViewById(R.id.loading_view)).startLoading();
    }
}
