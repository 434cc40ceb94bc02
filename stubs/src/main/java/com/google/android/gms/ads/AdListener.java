// Stand-in for Google Mobile Ads' AdListener: AdLoader reports a failed native load to it.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
