// Stand-in for Google Mobile Ads' MobileAds (play-services-ads is not served here). No ad service:
// every load answers on the main thread, with a plain ad or, after a test's
// MobileAds.setLoadsFail(true), with a LoadAdError.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private static volatile boolean loadsFail;

    private MobileAds() {
    }

    /** Test-only switch: while true, every ad load fails with a no-fill LoadAdError. */
    public static void setLoadsFail(boolean fail) {
        loadsFail = fail;
    }

    /**
     * Context is ignored; the status passed has no adapter states, unlike the SDK's.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onInitializationComplete(new InitializationStatus()));
    }

    /** Answers a load on the main thread: the ad, or a failure while loads are set to fail. */
    public static <T> void answerLoad(T ad, AdLoadCallback<T> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loadsFail) {
                callback.onAdFailedToLoad(new LoadAdError(3, "No fill: loads set to fail by MobileAds.setLoadsFail"));
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }
}
