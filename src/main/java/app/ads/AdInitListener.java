/*
 * Receives the Mobile Ads SDK initialization callback and marks the shared AdManager as
 * initialized.
 */
package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import org.jetbrains.annotations.NotNull;

public class AdInitListener implements OnInitializationCompleteListener {
    public final AdManager manager;
    public AdInitListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onInitializationComplete(@NotNull InitializationStatus initializationStatus) {
        // Set on every completion, whatever per-adapter states the status object reports.
        manager.initialized = true;
    }
}
