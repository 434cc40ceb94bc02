package com.talledex.minemodconstructor;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowViewGroup;

import java.util.ArrayList;
import java.util.List;

/** The host's part of a run under Robolectric: network state, manifest providers, Firebase data folder. */
public final class AppHost {
    private AppHost() {
    }

    /**
     * Robolectric's ShadowViewAnimator keeps its own shown index apart from the mWhichChild that
     * ViewSwitcher.getNextView reads; with this shadow (robolectric.properties) the framework's own
     * ViewAnimator code runs, as on a device.
     */
    @Implements(ViewAnimator.class)
    public static class RealViewAnimator extends ShadowViewGroup {
    }

    /** Creates the manifest's providers, as the device would before any activity starts. */
    public static void providers() {
        // ProcessLifecycleOwnerInitializer starts the process lifecycle that launch() later
        // resets. FileProvider serves the content URIs that the install step opens.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Robolectric.setupContentProvider(FileProvider.class);
    }

    /** Sets the device online (Wi-Fi) or offline. */
    public static void online(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Offline is represented as capabilities with no transport at all.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        }
        // The capabilities are set on whatever network is active now.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** Points the Firebase stand-in at a data folder. */
    public static void dataDir(String path) {
        // A JVM-wide system property, so it stays set for later tests in the same run.
        System.setProperty("firebase.stub.dir", path);
    }

    /** Runs the main looper until nothing is left for now. */
    public static void idle() {
        // Runs only the tasks due now. Callers loop because work posted further ahead needs later
        // passes.
        ShadowLooper.idleMainLooper();
    }

    /** The texts of the visible text views under a view, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden view hides its whole subtree, so nothing under it is collected.
        if (view.getVisibility() != View.VISIBLE) return texts;
        // Empty texts are skipped. TextView subclasses such as Button count too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
