package app.ui.loading;

import android.app.Activity;
import android.content.Context;

import com.talledex.minemodconstructor.instance.FirebaseRemoteConfigInstance;

import app.ads.LoadingOverlay;

/**
 * Receives the result of the remote config fetch for the loading screen.
 */
public class LoadingConfigCallback implements FirebaseRemoteConfigInstance.ConfigCallback {
    public final LoadingPresenter presenter;
    public final Context context;
    public final Activity activity;
    public LoadingConfigCallback(LoadingPresenter presenter, Context context, Activity activity) {
        this.presenter = presenter;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public void onConfigFailed() {
        // Called only when the fetch fails or its config can't be used (a good config goes on to
        // the ads instead): the loading state ends, the error view is shown and the overlay hidden.
        presenter.started = false;
        // The fragment may already be gone when the callback arrives.
        if (presenter.view != null) {
            presenter.view.setErrorVisible(true);
        }
        LoadingOverlay.INSTANCE_LOADER.hideOverlay();
    }
}
