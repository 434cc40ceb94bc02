/*
 * Callback pair for an interstitial ad load: the loaded ad, or failure.
 */
package app.ads.callback;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public interface InterstitialAdListener {

    public void onAdLoaded(InterstitialAd interstitialAd);

    public void onAdFailed();

}
