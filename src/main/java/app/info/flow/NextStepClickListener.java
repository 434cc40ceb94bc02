/*
 * Click handler that advances to the next step and then may show an interstitial; because the
 * check follows nextStep, any ad appears over the already updated step.
 */
package app.info.flow;

import android.view.View;

import com.talledex.minemodconstructor.fragment.screens.info.InformationFragment;

public class NextStepClickListener implements View.OnClickListener {
    public final InformationFragment fragment;

    public NextStepClickListener(InformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.presenter.nextStep();
        if (fragment.presenter.shouldShowAd()) fragment.presenter.showInterstitial(fragment.getActivity());
    }
}
