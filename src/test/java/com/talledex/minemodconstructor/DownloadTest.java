package com.talledex.minemodconstructor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.appblockgames.soccer.world.cup.mcpe.R;
import com.google.android.gms.ads.MobileAds;
import com.talledex.minemodconstructor.activity.MainActivity;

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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import app.ads.callback.RateDialog;
import d.g.d_2;

/** The download and install steps, run as a user meets them, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class DownloadTest {
    /**
     * The prefix of every install intent's data URI; the file name is appended to it.
     */
    private static final String PROVIDER = "content://com.appblockgames.soccer.world.cup.mcpe.provider/files/";
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private ActivityController<MainActivity> controller;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        // FileProvider keeps the files folder it first saw in a static cache; each test has its own folder.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        AppHost.providers();
        AppHost.online(true);
        MobileAds.setLoadsFail(false);
    }

    @After
    public void tearDown() {
        MobileAds.setLoadsFail(false);
    }

    /** Config naming world.mcworld (10000 bytes in storage) and pack.mcaddon, which storage lacks. */
    private void worldOnly() throws Exception {
        // The embedded quote-comma-quote turns the one format argument into two quoted names,
        // world.mcworld and pack.mcaddon.
        TestData.write(tmp.getRoot(), String.format(TestData.MOD_CONFIG, "world.mcworld\",\"pack.mcaddon"),
                TestData.OTHER_CONFIG, "pack.mcaddon");
    }

    /** Launches the app, idles to the start screen, taps Start, then the download step's icon. */
    private void launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        for (int i = 0; i < 50; i++) AppHost.idle();
        controller.get().findViewById(R.id.startButton).performClick();
        AppHost.idle();
        // The download step is reached from the information screen by its icon.
        step(R.id.downloadStepIcon);
    }

    private void step(int icon) {
        controller.get().findViewById(icon).performClick();
        AppHost.idle();
        list = controller.get().findViewById(R.id.actionButtonRecycler);
    }

    private File local(String name) {
        return new File(controller.get().getFilesDir(), name);
    }

    /** The row of part n (from 1), scrolled into view as a user would. */
    private View row(int n) {
        // Adapter positions count from zero, while parts count from one.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(n - 1);
        if (holder == null) {
            // A row off screen has no holder until it is scrolled to and laid out.
            list.scrollToPosition(n - 1);
            AppHost.idle();
            holder = list.findViewHolderForAdapterPosition(n - 1);
        }
        // If the holder is still null here, part n does not exist and the test fails.
        return holder.itemView;
    }

    private String text(int n) {
        return ((TextView) row(n).findViewById(R.id.actionButtonText)).getText().toString();
    }

    /** The text on screen now, without idling (only for the 4 parts that fit on screen). */
    private String shown(int n) {
        // getChildAt counts attached rows from the top, so this gives part n only while the list
        // has not scrolled.
        return ((TextView) list.getChildAt(n - 1).findViewById(R.id.actionButtonText)).getText().toString();
    }

    private boolean locked(int n) {
        // A visible ad icon marks a part that is still behind a reward.
        return row(n).findViewById(R.id.adsIcon).getVisibility() == View.VISIBLE;
    }

    private void tap(int... parts) {
        for (int n : parts) {
            row(n).performClick();
            AppHost.idle();
        }
    }

    private String s(int id, Object... args) {
        // Every argument goes in as a string, matching the placeholders of the string resources.
        for (int i = 0; i < args.length; i++) args[i] = String.valueOf(args[i]);
        return controller.get().getString(id, args);
    }

    /** Idles while the timers count, until each part reads downloaded; gives the texts part 1 showed. */
    private List<String> awaitDownloaded(int total, int... parts) throws InterruptedException {
        List<String> seen = new ArrayList<>();
        for (int n : parts) {
            // Each part gets 30 s of wall time. The sleep lets real time pass for the counting
            // timers, while idling alone would only spin.
            long end = System.currentTimeMillis() + 30_000;
            while (!text(n).equals(s(R.string.part_downloaded_text, n, total)) && System.currentTimeMillis() < end) {
                // Only part 1's distinct texts are kept, in the order they first appear.
                if (n == 1 && !seen.contains(text(1))) seen.add(text(1));
                Thread.sleep(40);
                AppHost.idle();
            }
            // Fails with the last text seen if the 30 s ran out.
            assertEquals(s(R.string.part_downloaded_text, n, total), text(n));
        }
        return seen;
    }

    private Intent install(int n) {
        row(n).performClick();
        AppHost.idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void downloadStepUnlocksAndDownloadsParts() throws Exception {
        worldOnly();
        launch();
        for (int n = 1; n <= 4; n++) {
            assertEquals(s(R.string.download_part_text, n, 4), text(n));
            assertTrue(locked(n));
        }
        row(1).performClick();
        // Running one task at a time, at most 20, stops at the first redraw. That way the wait
        // text is seen before the ad's answer replaces it.
        for (int i = 0; i < 20 && shown(1).equals(s(R.string.download_part_text, 1, 4)); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask(); // the redraw comes before the ad's answer
        }
        assertEquals(s(R.string.please_wait_text), shown(1));
        // Child 1 is part 2 in the unscrolled list.
        list.getChildAt(1).performClick(); // ignored while part 1's ad loads
        AppHost.idle();
        assertFalse(locked(1));
        assertTrue(locked(2));
        assertEquals(s(R.string.download_part_text, 2, 4), text(2));
        tap(2); // two simulated parts count at once

        List<String> counted = awaitDownloaded(4, 1, 2);
        int last = -1, steps = 0;
        for (String t : counted) {
            // Only percentage texts are kept; the wait text and the downloaded text are skipped.
            if (!t.matches("\\D*\\d+%")) continue;
            // Strips every non-digit, so "Downloading 37%" becomes 37.
            int percent = Integer.parseInt(t.replaceAll("\\D", ""));
            // The readings must rise strictly and never reach 100, because a finished part shows
            // the downloaded text instead.
            assertTrue(counted.toString(), percent > last && percent < 100);
            last = percent;
            steps++;
        }
        // At least two readings prove the count moves in steps rather than jumping straight to
        // done.
        assertTrue(counted.toString(), steps >= 2);
        row(4).performClick();
        List<String> shown = new ArrayList<>();
        // At most 500 single tasks, with the text read after each one, so that short-lived
        // progress texts are caught.
        for (int i = 0; i < 500 && !shown.contains(s(R.string.part_downloaded_text, 4, 4)); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            shown.add(shown(4));
        }
        // Part 4 is the real download of world.mcworld, since parts 1 to 3 are simulated. Both of
        // these progress readings must appear.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList(
                s(R.string.downloading_progress_text, 41), s(R.string.downloading_progress_text, 82))));
        assertEquals(s(R.string.part_downloaded_text, 4, 4), text(4));
        assertEquals(10000, local("world.mcworld").length());

        // The fill color that part 1's button takes once it is downloaded.
        assertEquals(0xFF43A047, ((GradientDrawable) row(1).findViewById(R.id.actionButton).getBackground()).getColor().getDefaultColor());
        assertEquals(s(R.string.download_part_text, 3, 4), text(3));
        // Part 3 was never tapped, so it stays locked even though the parts around it are done.
        assertTrue(locked(3));
    }

    @Test
    public void installStepOpensDownloadedFileAndRates() throws Exception {
        worldOnly();
        launch();
        step(R.id.installStepIcon);
        View message = controller.get().findViewById(R.id.messageText);
        assertEquals(View.VISIBLE, message.getVisibility());
        // Before anything is downloaded, the install step shows only its message and no list.
        assertFalse(list.isShown());

        step(R.id.downloadStepIcon);
        tap(1, 2, 3, 4);
        awaitDownloaded(4, 1, 2, 3, 4);
        step(R.id.installStepIcon);
        assertFalse(message.isShown());
        // One install row for world.mcworld, the one file found in storage, then the rate row.
        assertEquals(Arrays.asList(s(R.string.install_button_text), s(R.string.rate_us_text)), AppHost.visibleTexts(list));

        Intent open = install(1);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(PROVIDER + "world.mcworld", open.getDataString());
        assertEquals("application/octet-stream", open.getType());
        // The read grant lets the opening app read the FileProvider URI.
        assertTrue((open.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // With checking on, starting an intent that no activity resolves throws
        // ActivityNotFoundException.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // no app opens it
        install(1);
        assertEquals(s(R.string.minecraft_pe_not_installed_text), ShadowToast.getTextOfLatestToast());
        // Turned off again so later starts in this test are not checked.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        tap(2);
        // Row 2 is the rate row.
        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("Rate") instanceof RateDialog);
    }

    @Test
    public void partDownloadsOnlyAfterAnEarnedReward() throws Exception {
        worldOnly();
        launch();
        // Offline, the tap only shows a toast and starts no ad.
        AppHost.online(false);
        tap(4);
        assertEquals(s(R.string.no_internet_connection_text), ShadowToast.getTextOfLatestToast());
        assertTrue(locked(4));
        AppHost.online(true);

        MobileAds.setLoadsFail(true); // no ad, no reward: the part stays locked and nothing is fetched
        tap(4);
        assertTrue(locked(4));
        assertEquals(s(R.string.download_part_text, 4, 4), text(4));
        assertFalse(local("world.mcworld").exists());

        MobileAds.setLoadsFail(false); // a failed ad leaves the part free to try again
        tap(4);
        assertEquals(s(R.string.part_downloaded_text, 4, 4), text(4));
        assertTrue(local("world.mcworld").delete());
        tap(4); // a downloaded part ignores taps
        assertFalse(local("world.mcworld").exists());
    }

    @Test
    public void failedDownloadLeavesNoFileAndCanBeRetried() throws Exception {
        worldOnly();
        launch();
        // Four parts, three simulated and one real, for the one file found in storage.
        assertEquals(4, list.getAdapter().getItemCount()); // pack.mcaddon, missing in storage, has no parts
        // Deleting the stored file makes the real download of part 4 fail.
        File stored = new File(tmp.getRoot(), "bucket/mod/files/world.mcworld");
        assertTrue(stored.delete());
        tap(4);
        assertEquals(s(R.string.on_download_failure_text), ShadowToast.getTextOfLatestToast());
        assertFalse(local("world.mcworld").exists());
        assertEquals(s(R.string.download_part_text, 4, 4), text(4));
        // The reward was already earned, so the retry needs no new ad.
        assertFalse(locked(4));

        // Putting the stored file back lets the retry succeed at the same size.
        Files.write(stored.toPath(), new byte[10000]);
        tap(4);
        assertEquals(s(R.string.part_downloaded_text, 4, 4), text(4));
        assertEquals(10000, local("world.mcworld").length());
    }

    @Test
    public void restartKeepsFinishedPartsAndInstallListsEveryFile() throws Exception {
        // gone.mcpack, missing in storage, has no parts: world.mcworld's parts follow pack.mcaddon's
        TestData.write(tmp.getRoot(), String.format(TestData.MOD_CONFIG, "pack.mcaddon\",\"gone.mcpack\",\"world.mcworld"), TestData.OTHER_CONFIG);
        launch();
        // Parts 4 and 8 are the real downloads of pack.mcaddon and world.mcworld. Parts 5 and 6
        // are simulated parts of world.mcworld.
        tap(4, 5, 6, 8);
        awaitDownloaded(8, 4, 5, 6, 8);
        assertTrue(local("pack.mcaddon").delete()); // part 4's file is gone from the device

        controller.pause().stop().destroy();
        // A new process: the store starts with an empty cache over the saved SharedPreferences.
        d_2.c = new d_2(RuntimeEnvironment.getApplication(), new HashMap<>());
        launch();
        // Part 4 reads as not done because its file was deleted. Parts 5, 6 and 8 come back from
        // saved state.
        List<Integer> done = Arrays.asList(5, 6, 8);
        for (int n = 1; n <= 8; n++) {
            assertEquals(done.contains(n) ? s(R.string.part_downloaded_text, n, 8) : s(R.string.download_part_text, n, 8), text(n));
            assertEquals(!done.contains(n), locked(n));
        }

        step(R.id.installStepIcon);
        // No file has all its parts done yet, because world.mcworld's part 7 is still open, so
        // there is no install list.
        assertFalse(list.isShown());
        step(R.id.downloadStepIcon);
        tap(1, 2, 3, 4, 7);
        awaitDownloaded(8, 1, 2, 3, 4, 7);
        step(R.id.installStepIcon);
        // Two install rows, one per file, then the rate row.
        assertEquals(Arrays.asList(s(R.string.install_button_text), s(R.string.install_button_text), s(R.string.rate_us_text)),
                AppHost.visibleTexts(list));
        // Compared as sets, because the order of the two install rows is not fixed by this test.
        assertEquals(new HashSet<>(Arrays.asList(PROVIDER + "pack.mcaddon", PROVIDER + "world.mcworld")),
                new HashSet<>(Arrays.asList(install(1).getDataString(), install(2).getDataString())));
    }
}
