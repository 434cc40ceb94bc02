/*
 * Opens the rate dialog on click by adding a new RateDialog under the tag "Rate" to the hosting
 * activity's fragment manager and committing at once.
 */
package app.info.flow;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.talledex.minemodconstructor.fragment.screens.info.InformationFragment;

import app.ads.callback.RateDialog;

public class RateClickListener implements View.OnClickListener {
    public final InformationFragment fragment;

    public RateClickListener(InformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        RateDialog rateDialog = new RateDialog();
        // getActivity is dereferenced directly, so clicks must arrive while the fragment is
        // attached.
        FragmentTransaction transaction = fragment.getActivity().getSupportFragmentManager().beginTransaction();

        transaction.add(rateDialog, "Rate");
        transaction.commit();
    }
}
