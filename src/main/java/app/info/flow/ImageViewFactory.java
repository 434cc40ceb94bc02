/*
 * Supplies the views a ViewSwitcher flips between: each call builds a fresh ViewPager from the
 * fragment's context, sized to fill the switcher in both directions.
 */
package app.info.flow;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.viewpager.widget.ViewPager;

import com.talledex.minemodconstructor.fragment.screens.info.InformationFragment;

public class ImageViewFactory implements ViewSwitcher.ViewFactory {
    public final InformationFragment fragment;

    public ImageViewFactory(InformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public View makeView() {
        // requireContext throws when the fragment is not attached, so this may only run while it
        // is.
        ViewGroup view = new ViewPager(fragment.requireContext());
        view.setLayoutParams(new ViewSwitcher.LayoutParams(ViewSwitcher.LayoutParams.MATCH_PARENT, ViewSwitcher.LayoutParams.MATCH_PARENT));
        return view;
    }
}
