/*
 * Child presenter tied to LoadingPresenter and created in its initialize; it adds nothing to
 * BaseChildPresenter.
 */
package app.ui.loading;

import app.ui.base.BaseChildPresenter;

public class LoadingPresenterHolder extends BaseChildPresenter<LoadingPresenter> {
    public LoadingPresenterHolder(LoadingPresenter loadingPresenter) {
        super(loadingPresenter);
    }
}
