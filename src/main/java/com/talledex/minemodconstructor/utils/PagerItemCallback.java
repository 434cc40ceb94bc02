package com.talledex.minemodconstructor.utils;

import android.view.View;

/**
 * The slideshow's callback: MyViewSwitcher hands it to ItemViewPagerAdapter with the pager it
 * sets up, and ItemImageListener shows that view when an image is ready and hides it when
 * loading fails.
 */
public class PagerItemCallback {
    /**
     * Final, so one callback always toggles the same view.
     */
    public final View view;

    public PagerItemCallback(View view) {
        this.view = view;
    }
}
