/*
 * Implements the SDK's native-ad loaded listener by handing the loaded ad directly to
 * NativeAdListener.onNativeAdLoaded.
 */
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

import app.ads.callback.NativeAdListener;

public class NativeAdLoadedCallback implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdListener callback;

    public NativeAdLoadedCallback(AdManager manager, NativeAdListener callback) {
        this.callback = callback;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        callback.onNativeAdLoaded(nativeAd);
    }
}
