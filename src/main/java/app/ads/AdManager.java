/*
 * Holds the app-wide interstitial and rewarded ad state in one enum instance. loadInterstitial
 * prefetches an interstitial into the cache, while showInterstitial uses the cached ad or loads
 * one and reports back through InterstitialAdListener. Both methods share interstitialAd and
 * isLoading, so only one interstitial load started here runs at a time, and each load callback
 * clears isLoading on success or failure. The rewarded-ad callbacks in this package write
 * rewardedAd.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.ads.callback.InterstitialAdListener;

public enum AdManager {
    INSTANCE;

    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    /**
     * Set to true by AdInitListener when SDK initialization completes.
     */
    public boolean initialized;
    /**
     * True from the moment a load request is made until its callback fires, and it blocks a second
     * load in either method.
     */
    public boolean isLoading = false;

    public void loadInterstitial(Activity activity) {
        // Does nothing when an ad is already cached or a load is pending, so repeated calls don't
        // queue requests.
        if (interstitialAd == null && !isLoading) {
            AdRequest request = new AdRequest.Builder().build();
            // Set before the request is made, so a call that arrives while it is in flight sees
            // the pending load.
            isLoading = true;
            InterstitialAd.load(activity,
                    "ca-app-pub-0000000000000000/0000000000",
                    request,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd ad) {
                                interstitialAd = ad;
                                isLoading = false;
                        }
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // A failure leaves the cache empty, so the next call tries again.
                            interstitialAd = null;
                            isLoading = false;
                        }
                    }
            );
        }
    }

    // Loads an interstitial and reports the result; reports a failure at once
    // while a load is pending. A cached or newly loaded ad is shown and dropped from the cache.
    public void showInterstitial(Activity activity, InterstitialAdListener listener) {
        if (interstitialAd == null && !isLoading) {
            AdRequest request = new AdRequest.Builder().build();
            isLoading = true;
            InterstitialAd.load(activity,
                    "ca-app-pub-0000000000000000/0000000000",
                        request, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd ad) {
                                interstitialAd = ad;
                                isLoading = false;
                                listener.onAdLoaded(interstitialAd);
                                // Cleared before showing, so a later call loads a fresh ad instead
                                // of reusing this one.
                                interstitialAd = null;
                                ad.show(activity);
                        }
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                                interstitialAd = null;
                                isLoading = false;
                                listener.onAdFailed();
                        }
                    }
            );
        } else if (interstitialAd != null) {
            // The ad is taken out of the cache before the listener runs, so a showInterstitial
            // call from inside the listener starts a new load rather than showing this ad twice.
            InterstitialAd ad = interstitialAd;
            interstitialAd = null;
            listener.onAdLoaded(ad);
            ad.show(activity);
        } else {
            // Reached only while isLoading is true and nothing is cached.
            listener.onAdFailed();
        }
    }
}
