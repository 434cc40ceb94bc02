/*
 * Loads a Google Mobile Ads app-open ad and shows it each time the app process comes to the
 * foreground. The constructor registers the object for activity callbacks, which keep
 * currentActivity pointing at the last started or resumed activity, and as a process lifecycle
 * observer whose ON_START runs onStart. onStart shows the cached ad on currentActivity when one is
 * available and none is showing; otherwise it requests a new one. A loaded ad and its load time
 * are kept in fields, and the ad counts as usable for four hours.
 */
package com.talledex.minemodconstructor.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.talledex.minemodconstructor.MainApplication;
import app.ads.callback.AppOpenAdCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public final MainApplication application;
    public Activity currentActivity;
    public AppOpenAd appOpenAd = null;
    /**
     * Milliseconds since the epoch when appOpenAd was last stored; 0 until the first successful
     * load.
     */
    public long loadTime = 0;

    /**
     * Constructor.
     */
    public AppOpenManager(MainApplication application) {
        this.application = application;
        // Registre this app lifecycle callbacks with Application class.
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Request an ad.
     */
    public void loadAd() {
        // Do not load ad if there is an unused ad.
        if (isAdAvailable()) {
            return;
        }

        // On success the callback stores the ad and stamps its load time, which isAdAvailable ages
        // against; a failed load leaves appOpenAd and loadTime unchanged.
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NotNull AppOpenAd ad) {
                        AppOpenManager.this.appOpenAd = ad;
                        AppOpenManager.this.loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(@NotNull LoadAdError loadAdError) {
                    }
                };
        AdRequest request = new AdRequest.Builder().build();
        // The application is the context, so a load can start while currentActivity is null.
        AppOpenAd.load(application, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /**
     * Check if ad exists and was loaded less than four hours ago.
     */
    public boolean isAdAvailable() {
        // 14400000 ms is 4 × 60 × 60 × 1000, four hours. Example: an ad loaded at t=0 is usable at
        // t=14399999 and stale from t=14400000 on.
        return appOpenAd != null && (new Date()).getTime() - loadTime < 14400000L;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Show the ad (if available) when the app moves to foreground.
        if (isShowingAd || !isAdAvailable()) {
            Log.d("AppOpenManager", "Can not show ad.");
            // Both branches end here, and loadAd does nothing while an unexpired ad is cached.
            loadAd();
            return;
        }
        FullScreenContentCallback fullScreenContentCallback =
                new AppOpenAdCallback(AppOpenManager.this);
        // currentActivity is null before any activity has started or after a destroy; then nothing
        // is shown and the ad stays cached for a later ON_START.
        if (currentActivity != null) {
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);
        }
    }

    /**
     * Static, so one value is shared by every instance; within this class it is only read.
     */
    public static boolean isShowingAd = false;

    /**
     * ActivityLifecycleCallback methods.
     */
    @Override
    public void onActivityCreated(@NotNull Activity activity,
                                  @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NotNull Activity activity) {
        // Start and resume both record the activity, so the ad goes over whichever one came to the
        // front last.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NotNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(@NotNull Activity activity,
                                            @NotNull Bundle bundle) {
    }

    @Override
    public void onActivityPaused(@NotNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NotNull Activity activity) {
    }

    @Override
    public void onActivityDestroyed(@NotNull Activity activity) {
        // Cleared on any destroy, even of an activity that is not the current one, which leaves
        // onStart nothing to show until the next start or resume.
        currentActivity = null;
    }
}
