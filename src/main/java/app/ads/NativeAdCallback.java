/*
 * Passes each native ad that the SDK delivers straight on to the given NativeAdListener,
 * unchanged.
 */
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

import app.ads.callback.NativeAdListener;

public class NativeAdCallback implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdListener callback;
    public NativeAdCallback(AdManager manager, NativeAdListener callback) {
        this.callback = callback;
    }
    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        callback.onNativeAdLoaded(ad);
    }
}
