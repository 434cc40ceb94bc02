/*
 * Robolectric tests that launch MainActivity over TestData written into a temporary folder and
 * follow the loading screen to the start and information screens. They check what
 * AppConfigSharedModel holds after loading, plus offline retry, the native ad slot, restore after
 * recreation, locale fallback, file size texts and errors from bad config. setUp puts
 * CountingConfig in FirebaseRemoteConfigInstance, and tearDown puts the original back.
 * CountingConfig counts each fetchAndActivate and records the current screen and overlay
 * visibility at that moment before passing the call on. settle() runs the main looper many times
 * so the chained asynchronous loading steps finish.
 */
package com.talledex.minemodconstructor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.appblockgames.soccer.world.cup.mcpe.R;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.talledex.minemodconstructor.activity.MainActivity;
import com.talledex.minemodconstructor.instance.FirebaseRemoteConfigInstance;
import com.talledex.minemodconstructor.model.AppConfigSharedModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.ads.AdManager;
import app.ads.LoadingOverlay;
import app.ads.NavigationHolder;
import app.data.InformationStep;
import app.ui.items.AdActivityHolder;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

/** Loading, start screen, restore; and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class LoadingTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /** Counts the fetches the app starts and notes the screen and overlay then (the stand-in still answers). */
    static class CountingConfig extends FirebaseRemoteConfig {
        /**
         * Shared by all fetches in one test, so a recreate or retry adds to the same count.
         */
        int fetches;
        int screenAtFetch;
        int overlayAtFetch;

        @Override
        public Task<Boolean> fetchAndActivate() {
            fetches++;
            // Taken as the fetch starts, so tests can check that fetching happens on the loading
            // screen.
            screenAtFetch = NavigationHolder.INSTANCE.navController.getCurrentDestination().getId();
            // View.VISIBLE is 0, INVISIBLE 4 and GONE 8, so the OR equals VISIBLE only when both
            // overlay views are visible; GONE on either gives 8.
            overlayAtFetch = LoadingOverlay.INSTANCE_LOADER.imageView.getVisibility()
                    | LoadingOverlay.INSTANCE_LOADER.textView.getVisibility();
            // Passes the call on, so loading goes on as it would without the counter.
            return super.fetchAndActivate();
        }
    }

    private final CountingConfig config = new CountingConfig();
    private FirebaseRemoteConfig original;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        original = FirebaseRemoteConfigInstance.INSTANCE.firebaseRemoteConfig;
        // The app reads the config through this holder, so the swap must come before launch.
        FirebaseRemoteConfigInstance.INSTANCE.firebaseRemoteConfig = config;
        AdManager.INSTANCE.interstitialAd = null;
        // Clears an interstitial cached or pending from an earlier test, which would change what
        // the loading screen does.
        AdManager.INSTANCE.isLoading = false;
        AppHost.providers();
        AppHost.online(true);
    }

    @After
    public void tearDown() {
        FirebaseRemoteConfigInstance.INSTANCE.firebaseRemoteConfig = original;
        MobileAds.setLoadsFail(false);
    }

    private MainActivity launch() {
        // setup() takes the activity through create, start and resume and makes it visible.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    private static void settle() {
        // Fifty passes give the fetch, the storage reads and the navigation that each step posts
        // room to finish.
        for (int i = 0; i < 50; i++) AppHost.idle();
    }

    private static int screen(Activity activity) {
        return Navigation.findNavController(activity, R.id.activity_main_nav_host_fragment).getCurrentDestination().getId();
    }

    private static AppConfigSharedModel model(MainActivity activity) {
        // The activity-scoped provider returns the model instance stored for this activity, the
        // one the screens fill.
        return new ViewModelProvider(activity).get(AppConfigSharedModel.class);
    }

    private static int shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    private static List<String> sizes(AppConfigSharedModel model, boolean simulated) {
        List<String> sizes = new ArrayList<>();
        for (AdActivityHolder part : model.getDownloadList()) {
            // Gives entries such as "pack.mcaddon 1.5 KB"; a file with no dot, like "kilo", gives
            // an empty label and so "kilo.".
            if (part.simulated == simulated) sizes.add(part.name + "." + part.label + " " + part.summary);
        }
        return sizes;
    }

    @Test
    public void onlineLoadingFillsSharedModelAndReachesStart() throws Exception {
        // The inserted text closes and reopens JSON quotes, so MOD_CONFIG's file list gets two
        // names: pack.mcaddon and world.mcworld.
        TestData.write(tmp.getRoot(), String.format(TestData.MOD_CONFIG, "pack.mcaddon\",\"world.mcworld"), TestData.OTHER_CONFIG);
        MainActivity activity = launch();
        settle();
        assertEquals(1, config.fetches);
        assertEquals(R.id.loadingFragment, config.screenAtFetch);
        // 0 means both overlay views were visible during the fetch.
        assertEquals(View.VISIBLE, config.overlayAtFetch);
        assertEquals(R.id.startFragment, screen(activity));
        assertEquals(View.GONE, shown(activity, R.id.loadingView));
        assertEquals(View.GONE, shown(activity, R.id.loadingText));

        AppConfigSharedModel model = model(activity);
        assertEquals("en_US", model.getCurrentLocaleString());
        assertEquals("Test Mod", model.getModNameText());
        assertEquals("Text one", model.getInfoStepText());
        assertEquals(List.of("pack.mcaddon 1.5 KB", "world.mcworld 9.8 KB"), sizes(model, false));
        List<String> paths = new ArrayList<>();
        for (AdActivityHolder part : model.getDownloadList()) paths.add(part.simulated + " " + part.storageRef.getPath());
        // Each file gives four download entries with the same storage path: three simulated, then
        // one real; two files give eight entries.
        assertEquals(List.of("true /mod/files/pack.mcaddon", "true /mod/files/pack.mcaddon", "true /mod/files/pack.mcaddon",
                "false /mod/files/pack.mcaddon", "true /mod/files/world.mcworld", "true /mod/files/world.mcworld",
                "true /mod/files/world.mcworld", "false /mod/files/world.mcworld"), paths);
        assertEquals("/mod/images/one_2.png", model.getInfoOneImages().get(1).getStorageReference().getPath());
        assertEquals(2, model.getInfoOneImages().size());
        assertEquals("/mod/images/two_1.png", model.getInfoTwoImages().get(0).getStorageReference().getPath());
        assertEquals("/mod/images/three_1.png", model.getInfoThreeImages().get(0).getStorageReference().getPath());
        assertEquals("com.example.dinos", model.getTryOtherModModel().getOtherMods().get(1).getLink());
        assertEquals("/other/cars.png", model.getTryOtherModModel().getOtherMods().get(0).getStorageReference().getPath());
        assertEquals("/other/dinos.png", model.getTryOtherModModel().getOtherMods().get(1).getStorageReference().getPath());
    }

    @Test
    public void offlineShowsRetryFetchesNothingThenRetryOnlineLoadsOnce() throws Exception {
        TestData.write(tmp.getRoot());
        // Offline before launch, so the loading screen has to show the retry state without
        // fetching.
        AppHost.online(false);
        MainActivity activity = launch();
        settle();
        assertEquals(0, config.fetches);
        assertEquals(R.id.loadingFragment, screen(activity));
        assertEquals(View.VISIBLE, shown(activity, R.id.errorText));
        assertEquals(View.VISIBLE, shown(activity, R.id.retryButton));
        assertNull(model(activity).getModConfigModel());

        AppHost.online(true);
        View retry = activity.findViewById(R.id.retryButton);
        retry.performClick();
        assertEquals(View.GONE, shown(activity, R.id.errorText));
        // The first click hides the error and shows the loading view straight away.
        assertEquals(View.VISIBLE, shown(activity, R.id.loadingView));
        retry.performClick();
        // Clicks made while the load runs must start no further fetch; the count below stays at
        // one.
        retry.performClick();
        settle();
        assertEquals(1, config.fetches);
        assertEquals(R.id.startFragment, screen(activity));
    }

    @Test
    public void startShowsNativeAdAndStartOpensInformation() throws Exception {
        TestData.write(tmp.getRoot());
        MainActivity activity = launch();
        settle();
        assertEquals(View.VISIBLE, shown(activity, R.id.topAdLayout));
        // The headline of the loaded native ad is shown in the start screen's top slot.
        assertEquals("Test ad", ((TextView) activity.findViewById(R.id.primary)).getText().toString());
        activity.findViewById(R.id.startButton).performClick();
        settle();
        assertEquals(R.id.informationFragment, screen(activity));
    }

    @Test
    public void adLoadsFailing_slotHiddenAndStartStillReached() throws Exception {
        TestData.write(tmp.getRoot());
        MobileAds.setLoadsFail(true);
        MainActivity activity = launch();
        settle();
        assertEquals(R.id.startFragment, screen(activity));
        // When ad loads fail, the model keeps no native ad, the slot is not shown and the start
        // screen is still reached.
        assertNull(model(activity).getStartScreenNativeAd());
        assertNotEquals(View.VISIBLE, shown(activity, R.id.topAdLayout));
        assertEquals(View.GONE, shown(activity, R.id.loadingView));
    }

    /** A probe inside the nav host that records the activity results it gets. */
    public static class ResultProbe extends Fragment {
        int requestCode = -1;
        Intent data;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // -1 until a result arrives, so a result that never reaches the probe shows up as a
            // mismatch below.
            this.requestCode = requestCode;
            this.data = data;
        }
    }

    @Test
    public void recreatedFromSavedStateStartsAtLoadingWithFirstStep_andResultsReachNavHost() throws Exception {
        TestData.write(tmp.getRoot());
        MainActivity activity = launch();
        settle();
        activity.findViewById(R.id.startButton).performClick();
        settle();
        activity.findViewById(R.id.nextButton).performClick();
        settle();
        // One Next click moves the shared model from the first step to the second.
        assertEquals(InformationStep.STEP_INFO_TWO, model(activity).getCurrentStep());

        assertEquals(1, config.fetches);
        // Recreation runs loading again: a second fetch happens on the loading screen, and the
        // step is back at STEP_INFO_ONE.
        controller.recreate();
        activity = controller.get();
        settle();
        assertEquals(2, config.fetches);
        assertEquals(R.id.loadingFragment, config.screenAtFetch);
        assertEquals(InformationStep.STEP_INFO_ONE, model(activity).getCurrentStep());
        assertEquals(R.id.startFragment, screen(activity));

        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.activity_main_nav_host_fragment);
        ResultProbe probe = new ResultProbe();
        // commitNow adds the probe at once to the nav host's child fragment manager, before the
        // result is sent.
        host.getChildFragmentManager().beginTransaction().add(probe, "probe").commitNow();
        Intent request = new Intent(Intent.ACTION_VIEW);
        Intent data = new Intent("result");
        activity.startActivityForResult(request, 7);
        // The activity made this request itself, so the probe only gets the result if the activity
        // passes results on to the nav host's child fragments.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, data);
        assertEquals(7, probe.requestCode);
        assertSame(data, probe.data);
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void localeTextsUseDeviceLocaleElseEnglishFallback() throws Exception {
        TestData.write(tmp.getRoot());
        MainActivity activity = launch();
        settle();
        activity.findViewById(R.id.startButton).performClick();
        settle();
        assertEquals("Test-Mod", ((TextView) activity.findViewById(R.id.modNameText)).getText().toString());
        assertEquals("Text eins", ((TextView) activity.findViewById(R.id.modText)).getText().toString());
        activity.findViewById(R.id.nextButton).performClick();
        settle();
        // Step two has no German text, so the English text is shown.
        assertEquals("Text two", ((TextView) activity.findViewById(R.id.modText)).getText().toString());
    }

    @Test
    public void sizeTextPicksLargestUnitFromBytesToTerabytes() throws Exception {
        String[] names = {"b.bin", "zero.bin", "kilo", "k.bin", "m.bin", "g.bin", "t.bin"};
        // Units step by 1024: 1536 → 1.5 KB; 1024 → 1 KB with no ".0"; 5 << 20 → 5 MB; 1288490188
        // / 2^30 ≈ 1.19999 → 1.2 GB; 3 << 39 = 1.5 × 2^40 → 1.5 TB.
        long[] lengths = {500, 0, 1536, 1024, 5L << 20, 1288490188L, 3L << 39};
        // write returns the data folder; the files named in the config are placed under its
        // bucket/mod/files.
        File dir = TestData.write(tmp.getRoot(), String.format(TestData.MOD_CONFIG, String.join("\",\"", names)), TestData.OTHER_CONFIG);
        for (int i = 0; i < names.length; i++) {
            try (RandomAccessFile file = new RandomAccessFile(new File(dir, "bucket/mod/files/" + names[i]), "rw")) {
                // setLength gives each file its size without writing content.
                file.setLength(lengths[i]);
            }
        }
        MainActivity activity = launch();
        settle();
        AppConfigSharedModel model = model(activity);
        assertEquals(List.of("b.bin 500 B", "zero.bin 0 B", "kilo. 1.5 KB", "k.bin 1 KB", "m.bin 5 MB", "g.bin 1.2 GB", "t.bin 1.5 TB"),
                sizes(model, false));
        // Three simulated entries per file: 3 × 7 = 21.
        assertEquals(3 * names.length, sizes(model, true).size());
    }

    @Test
    public void configWithKeyMissingEmptyOrUnreadableEndsInErrorWithOverlayHidden() throws Exception {
        String mod = String.format(TestData.MOD_CONFIG, "pack.mcaddon");
        String[][] variants = {
                {null, TestData.OTHER_CONFIG},       // mod config key missing
                {mod, "\"\""},                       // other-mods key empty
                {"\"{\\\"nameLocale\\\":[\"", TestData.OTHER_CONFIG}, // mod config JSON cut short (a string value)
                {"{\"files\":\"pack.mcaddon\"}", TestData.OTHER_CONFIG}, // mod config of the wrong shape
                {mod, "{\"otherMods\":{}}"},         // other-mods config of the wrong shape
        };
        // The first variant is written before launch; each later one goes into a new folder, and
        // the retry click loads it.
        TestData.write(tmp.getRoot(), variants[0][0], variants[0][1]);
        MainActivity activity = launch();
        for (int i = 0; i < variants.length; i++) {
            if (i > 0) {
                TestData.write(tmp.newFolder(), variants[i][0], variants[i][1]);
                activity.findViewById(R.id.retryButton).performClick();
            }
            settle();
            String variant = "variant " + i;
            // Each attempt fetches once, so after variant i the count is i + 1.
            assertEquals(variant, i + 1, config.fetches);
            assertEquals(variant, R.id.loadingFragment, screen(activity));
            assertEquals(variant, View.VISIBLE, shown(activity, R.id.errorText));
            assertEquals(variant, View.VISIBLE, shown(activity, R.id.retryButton));
            assertEquals(variant, View.GONE, shown(activity, R.id.loadingView));
            assertEquals(variant, View.GONE, shown(activity, R.id.loadingText));
            // A bad config leaves no mod config in the model, so nothing partial is shown.
            assertNull(variant, model(activity).getModConfigModel());
        }
    }

    @Test
    public void startAdWithMissingAssetsIsShownWithThoseViewsHidden() throws Exception {
        TestData.write(tmp.getRoot());
        MainActivity activity = launch();
        settle();
        // An ad with only a headline; cycling the activity then binds it to the start screen's
        // slot.
        model(activity).setStartScreenNativeAd(TestData.adWithoutAssets());
        controller.pause().stop().start().resume();
        settle();
        assertEquals("Test ad", ((TextView) activity.findViewById(R.id.primary)).getText().toString());
        // A missing asset hides its view while the rest of the ad is still shown.
        assertNotEquals(View.VISIBLE, shown(activity, R.id.cta));
        assertNotEquals(View.VISIBLE, shown(activity, R.id.icon));
        assertNotEquals(View.VISIBLE, shown(activity, R.id.rating_bar));
    }
}
