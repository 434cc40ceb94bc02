/*
 * Drives the step-by-step information screen. It moves between steps on the shared view model,
 * asks the fragment to show the image set for info steps and redraws the step UI. It also
 * throttles interstitial ads. Click listeners call showStep or nextStep, and download listeners
 * call removeDownload. Every ad check shares lastAdTime, so any call to shouldShowAd restarts the
 * throttle window.
 */
package app.info.flow;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.talledex.minemodconstructor.fragment.screens.info.InformationFragment;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.storage.FileDownloadTask;

import app.ads.AdManager;
import app.ui.base.BasePresenter;
import app.data.InformationStep;

import java.io.File;
import java.util.Date;
import java.util.HashMap;

public class InformationPresenter extends BasePresenter<InformationFragment, InformationChildPresenter, InformationModel> {
    /**
     * Epoch millis of the last shouldShowAd call, whether or not that call allowed an ad; the
     * initial 0 lets the first check pass.
     */
    public long lastAdTime = 0L;

    /**
     * Running download tasks keyed by each file's absolute path.
     */
    public HashMap<String, FileDownloadTask> downloads = new HashMap<>();

    public void nextStep() {
        int currentIndex = model.getSharedViewModel().getCurrentStep().index;
        model.getSharedViewModel().nextStep();
        int newIndex = model.getSharedViewModel().getCurrentStep().index;
        // Only steps before the download step have image sets, so later steps skip the image
        // refresh.
        if(newIndex < InformationStep.STEP_DOWNLOAD.index) {
            switch (InformationStep.fromIndex(newIndex)) {
                case STEP_INFO_ONE:
                    view.showModImages(model.getSharedViewModel().getInfoOneImages(), true, true);
                    break;
                case STEP_INFO_TWO:
                    view.showModImages(model.getSharedViewModel().getInfoTwoImages(), true, true);
                    break;
                case STEP_INFO_THREE:
                    view.showModImages(model.getSharedViewModel().getInfoThreeImages(), true, true);
                    break;
            }
        }

        // When the shared model's nextStep leaves the index unchanged, the step UI is not redrawn.
        if(currentIndex != newIndex) {
            view.updateStepUi(model);
        }
    }


    public void removeDownload(File file) {
        downloads.remove(file.getAbsolutePath());
    }

    public void showInterstitial(Activity activity) {
        AdManager adManager = AdManager.INSTANCE;
        InterstitialAd interstitialAd = adManager.interstitialAd;
        // The ad is cleared after showing so it cannot be shown twice; a new load is requested
        // either way, even with a null activity.
        if (interstitialAd != null && activity != null) {
            interstitialAd.show(activity);
            adManager.interstitialAd = null;
        }
        adManager.loadInterstitial(activity);
    }

    public void showStep(InformationStep step, FragmentActivity activity) {
        // The ad check comes before the step change and records the current time whether or not an
        // ad is shown.
        if(shouldShowAd()) {
            showInterstitial(activity);
        }
        model.getSharedViewModel().setCurrentStep(step);
        switch (InformationStep.fromIndex(step.index)) {
            case STEP_INFO_ONE:
                view.showModImages(model.getSharedViewModel().getInfoOneImages(), true, true);
                break;
            case STEP_INFO_TWO:
                view.showModImages(model.getSharedViewModel().getInfoTwoImages(), true, true);
                break;
            case STEP_INFO_THREE:
                view.showModImages(model.getSharedViewModel().getInfoThreeImages(), true, true);
                break;
        }
        // Unlike nextStep, the step UI is redrawn here even when the step did not change.
        view.updateStepUi(model);
    }

    @Override
    public void initialize() {
        // The model starts with no shared view model, and the step methods dereference it, so one
        // must be supplied before they run.
        interactor = new InformationChildPresenter(this);
        model = new InformationModel();
    }

    public boolean shouldShowAd() {
        long currentTime = new Date().getTime();
        // Example: lastAdTime 10_000 and now 18_600 gives 8_600 > 8_500, so true; now 18_400 gives
        // false. The time is recorded either way, so clicks less than 8.5 s apart keep postponing
        // the ad.
        boolean shouldSend = (currentTime - lastAdTime) > 8_500;
        lastAdTime = currentTime;

        return shouldSend;
    }
}
