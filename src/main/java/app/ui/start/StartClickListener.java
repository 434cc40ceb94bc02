/*
 * On a click, asks the start fragment's presenter to move to the information screen, which happens
 * only while the start screen is current.
 */
package app.ui.start;

import android.view.View;

import com.talledex.minemodconstructor.fragment.screens.start.StartFragment;

public class StartClickListener implements View.OnClickListener {

    public final StartFragment fragment;

    public StartClickListener(StartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        StartPresenter presenter = fragment.presenter;
        presenter.navigateToInformation();
    }
}
