/*
 * ViewSwitcher whose hidden child must be a ViewPager; setupSlideshow fills that pager with the
 * given images through an ItemViewPagerAdapter, starts the adapter's timer, binds a
 * PageIndicatorView with slide animation and then switches to the pager. The adapter is kept in a
 * field so callers can reach it later through getItemViewPagerAdapter.
 */
package com.talledex.minemodconstructor.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewSwitcher;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.appblockgames.soccer.world.cup.mcpe.R;
import com.talledex.minemodconstructor.fragment.components.ItemViewPagerAdapter;
import com.talledex.minemodconstructor.model.ImageContentItem;
import com.rd.PageIndicatorView;
import com.rd.animation.type.AnimationType;

import java.util.List;

public class MyViewSwitcher extends ViewSwitcher {
    public ItemViewPagerAdapter adapter;


    public MyViewSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupSlideshow(List<ImageContentItem> firebaseImages, PageIndicatorView pageIndicatorView, FragmentActivity activity) {
        // getNextView is the child not on screen, so the cast throws ClassCastException if that
        // child is not a ViewPager; after showNext a second call picks the other child.
        ViewPager vpSlideshow = (ViewPager) this.getNextView();
        vpSlideshow.setAdapter(null);
        // The same pager goes to the item callback and, after attaching, to setViewPager, so the
        // adapter and its callback act on one pager.
        ItemViewPagerAdapter viewPagerAdapter = new
                ItemViewPagerAdapter(firebaseImages, activity,
                new PagerItemCallback(vpSlideshow));
        adapter = viewPagerAdapter;
        vpSlideshow.setAdapter(viewPagerAdapter);
        viewPagerAdapter.setViewPager(vpSlideshow);
        // Auto-scrolls the slideshow every 3 seconds.
        viewPagerAdapter.startTimer();
        pageIndicatorView.setViewPager(vpSlideshow);

        pageIndicatorView.setRadius(this.getResources().getDimension(R.dimen.page_indicator_radius));
        pageIndicatorView.setAnimationType(AnimationType.SLIDE);
        this.showNext();
    }

    public ItemViewPagerAdapter getItemViewPagerAdapter() {
        return adapter;
    }
}
