/*
 * Click handler that moves the flow forward one step and afterwards may show an interstitial,
 * subject to the presenter's 8.5 second ad throttle.
 */
package app.info.flow;

import android.view.View;

import com.talledex.minemodconstructor.fragment.screens.info.InformationFragment;

public class NextStepViewClickListener implements View.OnClickListener {
    public final InformationFragment fragment;

    public NextStepViewClickListener(InformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.presenter.nextStep();
        if (fragment.presenter.shouldShowAd()) fragment.presenter.showInterstitial(fragment.getActivity());
    }
}
