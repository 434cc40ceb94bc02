/*
 * Adapts the SDK's AdListener to NativeAdListener by passing a failed ad load on as
 * onNativeAdFailed; the LoadAdError is not forwarded.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.ads.callback.NativeAdListener;

public class FailedAdListener extends AdListener {

    public final NativeAdListener callback;

    public FailedAdListener(AdManager adManager, NativeAdListener callback) {
        this.callback = callback;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        callback.onNativeAdFailed();
    }
}
