/*
 * Starts loading when the loading screen's view is clicked, using the fragment's presenter,
 * activity and context. startLoading ignores repeated clicks while started is true.
 */
package app.ui.loading;

import android.view.View;

import com.talledex.minemodconstructor.fragment.screens.loading.LoadingFragment;

public class LoadingClickListener implements View.OnClickListener {
    public final LoadingFragment fragment;


    public LoadingClickListener(LoadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        LoadingPresenter presenter = fragment.presenter;
        presenter.startLoading(fragment.getActivity(), fragment.requireContext());
    }
}
