/*
 * Model for the start screen over AppConfigSharedModel; StartPresenter.initialize builds it with
 * the no-argument constructor.
 */
package app.ui.start;

import com.talledex.minemodconstructor.basic.BasicFragmentModel;
import com.talledex.minemodconstructor.model.AppConfigSharedModel;

public class StartFragmentModel extends BasicFragmentModel<AppConfigSharedModel> {

    public StartFragmentModel(AppConfigSharedModel viewModel) {
        super(viewModel);
    }

    public StartFragmentModel() {
        super();
    }
}
