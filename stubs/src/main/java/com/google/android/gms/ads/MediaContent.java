// Stand-in for Google Mobile Ads' MediaContent: a native ad's main image (never a video here).
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public class MediaContent {
    private final Drawable mainImage;

    public MediaContent(Drawable mainImage) {
        this.mainImage = mainImage;
    }

    /**
     * Always false here; the SDK reports true for video ads.
     */
    public boolean hasVideoContent() {
        return false;
    }

    public Drawable getMainImage() {
        return mainImage;
    }
}
