/*
 * Model for the loading screen over AppConfigSharedModel; LoadingPresenter.initialize builds it
 * with the no-argument constructor.
 */
package app.ui.loading;

import com.talledex.minemodconstructor.basic.BasicFragmentModel;
import com.talledex.minemodconstructor.model.AppConfigSharedModel;

public class LoadingFragmentModel extends BasicFragmentModel<AppConfigSharedModel> {
    public LoadingFragmentModel(AppConfigSharedModel viewModel) {
        super(viewModel);
    }

    public LoadingFragmentModel() {
        super();
    }
}
