/*
 * Click handler that moves the information flow directly to the download step via the presenter's
 * showStep, which may first show an interstitial ad and then redraws the step UI.
 */
package app.info.flow;

import android.view.View;

import com.talledex.minemodconstructor.fragment.screens.info.InformationFragment;

import app.data.InformationStep;

public class DownloadStepClickListener implements View.OnClickListener {
    public final InformationFragment fragment;

    public DownloadStepClickListener(InformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.presenter.showStep(InformationStep.STEP_DOWNLOAD, fragment.getActivity());
    }
}
