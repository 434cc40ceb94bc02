/*
 * Click handler that jumps the information flow straight to the activate step through the
 * presenter's showStep, which may show an interstitial first and then redraws the step UI.
 */
package app.info.flow;

import android.view.View;

import com.talledex.minemodconstructor.fragment.screens.info.InformationFragment;

import app.data.InformationStep;

public class ActivateStepClickListener implements View.OnClickListener {

    public final InformationFragment fragment;

    public ActivateStepClickListener(InformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.presenter.showStep(InformationStep.STEP_ACTIVATE, fragment.getActivity());
    }
}
