/*
 * Dialog fragment whose onCreateDialog returns a SplashDialog built on the host activity with the
 * FragmentDialogFade style, so showing the fragment through a FragmentManager puts the splash on
 * screen and dismissing the fragment removes it.
 */
package com.brimelia.rn.modules.createplan.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;

import com.brimelia.rn.R;
import com.brimelia.rn.modules.createplan.base.SplashDialog;

public class SplashDialogFragment extends DialogFragment {

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();

        // Create dialog
        return createDialog(args, getActivity());
    }

    private SplashDialog createDialog(Bundle args, Context activityContext) {
        SplashDialog dialog = new SplashDialog(activityContext, R.style.FragmentDialogFade);

        return dialog;
    }

}
