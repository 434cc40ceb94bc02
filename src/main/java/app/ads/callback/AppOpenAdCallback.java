/*
 * Keeps AppOpenManager's static isShowingAd flag in step with the life of an app-open ad shown
 * full screen. It sets the flag when the ad shows. On dismissal it clears the flag and appOpenAd,
 * then requests a new ad.
 */
package app.ads.callback;

import com.talledex.minemodconstructor.utils.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenAdCallback extends FullScreenContentCallback{

    public final AppOpenManager appOpenManager;
        public AppOpenAdCallback(AppOpenManager appOpenManager) {
            this.appOpenManager = appOpenManager;
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            // Drop the shown ad and load the next one.
            appOpenManager.appOpenAd = null;
            AppOpenManager.isShowingAd = false;

            appOpenManager.loadAd();
        }

        /**
         * A failed show leaves appOpenAd and isShowingAd as they were, and no reload is started
         * from here.
         */
        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {}

        @Override
        public void onAdShowedFullScreenContent() {
            AppOpenManager.isShowingAd = true;
        }
    }
