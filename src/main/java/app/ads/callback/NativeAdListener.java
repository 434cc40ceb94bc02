/*
 * Callback pair for a native ad load: the loaded ad, or failure.
 */
package app.ads.callback;

import com.google.android.gms.ads.nativead.NativeAd;

public interface NativeAdListener {

    void onNativeAdLoaded(NativeAd nativeAd);

    void onNativeAdFailed();

}
