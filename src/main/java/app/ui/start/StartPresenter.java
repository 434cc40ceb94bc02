/*
 * Presenter for the start screen: initialize sets up its holder and model, and
 * navigateToInformation moves on through the shared NavController.
 */
package app.ui.start;

import com.appblockgames.soccer.world.cup.mcpe.R;
import com.talledex.minemodconstructor.fragment.screens.start.StartFragment;

import app.ads.NavigationHolder;
import app.ui.base.BasePresenter;

public class StartPresenter extends BasePresenter<StartFragment, StartPresenterHolder, StartFragmentModel> {

    @Override
    public void initialize() {
        this.interactor = new StartPresenterHolder(this);
        this.model = new StartFragmentModel();
    }

    // Moves to the information screen while the start screen is shown.
    public void navigateToInformation() {
        NavigationHolder holder = NavigationHolder.INSTANCE;
        // Skips a repeated click once navigation has begun, because the destination is then no
        // longer the start fragment.
        if (holder.navController.getCurrentDestination() != null &&
                holder.navController.getCurrentDestination().getId() == R.id.startFragment) {
            holder.navController.navigate(R.id.action_startFragment_to_informationFragment);
        }
    }
}
