/*
 * Click handler that jumps to the third info step via showStep, which may show an interstitial and
 * then shows that step's images.
 */
package app.info.flow;

import android.view.View;

import com.talledex.minemodconstructor.fragment.screens.info.InformationFragment;

import app.data.InformationStep;

public class StepThreeClickListener implements View.OnClickListener {
    public final InformationFragment fragment;

    public StepThreeClickListener(InformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.presenter.showStep(InformationStep.STEP_INFO_THREE, fragment.getActivity());
    }
}
