/*
 * Receives native ad results for the information screen. A loaded ad is placed into the fragment's
 * ad view and the loading animation is hidden. A failure only hides the animation.
 */
package app.info.flow;

import android.view.View;

import com.talledex.minemodconstructor.fragment.screens.info.InformationFragment;
import com.google.android.gms.ads.nativead.NativeAd;

import app.ads.callback.NativeAdListener;

public class NativeAdHandler implements NativeAdListener {
    public final InformationPresenter presenter;

    public NativeAdHandler(InformationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // A null ad returns early and leaves the loading animation showing.
        if (nativeAd == null) return;
        // Results that arrive after the fragment is gone or detached are dropped, so no view of a
        // dead fragment is touched.
        if (presenter.view == null || !presenter.view.isAdded()) return;

        InformationFragment fragment = presenter.view;
        // The ad is populated before the animation is hidden, so the spinner stays up until
        // content is in place.
        fragment.populateNativeAd(nativeAd);

        if (fragment.adLoadingAnimation.getVisibility() == View.VISIBLE) {
            fragment.adLoadingAnimation.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNativeAdFailed() {
        // As on the load path, a failure after the fragment is gone or detached is dropped.
        if (presenter.view == null || !presenter.view.isAdded()) return;
        InformationFragment fragment = presenter.view;
        if (fragment.adLoadingAnimation.getVisibility() == View.VISIBLE) {
            fragment.adLoadingAnimation.setVisibility(View.GONE);
        }
    }
}
