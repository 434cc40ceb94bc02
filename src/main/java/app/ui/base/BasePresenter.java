/*
 * Abstract presenter that holds view, interactor and model references, which
 * BaseFragment.onDestroy sets back to null.
 */
package app.ui.base;

import com.talledex.minemodconstructor.basic.BasicFragmentModel;

public abstract class BasePresenter<FragmentView extends BaseFragment, Interactor extends BaseChildPresenter, ViewModel extends BasicFragmentModel> {

    public abstract void initialize();

    public FragmentView view;

    public Interactor interactor;

    public ViewModel model;

    public BasePresenter(){
        // initialize() runs before any subclass constructor body or field initializer, so subclass
        // fields are still unset while it runs.
        initialize();
    }

}
