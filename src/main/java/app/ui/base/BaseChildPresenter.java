/*
 * Generic base for child presenters; the constructor takes a presenter but keeps no reference to
 * it.
 */
package app.ui.base;

import org.jetbrains.annotations.NotNull;

public abstract class BaseChildPresenter<Presenter extends BasePresenter> {

    public BaseChildPresenter(@NotNull Presenter presenter){
    }
}
