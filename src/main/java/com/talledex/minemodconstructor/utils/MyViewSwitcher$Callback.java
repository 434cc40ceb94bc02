package com.talledex.minemodconstructor.utils;

import android.view.View;

/**
 * The slideshow's callback (PagerItemCallback / ItemViewPagerListener): MyViewSwitcher hands it
 * to ItemViewPagerAdapter with the pager it sets up, and ItemImageListener shows that view when
 * an image is ready and hides it when loading fails.
 */
public class MyViewSwitcher$Callback {
    public final View val$view;

    public MyViewSwitcher$Callback(View view) {
        this.val$view = view;
    }
}
