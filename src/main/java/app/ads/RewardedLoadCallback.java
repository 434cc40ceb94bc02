/*
 * Handles a rewarded ad load and shows the ad as soon as it arrives. It holds the AdManager,
 * StatusListener, activity and AdActivityHolder, which RewardContentCallback and
 * RewardEarnedListener read back through it. An earned reward reports onResponse with the holder,
 * and a dismissal, show failure or load failure reports onMessage.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.ads.callback.StatusListener;
import app.ui.items.AdActivityHolder;

public class RewardedLoadCallback extends RewardedAdLoadCallback {

    public final AdManager adManager;
    public final StatusListener fallbackCallback;
    public final Activity activity;
    public final AdActivityHolder download;

    public RewardedLoadCallback(AdManager adManager,
                                 StatusListener fallbackCallback,
                                 Activity activity,
                                 AdActivityHolder download) {
        this.adManager = adManager;
        this.fallbackCallback = fallbackCallback;
        this.activity = activity;
        this.download = download;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        adManager.rewardedAd = ad;
        // Set before show, so dismissal and show-failure events reach RewardContentCallback.
        ad.setFullScreenContentCallback(new RewardContentCallback(this));
        ad.show(activity, new RewardEarnedListener(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        adManager.rewardedAd = null;
        fallbackCallback.onMessage("");
    }
}
