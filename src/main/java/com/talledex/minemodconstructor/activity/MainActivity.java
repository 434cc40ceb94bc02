/*
 * Hosts the navigation graph and the shared loading overlay. onCreate binds the two loading views
 * and stores this activity's NavController in the NavigationHolder singleton. It also hands the
 * loading views to LoadingOverlay, so code elsewhere can navigate and show loading state without a
 * reference to this activity. When the activity is recreated from saved state, it resets the graph
 * and the shared model's step. onActivityResult relays results down to fragments nested in
 * navigation hosts.
 */
package com.talledex.minemodconstructor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.base.LifecycleActivity;
import app.ads.LoadingOverlay;
import app.ads.NavigationHolder;

import com.appblockgames.soccer.world.cup.mcpe.R;
import com.talledex.minemodconstructor.model.AppConfigSharedModel;

import app.data.InformationStep;

public class MainActivity extends LifecycleActivity {

    @BindView(R.id.loadingView)
    public ImageView loadingAnimation;

    @BindView(R.id.loadingText)
    public TextView loadingText;

    @Override
    public void onActivityResult(
            int requestCode,
            int resultCode,
            Intent data
    ) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forward the result to every child of each navigation host
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            // Only fragments one level below each NavHostFragment get the result; deeper nesting
            // is not walked.
            if (fragment instanceof NavHostFragment) {
                for (Fragment childFragment : ((NavHostFragment) fragment).getChildFragmentManager()
                        .getFragments()) {
                    childFragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NavigationHolder navigationHolder = NavigationHolder.INSTANCE;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must follow setContentView so the loading views exist to be found; the overlay
        // assignments below read these fields.
        ButterKnife.bind(this);
        NavController navController = Navigation.findNavController(
                this,
                R.id.activity_main_nav_host_fragment
        );
        if (navController == null) {
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on 2131296337");
        }
        // Each onCreate overwrites the singleton's controller with this activity's one.
        navigationHolder.navController = navController;

        LoadingOverlay overlay = LoadingOverlay.INSTANCE_LOADER;
        overlay.imageView = this.loadingAnimation;
        overlay.textView = this.loadingText;

        // The provider is scoped to this activity, so fragments asking the activity for
        // AppConfigSharedModel get this same instance.
        AppConfigSharedModel appConfigSharedModel = new ViewModelProvider(
                this
        ).get(AppConfigSharedModel.class);

        // A non-null bundle means recreation: the graph is set again from nav_graph with no start
        // arguments and the step goes back to STEP_INFO_ONE, so a restored session restarts at the
        // first information step.
        if (savedInstanceState != null) {
            navigationHolder.navController.setGraph(
                    R.xml.nav_graph,
                    null
            );
            appConfigSharedModel.setCurrentStep(InformationStep.STEP_INFO_ONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
