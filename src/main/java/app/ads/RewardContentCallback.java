/*
 * Reacts to the full-screen events of a shown rewarded ad on behalf of the RewardedLoadCallback
 * that showed it, and reports the end through that callback's StatusListener.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import org.jetbrains.annotations.NotNull;

public class RewardContentCallback extends FullScreenContentCallback {
    public final RewardedLoadCallback manager;

    public RewardContentCallback(RewardedLoadCallback manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Code to be invoked when the ad showed full screen content.
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Dismissal clears the stored rewarded ad so it is not shown again; a failure to show
        // leaves it stored.
        manager.adManager.rewardedAd = null;
        manager.fallbackCallback.onMessage("");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NotNull AdError adError) {
        manager.fallbackCallback.onMessage("");
    }
}
