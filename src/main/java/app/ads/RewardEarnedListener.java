/*
 * Reports an earned reward by passing the load callback's AdActivityHolder to its
 * StatusListener.onResponse; the RewardItem's type and amount are ignored.
 */
package app.ads;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final RewardedLoadCallback manager;

    public RewardEarnedListener(RewardedLoadCallback manager) {
        this.manager = manager;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        manager.fallbackCallback.onResponse(manager.download);
    }
}
