/*
 * Child presenter bound to an InformationPresenter parent, adding nothing beyond its base class.
 */
package app.info.flow;

import app.ui.base.BaseChildPresenter;

public class InformationChildPresenter extends BaseChildPresenter<InformationPresenter> {

    public InformationChildPresenter(InformationPresenter parent) {
        super(parent);
    }
}
