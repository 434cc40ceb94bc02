/*
 * Child presenter tied to StartPresenter; it adds nothing to BaseChildPresenter.
 */
package app.ui.start;

import app.ui.base.BaseChildPresenter;

public class StartPresenterHolder extends BaseChildPresenter<StartPresenter> {

    public StartPresenterHolder(StartPresenter startPresenter) {
        super(startPresenter);
    }
}
