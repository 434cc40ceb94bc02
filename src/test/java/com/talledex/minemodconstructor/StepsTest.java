/*
 * Walks MainActivity's information screen under Robolectric from Start through seven steps: three
 * info steps with text and an image slideshow, then download, install, activate, and an other mods
 * list whose Next opens the rate dialog. open builds the activity, waits for the start screen,
 * clicks Start and leaves the information fragment in f. at and info then check that fragment's
 * fields for one step, and the tests move between steps with Next, Prev and the six step icons.
 * The timing checks use the real clock while waitFor advances the main looper. The ad tests reset
 * AdManager and MobileAds state that outlives a single test.
 */
package com.talledex.minemodconstructor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.appblockgames.soccer.world.cup.mcpe.R;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.talledex.minemodconstructor.activity.MainActivity;
import com.talledex.minemodconstructor.fragment.components.ItemViewPagerAdapter;
import com.talledex.minemodconstructor.fragment.screens.info.InformationFragment;
import com.talledex.minemodconstructor.fragment.screens.start.StartFragment;
import com.talledex.minemodconstructor.model.ImageContentItem;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;


import app.ads.AdManager;
import app.ads.callback.RateDialog;
import app.info.flow.NativeAdHandler;

/** The information steps, the activate step and the other mods step. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StepsTest {
    /**
     * Title strings of steps 1 to 6, indexed by step - 1; step 7 shows no step title.
     */
    private static final int[] TITLES = {R.string.info_step_one_text, R.string.info_step_two_text,
            R.string.info_step_third_text, R.string.download_step_text, R.string.install_step_text, R.string.activate_step_text};
    /**
     * Info texts and image lists as TestData's mod config gives them; IMAGES is in List.toString
     * form so info can compare names.toString() directly.
     */
    private static final String[] TEXTS = {"Text one", "Text two", "Text three"};
    private static final String[] IMAGES = {"[one_1.png, one_2.png]", "[two_1.png]", "[three_1.png]"};

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Set by open and destroyed in tearDown, or earlier by a test that rebuilds or closes the
     * activity itself.
     */
    private ActivityController<MainActivity> controller;
    private InformationFragment f;

    @Before
    public void setUp() throws Exception {
        TestData.write(tmp.getRoot());
        AppHost.providers();
        AppHost.online(true);
        // Clearing the cached interstitial and the loading flag on AdManager.INSTANCE means each
        // test starts without an ad left from an earlier run.
        AdManager.INSTANCE.interstitialAd = null;
        AdManager.INSTANCE.isLoading = false;
    }

    @After
    public void tearDown() {
        // setLoadsFail is static, so setting it back to false keeps one test's failing loads from
        // reaching later tests.
        MobileAds.setLoadsFail(false);
        // controller is null when the test has already destroyed the activity itself, as the
        // native ad test does.
        if (controller != null) controller.pause().stop().destroy();
    }

    @Test
    public void infoSteps() {
        open(false);
        info(1);
        assertEquals(View.VISIBLE, f.pageIndicatorView.getVisibility());
        // Step 1 has two images, one_1 and one_2, so its slideshow holds two pages; step 2 has
        // one.
        shown(2);
        click(f.nextButton);
        info(2);
        shown(1);
        click(f.nextButton);
        info(3);
        click(f.prevButton);
        info(2);
        click(f.prevButton);
        // This second Prev happens on step 1 and leaves the screen there.
        click(f.prevButton);
        info(1);
        View[] icons = icons();
        // Icons jump straight to any step, here from 6 down to 1, without passing through the
        // steps between.
        for (int step = 6; step >= 1; step--) {
            click(icons[step - 1]);
            at(step);
        }
        info(1);
        // When loads succeed, a native ad view becomes the ad layout's first child and the loading
        // animation is hidden.
        assertTrue(f.adLayout.getChildAt(0) instanceof NativeAdView);
        assertEquals(View.GONE, f.adLoadingAnimation.getVisibility());
    }

    @Test
    public void activateStep() {
        open(false);
        click(f.activateStepIcon);
        at(6);
        assertEquals(View.VISIBLE, f.activateImageOne.getVisibility());
        assertEquals(View.VISIBLE, f.activateImageTwo.getVisibility());
        // The activate step hides every info-step element and the other mods list, leaving only
        // the two activate images.
        for (View v : new View[]{f.modText, f.modImage, f.pageIndicatorView, f.actionButtonRecycler, f.messageText, f.otherModRecycler}) {
            assertNotEquals(View.VISIBLE, v.getVisibility());
        }
        // On step 6 Next reads the more games text and leads to step 7, and Prev from 7 returns to
        // 6.
        assertEquals(str(R.string.more_games_text), f.nextButtonText.getText().toString());
        click(f.nextButton);
        at(7);
        click(f.prevButton);
        at(6);
        click(f.nextButton);
        at(7);
    }

    @Test
    public void otherModsStep() {
        open(false);
        click(f.activateStepIcon);
        click(f.nextButton);
        at(7);
        assertEquals(str(R.string.rate_us_text), f.nextButtonText.getText().toString());
        RecyclerView list = f.otherModRecycler;
        // Waits until both other-mod rows exist and both of their images have loaded as bitmaps.
        waitFor(() -> list.getChildCount() == 2
                && ((ImageView) list.getChildAt(0).findViewById(R.id.otherModImage)).getDrawable() instanceof BitmapDrawable
                && ((ImageView) list.getChildAt(1).findViewById(R.id.otherModImage)).getDrawable() instanceof BitmapDrawable);
        // Row names appear in the order OTHER_CONFIG lists them.
        assertEquals("[Cars, Dinos]", AppHost.visibleTexts(list).toString());
        list.getChildAt(1).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The row's link is a package name turned into a Play Store details URL: com.example.dinos
        // gives ...details?id=com.example.dinos.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.dinos", intent.getDataString());
        // On step 7 Next reads Rate us: the screen stays on step 7 and a RateDialog tagged Rate is
        // added.
        click(f.nextButton);
        at(7);
        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("Rate") instanceof RateDialog);
    }

    @Test
    public void slideshowAdvancesEvery3sOnlyWhileResumed() throws Exception {
        open(false);
        // The current view of modImage is the shown step's ViewPager; step 1's has two pages, so
        // nextPage can toggle between them.
        ViewPager pager = (ViewPager) f.modImage.getCurrentView();
        long first = nextPage(pager);
        long second = nextPage(pager);
        // Two switches at least 2.5 s apart, with nextPage keeping each under 4.5 s, fit a 3 s
        // interval with room for timing slack.
        assertTrue("interval " + (second - first), second - first >= 2500);
        controller.pause();
        int page = pager.getCurrentItem();
        // Waits 3.5 s of real time while paused, longer than one interval; the page must not move.
        for (long end = System.currentTimeMillis() + 3500; System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            AppHost.idle();
        }
        assertEquals(page, pager.getCurrentItem());
        controller.resume();
        // After resume the slideshow advances again.
        nextPage(pager);
    }

    @Test
    public void nextAndPrevStopAtBothEnds() {
        open(false);
        // Prev on step 1 has nothing before it, so the screen stays on step 1.
        click(f.prevButton);
        info(1);
        for (int step = 2; step <= 7; step++) {
            click(f.nextButton);
            at(step);
        }
        // Next on step 7 opens the rate dialog instead of moving further.
        click(f.nextButton); // Rate us
        at(7);
        for (int step = 6; step >= 1; step--) {
            click(f.prevButton);
            at(step);
        }
        info(1);
        click(f.prevButton);
        info(1);
    }

    @Test
    public void eachIconJumpsFromEveryStep() {
        open(false);
        View[] icons = icons();
        // each ordered pair of steps (from, to) appears once in this walk
        for (char c : "1121314151622324252633435364454655661".toCharArray()) {
            // The walk starts on step 1 and each character is the step to jump to, so each pair of
            // neighbouring characters is a (from, to) move; steps 1 to 3 are checked with their
            // content, 4 to 6 only with at.
            int to = c - '0';
            click(icons[to - 1]);
            if (to <= 3) info(to);
            else at(to);
        }
    }

    @Test
    public void interstitialAtMostOncePer8500ms() {
        open(false);
        // The first Next shows the cached interstitial; within the window Next, a step icon and
        // Prev show none, so each kind of navigation is held to the same limit.
        assertTrue(showsAd(f.nextButton));
        assertFalse(showsAd(f.nextButton));
        assertFalse(showsAd(f.infoStepOneIcon));
        assertFalse(showsAd(f.prevButton));
        // Moving lastAdTime back 8600 ms makes the last show 8.6 s old, past the 8.5 s limit, so
        // the next click shows an ad; moving it back 7000 ms after that show leaves only 7 s,
        // under the limit.
        f.presenter.lastAdTime -= 8_600; // 8.6 s pass
        assertTrue(showsAd(f.downloadStepIcon));
        f.presenter.lastAdTime -= 7_000;
        assertFalse(showsAd(f.prevButton));
    }

    @Test
    public void nativeAdFailedWithoutAssetsOrAfterTheScreenIsGone() {
        // open(true) makes ad loads fail, so the loading animation ends hidden and no NativeAdView
        // is added.
        open(true);
        assertEquals(View.GONE, f.adLoadingAnimation.getVisibility());
        for (int i = 0; i < f.adLayout.getChildCount(); i++) {
            assertFalse(f.adLayout.getChildAt(i) instanceof NativeAdView);
        }
        // A handler on the same presenter is given an ad directly: the headline shows, while call
        // to action, icon and rating bar stay hidden because the ad has none of them.
        NativeAdHandler handler = new NativeAdHandler(f.presenter);
        handler.onNativeAdLoaded(TestData.adWithoutAssets());
        assertEquals("Test ad", ((TextView) f.adLayout.findViewById(R.id.primary)).getText().toString());
        for (int id : new int[]{R.id.cta, R.id.icon, R.id.rating_bar}) {
            assertNotEquals(View.VISIBLE, f.adLayout.findViewById(id).getVisibility());
        }
        controller.pause().stop().destroy();
        controller = null;
        // The test only needs this failure, arriving after destroy, to return without throwing.
        handler.onNativeAdFailed(); // dropped: the screen is gone
    }

    @Test
    public void otherModItemLayoutFollowsScreenSize() {
        // diagonal: 9.4 in tablet, 6.2 in default, 4.6 in small screen; image heights of the three item layouts
        String[] screens = {"w800dp-h1280dp-mdpi", "w400dp-h900dp-mdpi", "w360dp-h640dp-xxhdpi"};
        int[] heights = {200, 120, 64};
        for (int i = 0; i < 3; i++) {
            // Robolectric applies new qualifiers to activities created after the change, so the
            // previous activity is torn down and a new one is opened for each screen.
            if (controller != null) controller.pause().stop().destroy();
            RuntimeEnvironment.setQualifiers(screens[i]);
            open(false);
            click(f.activateStepIcon);
            click(f.nextButton);
            RecyclerView list = f.otherModRecycler;
            waitFor(() -> list.getChildCount() == 2);
            View image = list.getChildAt(0).findViewById(R.id.otherModImage);
            // Layout heights are in pixels, dp times density, within 1 px: 64 dp on xxhdpi
            // (density 3) gives 192 px, and 200 dp on mdpi gives 200 px.
            assertEquals(screens[i], heights[i] * f.getResources().getDisplayMetrics().density, image.getLayoutParams().height, 1);
            // Only the small screen's item layout is horizontal.
            assertEquals(i == 2, ((LinearLayout) list.getChildAt(0)).getOrientation() == LinearLayout.HORIZONTAL);
        }
    }

    private void open(boolean adsFail) {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // setup can return before navigation shows the start screen, so this waits for the
        // StartFragment and its view.
        waitFor(() -> screen() instanceof StartFragment && screen().getView() != null);
        // The flag is set before Start, so the ad loads made once the information screen opens
        // follow it.
        MobileAds.setLoadsFail(adsFail);
        click(screen().getView().findViewById(R.id.startButton));
        // After Start the primary navigation fragment is the information screen.
        f = (InformationFragment) screen();
    }

    private Fragment screen() {
        NavHostFragment host = (NavHostFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.activity_main_nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void click(View view) {
        view.performClick();
        // One idle pass lets the navigation and state changes from the click apply.
        AppHost.idle();
    }

    /** Idles the main looper (letting frames run) until the condition holds; fails after 10 s. */
    private static void waitFor(BooleanSupplier condition) {
        // The deadline is checked on every pass, so a condition that never holds fails with timed
        // out instead of hanging.
        for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean(); ) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // The short real sleep lets work on other threads progress, while each pass moves
                // the main looper's clock 20 ms and runs tasks that came due.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }

    /** Waits for the slideshow to move to its other page (two images) and returns when it did. */
    private static long nextPage(ViewPager pager) {
        // With two pages the other index is 1 - current, so 0 gives 1 and 1 gives 0.
        int other = 1 - pager.getCurrentItem();
        long start = System.currentTimeMillis();
        waitFor(() -> pager.getCurrentItem() == other);
        // Fails if the switch took 4.5 s or more, well above a 3 s interval.
        assertTrue(System.currentTimeMillis() - start < 4500);
        return System.currentTimeMillis();
    }

    /** Waits until the shown slideshow has its pages with their images loaded. */
    private void shown(int pages) {
        ViewPager pager = (ViewPager) f.modImage.getCurrentView();
        waitFor(() -> {
            // A page whose image is not yet a BitmapDrawable is still loading, so the wait goes
            // on.
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (!(((ImageView) pager.getChildAt(i).findViewById(R.id.pageImage)).getDrawable() instanceof BitmapDrawable)) return false;
            }
            // Also requires the exact page count, for example 2 for step 1.
            return pager.getChildCount() == pages;
        });
        assertEquals(View.VISIBLE, pager.getVisibility());
    }

    private View[] icons() {
        return new View[]{f.infoStepOneIcon, f.infoStepTwoIcon, f.infoStepThirdIcon, f.downloadStepIcon, f.installStepIcon, f.activateStepIcon};
    }

    private String str(int id) {
        return f.getString(id);
    }

    /** Info step n: title, progress row, text and that step's images in a shown slideshow. */
    private void info(int step) {
        at(step);
        assertEquals(TEXTS[step - 1], f.modText.getText().toString());
        assertEquals(View.VISIBLE, f.modText.getVisibility());
        assertEquals(View.VISIBLE, f.modImage.getVisibility());
        List<String> names = new ArrayList<>();
        for (ImageContentItem item : ((ItemViewPagerAdapter) ((ViewPager) f.modImage.getCurrentView()).getAdapter()).items) {
            // Takes the file name from each item's storage reference, giving [one_1.png,
            // one_2.png] for step 1.
            names.add(item.getStorageReference().getName());
        }
        assertEquals(IMAGES[step - 1], names.toString());
    }

    /** Step n's title, mod name and progress row (the first n entries lit; hidden on step 7). */
    private void at(int step) {
        // Step 7 has no progress row and shows the try other mods text in place of the mod name.
        if (step == 7) {
            assertEquals(str(R.string.try_other_mods_text), f.modNameText.getText().toString());
            assertNotEquals(View.VISIBLE, f.modProgressLayout.getVisibility());
            return;
        }
        assertEquals("Test Mod", f.modNameText.getText().toString());
        assertEquals(str(TITLES[step - 1]), f.currentStepText.getText().toString());
        assertEquals(View.VISIBLE, f.modProgressLayout.getVisibility());
        View[] bars = {f.infoStepOneProgressBar, f.infoStepTwoProgressBar, f.infoStepThirdProgressBar,
                f.downloadStepProgressBar, f.installStepProgressBar, f.activateStepProgressBar};
        TextView[] labels = {f.infoStepOneText, f.infoStepTwoText, f.infoStepThreeText, f.downloadStepText, f.installStepText, f.activateStepText};
        int[] enabled = {R.drawable.ic_info_step_enabled, R.drawable.ic_info_step_enabled, R.drawable.ic_info_step_enabled,
                R.drawable.ic_download_step_enabled, R.drawable.ic_install_step_enabled, R.drawable.ic_activate_step_enabled};
        View[] icons = icons();
        for (int i = 0; i < 6; i++) {
            // Entries before index step are lit: for step 4, indices 0 to 3 show their bar,
            // enabled icon and regular font, while 4 and 5 have a hidden bar, another icon and the
            // light font.
            boolean lit = i < step;
            assertEquals("bar " + i, lit, bars[i].getVisibility() == View.VISIBLE);
            assertEquals("icon " + i, lit, shadowOf(((ImageView) icons[i]).getDrawable()).getCreatedFromResId() == enabled[i]);
            // assertSame requires the label to hold the very Typeface instance ResourcesCompat
            // returns for that font.
            assertSame("font " + i, ResourcesCompat.getFont(f.requireContext(), lit ? R.font.montserrat_regular : R.font.montserrat_light),
                    labels[i].getTypeface());
        }
    }

    /** Clicks and tells whether the cached interstitial was shown. */
    private static boolean showsAd(View button) {
        InterstitialAd ad = AdManager.INSTANCE.interstitialAd;
        assertNotNull("an interstitial is ready", ad);
        // A one-element array lets the anonymous callback record the show, since it can capture
        // only effectively final locals.
        boolean[] shown = {false};
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                shown[0] = true;
            }
        });
        click(button);
        // The callback is installed before the click, so shown[0] is true only if this click
        // showed the ad.
        return shown[0];
    }
}
