/*
 * Fragment model whose shared view model is an AppConfigSharedModel; the no-argument constructor
 * passes none to the base class.
 */
package app.info.flow;

import com.talledex.minemodconstructor.basic.BasicFragmentModel;
import com.talledex.minemodconstructor.model.AppConfigSharedModel;

public class InformationModel extends BasicFragmentModel<AppConfigSharedModel> {
    public InformationModel(){}

    public InformationModel(AppConfigSharedModel sharedViewModel) {
        super(sharedViewModel);
    }
}
