/*
 * Robolectric tests that launch MainActivity and check three things: the app-open ad cycle, the
 * single-load rule and cache of AdManager's interstitial, and BaseFragment's toasts. They move the
 * activity through foreground and background. AdManager.INSTANCE and AppOpenManager.isShowingAd
 * are statics that live past one test, so resetAds clears them in setUp and again in tearDown.
 * launch() resets ProcessLifecycleOwner before building the activity, so the first start counts as
 * coming to the foreground. MobileAds.setLoadsFail makes later ad loads fail, and Answers keeps
 * the exact order of listener calls for comparison.
 */
package com.talledex.minemodconstructor;

import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.navigation.fragment.NavHostFragment;

import com.appblockgames.soccer.world.cup.mcpe.R;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.talledex.minemodconstructor.activity.MainActivity;
import com.talledex.minemodconstructor.utils.AppOpenManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ads.AdManager;
import app.ads.callback.InterstitialAdListener;
import app.ui.base.BaseFragment;
import app.ui.base.MessageType;

/** Ads and messages through the launched app, then the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * 4 × 3600 × 1000 = 14,400,000 ms, the age limit that isAdAvailable checks against
     * AppOpenManager.loadTime.
     */
    static final long FOUR_HOURS = 4 * 3600 * 1000L;
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    ActivityController<MainActivity> controller;
    /**
     * The same instance the app uses, so tests set and read its interstitialAd and isLoading
     * fields directly.
     */
    final AdManager ads = AdManager.INSTANCE;

    @Before public void setUp() throws Exception {
        TestData.write(tmp.getRoot());
        resetAds();
    }

    @After public void tearDown() {
        // The toast test has already destroyed its activity, so only a live one is taken down
        // here.
        if (controller != null && !controller.get().isDestroyed()) controller.pause().stop().destroy();
        // Lets delayed lifecycle work run before the statics are cleared, such as the process's
        // 700 ms background step.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        resetAds();
    }

    /** The ads' static state outlives a test: start and leave it clean. */
    void resetAds() {
        MobileAds.setLoadsFail(false);
        ads.interstitialAd = null;
        ads.isLoading = false;
        AppOpenManager.isShowingAd = false;
    }

    void launch() {
        // The lifecycle owner is attached by its provider, so the providers must be created before
        // the activity is built.
        AppHost.providers();
        // ProcessLifecycleOwner is a static that outlives a test's app: start it as a fresh process would.
        Object owner = ProcessLifecycleOwner.get();
        ReflectionHelpers.setField(owner, "mStartedCounter", 0);
        ReflectionHelpers.setField(owner, "mResumedCounter", 0);
        // With both "sent" flags set and the counters at zero, the first activity start dispatches
        // ON_START again, as on a fresh process.
        ReflectionHelpers.setField(owner, "mPauseSent", true);
        ReflectionHelpers.setField(owner, "mStopSent", true);
        AppHost.online(true);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Each idle runs only what is due now; repeating the pass lets work that the load
        // callbacks post later run too, until the loading screen has moved on.
        for (int i = 0; i < 20; i++) AppHost.idle();
    }

    /** The app's AppOpenManager, found among the activity callbacks it registers. */
    static AppOpenManager manager() {
        // AppOpenManager registers itself as activity lifecycle callbacks; the Application keeps
        // those in this private list, and the first match is returned.
        List<?> callbacks = ReflectionHelpers.getField(RuntimeEnvironment.getApplication(), "mActivityLifecycleCallbacks");
        for (Object c : callbacks) if (c instanceof AppOpenManager) return (AppOpenManager) c;
        throw new AssertionError("no AppOpenManager registered");
    }

    Fragment screen() {
        NavHostFragment host = (NavHostFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.activity_main_nav_host_fragment);
        // The primary navigation fragment is the fragment of the current destination.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Home and back: the process goes to the background (after its 700 ms delay) and comes back. */
    void backgroundAndForeground() {
        controller.pause().stop();
        // One second covers the 700 ms delay, so the process really counts as backgrounded before
        // it is restarted.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        controller.restart().start().resume();
    }

    /** Records every listener answer in order. */
    static class Answers implements InterstitialAdListener {
        /**
         * Loaded ads and the string "failed" share one list, so a test compares the whole mixed
         * sequence at once.
         */
        final List<Object> got = new ArrayList<>();
        @Override public void onAdLoaded(InterstitialAd ad) { got.add(ad); }
        @Override public void onAdFailed() { got.add("failed"); }
    }

    @Test public void appOpenAdLoadsOnForegroundShowsOnTheNextAndReloads() {
        launch();
        AppOpenManager manager = manager();
        AppOpenAd first = manager.appOpenAd;
        assertNotNull("first foreground loads an ad", first);
        backgroundAndForeground();
        // The manager sets this callback on the ad only when it shows it, so a non-null value
        // means the second foreground called show.
        FullScreenContentCallback appCallback = ReflectionHelpers.getField(first, "callback");
        assertNotNull("the next foreground shows the loaded ad", appCallback);
        // Look in on the show: what is current and whether isShowingAd is set while the ad is up.
        Activity[] shownOn = new Activity[1];
        boolean[] showing = new boolean[1];
        // The wrapper passes each event on to the app's callback, then notes the flag and the
        // current activity while the ad counts as shown.
        first.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override public void onAdShowedFullScreenContent() {
                appCallback.onAdShowedFullScreenContent();
                showing[0] = AppOpenManager.isShowingAd;
                shownOn[0] = manager.currentActivity;
            }
            @Override public void onAdDismissedFullScreenContent() {
                appCallback.onAdDismissedFullScreenContent();
            }
        });
        // Idling delivers the show and dismiss events through the wrapper in that order.
        AppHost.idle();
        assertTrue("isShowingAd while it shows", showing[0]);
        assertSame("shown on the current activity", controller.get(), shownOn[0]);
        assertFalse("not showing after dismissal", AppOpenManager.isShowingAd);
        assertNotNull("the next ad is loaded after dismissal", manager.appOpenAd);
        // Dismissal both cleared the flag and started a new load, so the held ad is a different
        // object.
        assertNotSame(first, manager.appOpenAd);
    }

    @Test public void loadingScreenGoesOnToStartWithItsInterstitial() {
        launch();
        assertEquals("StartFragment", screen().getClass().getSimpleName());
        // The loading screen's interstitial went to its listener, so nothing is left cached and no
        // load is pending.
        assertNull("the interstitial was shown, not kept", ads.interstitialAd);
        assertFalse(ads.isLoading);
    }

    @Test public void showMessageToastsEachTypeAndNothingWhenDetached() {
        launch();
        BaseFragment<?, ?> fragment = (BaseFragment<?, ?>) screen();
        for (MessageType type : MessageType.values()) {
            fragment.showMessage(type, "msg " + type, Toast.LENGTH_SHORT);
            assertEquals("msg " + type, ShadowToast.getTextOfLatestToast());
        }
        // One toast for each MessageType value, five here.
        assertEquals(5, ShadowToast.shownToastCount());
        controller.pause().stop().destroy();
        assertNull(fragment.getActivity());
        // The fragment is detached, so showMessage must return without making a toast.
        fragment.showMessage(MessageType.ERROR, "gone", Toast.LENGTH_SHORT);
        assertEquals("no toast when not attached", 5, ShadowToast.shownToastCount());
    }

    @Test public void appOpenAdOlderThanFourHoursIsNotShownButReplaced() {
        launch();
        AppOpenManager manager = manager();
        AppOpenAd old = manager.appOpenAd;
        long now = new Date().getTime();
        // The ad is aged 14,400,000 − 60,000 = 14,340,000 ms, just inside the limit.
        manager.loadTime = now - FOUR_HOURS + 60_000;
        assertTrue("just under 4 h old is available", manager.isAdAvailable());
        // While a fresh ad is held, loadAd starts no load, so the same object stays.
        manager.loadAd();
        AppHost.idle();
        assertSame("no load while a fresh ad is held", old, manager.appOpenAd);
        // 14,401,000 ms old, one second past the limit.
        manager.loadTime = now - FOUR_HOURS - 1000;
        assertFalse("over 4 h old is unavailable", manager.isAdAvailable());
        // A stale ad on foreground is not shown (its callback stays null); a new one is loaded in
        // its place.
        backgroundAndForeground();
        AppHost.idle();
        assertNull("the stale ad is not shown", ReflectionHelpers.getField(old, "callback"));
        assertNotSame("a new ad is loaded instead", old, manager.appOpenAd);
        assertTrue(manager.isAdAvailable());
    }

    @Test public void oneInterstitialLoadInFlightAtATime() {
        launch();
        Activity activity = controller.get();
        Answers first = new Answers(), second = new Answers(), third = new Answers();
        ads.showInterstitial(activity, first);
        assertTrue(ads.isLoading);
        // isLoading is already set, so this call answers "failed" at once, and the following
        // loadInterstitial starts nothing.
        ads.showInterstitial(activity, second);
        ads.loadInterstitial(activity);
        assertEquals("a call while a load is pending fails at once", List.of("failed"), second.got);
        assertTrue(first.got.isEmpty());
        // The pending load was started by showInterstitial, so its ad goes to the first listener
        // and not into the cache.
        AppHost.idle();
        assertEquals(1, first.got.size());
        assertTrue(first.got.get(0) instanceof InterstitialAd);
        assertNull("the pending load was not doubled by loadInterstitial", ads.interstitialAd);
        assertFalse(ads.isLoading);

        ads.loadInterstitial(activity);
        // A load from loadInterstitial is still pending, so this show fails at once; the load then
        // goes on and fills the cache.
        ads.showInterstitial(activity, third);
        assertEquals(List.of("failed"), third.got);
        AppHost.idle();
        InterstitialAd cached = ads.interstitialAd;
        assertNotNull("loadInterstitial caches its ad", cached);
        // With an ad cached, loadInterstitial starts no new load.
        ads.loadInterstitial(activity);
        AppHost.idle();
        assertSame("no load while an ad is cached", cached, ads.interstitialAd);
        Answers fourth = new Answers();
        // A cached ad is handed to the listener in the same call, and the cache is cleared.
        ads.showInterstitial(activity, fourth);
        assertEquals("a cached ad is handed out at once", List.of(cached), fourth.got);
        assertNull(ads.interstitialAd);
    }

    @Test public void failedLoadsClearAndTheNextCallLoadsAgain() {
        // Set before launch, so the launch's own app-open and interstitial loads fail too.
        MobileAds.setLoadsFail(true);
        launch();
        assertEquals("loading screen goes on when its ads fail", "StartFragment", screen().getClass().getSimpleName());
        AppOpenManager manager = manager();
        assertNull(manager.appOpenAd);
        Activity activity = controller.get();
        ads.loadInterstitial(activity);
        AppHost.idle();
        assertNull(ads.interstitialAd);
        // A failure must reset isLoading; otherwise every later call would fail at once as if a
        // load were pending.
        assertFalse("a failed load ends the pending state", ads.isLoading);
        Answers failed = new Answers();
        // Nothing is cached, so this starts a load; the load fails and "failed" arrives only after
        // idling.
        ads.showInterstitial(activity, failed);
        AppHost.idle();
        assertEquals(List.of("failed"), failed.got);
        assertFalse(ads.isLoading);

        // After loads work again, both kinds of ad load normally: a failure leaves nothing stuck.
        MobileAds.setLoadsFail(false);
        ads.loadInterstitial(activity);
        AppHost.idle();
        assertNotNull("a later call loads again", ads.interstitialAd);
        backgroundAndForeground();
        AppHost.idle();
        assertNotNull("the next foreground loads an app-open ad again", manager.appOpenAd);
    }
}
