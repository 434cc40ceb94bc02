/*
 * Finishes the loading screen once the native ad request ends. A loaded native ad is first stored
 * in the shared view model for the start screen. Either outcome then asks AdManager for an
 * interstitial. Whether that ad shows or fails, the presenter's started flag is cleared, the
 * overlay is hidden and the app moves to the start screen.
 */
package app.ui.loading;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import app.ads.AdManager;
import app.ads.LoadingOverlay;
import app.ads.callback.InterstitialAdListener;
import app.ads.callback.NativeAdListener;

public class LoadingAdCallback implements NativeAdListener {
    public final LoadingConfigCallback callback;

    public LoadingAdCallback(LoadingConfigCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // A null ad, model or shared view model only skips storing the ad, and navigation still
        // happens.
        if (nativeAd != null) {
            LoadingPresenter presenter = callback.presenter;
            if (presenter.model != null && presenter.model.getSharedViewModel() != null) {
                presenter.model.getSharedViewModel().setStartScreenNativeAd(nativeAd);
            }
        }

        AdManager manager = AdManager.INSTANCE;
        manager.showInterstitial(callback.activity, new InterstitialAdListener() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // Runs before the interstitial's show call, so the start screen is navigated to
                // underneath the ad.
                callback.presenter.started = false;
                LoadingOverlay.INSTANCE_LOADER.hideOverlay();
                LoadingPresenter.navigateToStart(callback.presenter);
            }
            @Override
            public void onAdFailed() {
                callback.presenter.started = false;
                LoadingOverlay.INSTANCE_LOADER.hideOverlay();
                LoadingPresenter.navigateToStart(callback.presenter);
            }
        });
    }

    @Override
    public void onNativeAdFailed() {
        // Ends the same way as a loaded ad, but nothing is stored.
        AdManager manager = AdManager.INSTANCE;
        manager.showInterstitial(callback.activity, new InterstitialAdListener() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                callback.presenter.started = false;
                LoadingOverlay.INSTANCE_LOADER.hideOverlay();
                LoadingPresenter.navigateToStart(callback.presenter);
            }
            @Override
            public void onAdFailed() {
                callback.presenter.started = false;
                LoadingOverlay.INSTANCE_LOADER.hideOverlay();
                LoadingPresenter.navigateToStart(callback.presenter);
            }
        });
    }
}
