package com.talledex.minemodconstructor;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.appblockgames.soccer.world.cup.mcpe.R;
import com.talledex.minemodconstructor.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The start: runs the app in Robolectric, its host here, as a user meets it, and prints the screen
 * that the loading screen leads to. Run it with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        // A relative path, resolved against the working directory of the test run.
        AppHost.dataDir("stubs/sample-data");
        AppHost.providers();
        AppHost.online(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Fifty looper passes let the fetch, the ad loads and the navigation past the loading
        // screen run out.
        for (int i = 0; i < 50; i++) {
            AppHost.idle();
        }
        MainActivity activity = controller.get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.activity_main_nav_host_fragment);
        Fragment screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The screen is null when the nav host has no primary fragment, as when loading never got
        // past its first screen.
        System.out.println("Screen reached: " + (screen == null ? "none" : screen.getClass().getSimpleName()));
        if (screen != null && screen.getView() != null) {
            for (String text : AppHost.visibleTexts(screen.getView())) {
                System.out.println("  " + text);
            }
        }
    }
}
