/*
 * Click handler that steps the information flow back one step and refreshes the image set for the
 * step it lands on. It then redraws the step UI and may show an interstitial.
 */
package app.info.flow;

import android.view.View;

import com.talledex.minemodconstructor.fragment.screens.info.InformationFragment;

import app.data.InformationStep;

public class PrevStepClickListener implements View.OnClickListener{
    public final InformationFragment fragment;

    public PrevStepClickListener(InformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int currentIndex = fragment.presenter.model.getSharedViewModel().getCurrentStep().index;
        fragment.presenter.model.getSharedViewModel().prevStep();
        int newIndex = fragment.presenter.model.getSharedViewModel().getCurrentStep().index;
        // When the step changed, an info step's images are shown with the first flag false, where
        // forward moves pass true; other steps show no new images.
        if(newIndex != currentIndex) {
            switch (InformationStep.fromIndex(newIndex)) {
                case STEP_INFO_ONE:
                    fragment.presenter.view.showModImages(fragment.presenter.model.getSharedViewModel().getInfoOneImages(), false, true);
                    break;
                case STEP_INFO_TWO:
                    fragment.presenter.view.showModImages(fragment.presenter.model.getSharedViewModel().getInfoTwoImages(), false, true);
                    break;
                case STEP_INFO_THREE:
                    fragment.presenter.view.showModImages(fragment.presenter.model.getSharedViewModel().getInfoThreeImages(), false, true);
                    break;
            }
        } else {
            // When prevStep left the index unchanged, the first info set is shown with both flags
            // false.
            fragment.presenter.view.showModImages(fragment.presenter.model.getSharedViewModel().getInfoOneImages(), false, false);
        }

        // Redrawn in both branches, unlike nextStep, which skips the redraw when nothing moved.
        fragment.presenter.view.updateStepUi(fragment.presenter.model);

        if (fragment.presenter.shouldShowAd()) fragment.presenter.showInterstitial(fragment.getActivity());
    }
}
