// Stand-in for Google Mobile Ads' NativeAd: a plain ad with fixed assets (headline "Test ad",
// call to action, icon, star rating and a main image).
package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

/**
 * The SDK's NativeAd is abstract; here any new NativeAd() carries the fixed assets.
 */
public class NativeAd {
    private final Image icon = new Image(new ColorDrawable(Color.rgb(66, 133, 244)));
    private final MediaContent mediaContent = new MediaContent(new ColorDrawable(Color.LTGRAY));

    public String getHeadline() {
        return "Test ad";
    }

    public String getCallToAction() {
        return "Open";
    }

    public Image getIcon() {
        return icon;
    }

    public Double getStarRating() {
        return 4.5;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public static class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }
}
