/*
 * Relays native ad loaded and failed callbacks unchanged to the listener given at construction,
 * adding no behaviour of its own.
 */
package app.info.flow;

import com.google.android.gms.ads.nativead.NativeAd;

import app.ads.callback.NativeAdListener;

public class NativeAdForwarder implements NativeAdListener {
    public final NativeAdListener delegate;
    public NativeAdForwarder(InformationChildPresenter outer, NativeAdListener listener) { this.delegate = listener; }
    @Override public void onNativeAdLoaded(NativeAd ad) { delegate.onNativeAdLoaded(ad); }
    @Override public void onNativeAdFailed() { delegate.onNativeAdFailed(); }
}
