/*
 * Drives the loading screen. startLoading shows the animated overlay, records the device locale in
 * the shared view model and fetches the remote config, then hands the next steps to
 * LoadingConfigCallback. The started flag blocks a second start and is cleared by the callbacks
 * that end loading, which then call navigateToStart. navigateToStart moves on only when the
 * current destination is the loading fragment.
 */
package app.ui.loading;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.appblockgames.soccer.world.cup.mcpe.R;
import com.bumptech.glide.Glide;
import com.talledex.minemodconstructor.fragment.screens.loading.LoadingFragment;
import com.talledex.minemodconstructor.instance.FirebaseRemoteConfigInstance;

import app.ads.LoadingOverlay;
import app.ads.NavigationHolder;
import app.ui.base.BasePresenter;

import java.util.Locale;

public class LoadingPresenter extends BasePresenter<
        LoadingFragment, LoadingPresenterHolder, LoadingFragmentModel
        > {
    /**
     * True from startLoading until the config fails or the ad steps finish.
     */
    public boolean started = false;

    @Override
    public void initialize() {
        this.interactor = new LoadingPresenterHolder(this);
        this.model = new LoadingFragmentModel();
    }

    public static void navigateToStart(LoadingPresenter presenter) {
        NavigationHolder holder = NavigationHolder.INSTANCE;
        // Skips navigation when the screen has already changed, for example when a second callback
        // arrives, since NavController rejects an action that is not valid from the current
        // destination.
        if (holder.navController.getCurrentDestination() != null &&
                holder.navController.getCurrentDestination().getId() == R.id.loadingFragment) {
            holder.navController.navigate(R.id.action_loadingFragment_to_startFragment);
        }
    }

    public void startLoading(Activity activity, Context context) {
        if (!started) {
            // Hides any error left from an earlier failed attempt.
            view.setErrorVisible(false);
            LoadingOverlay overlay = LoadingOverlay.INSTANCE_LOADER;
            loadLoadingAnimation(overlay.imageView);
            overlay.imageView.setVisibility(View.VISIBLE);
            overlay.textView.setVisibility(View.VISIBLE);

            started = true;

            // The locale is stored both in its string form, such as en_US, and as the object
            // itself.
            Locale deviceLocale = view.getResources().getConfiguration().locale;
            if (model != null && model.getSharedViewModel() != null) {
                model.getSharedViewModel().setCurrentLocaleString(deviceLocale.toString());
                model.getSharedViewModel().setCurrentLocale(deviceLocale);
            }

            FirebaseRemoteConfigInstance configInstance = FirebaseRemoteConfigInstance.INSTANCE;
            configInstance.fetchConfig(new LoadingConfigCallback(this, context, activity));
        }
    }


    private static void loadLoadingAnimation(ImageView view) {
        String url = "file:///android_asset/loading_animation.gif";
        Glide.with(view.getContext()).load(url).into(view);
    }
}
