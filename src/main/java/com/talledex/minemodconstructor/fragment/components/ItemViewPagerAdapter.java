/*
 * Backs a ViewPager slideshow whose pages are images that Glide loads from each item's storage
 * reference, with optional auto-advance. startTimer and stopTimer manage the timer, handler and
 * runnable as one set. The owner's lifecycle events toggle paused and stop the timer on destroy.
 * setViewPager must be called before the timer first fires, since showNextPage reads viewPager.
 */
package com.talledex.minemodconstructor.fragment.components;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.appblockgames.soccer.world.cup.mcpe.R;
import com.bumptech.glide.Glide;

import com.talledex.minemodconstructor.model.ImageContentItem;

import com.talledex.minemodconstructor.utils.PagerItemCallback;

import app.ui.items.ItemImageListener;
import app.ui.items.ScrollTask;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ItemViewPagerAdapter extends PagerAdapter implements LifecycleObserver {

   public final List<ImageContentItem> items;
   public ViewPager viewPager;
   /**
    * Written by the lifecycle callbacks on the main thread and read by the scheduled task.
    */
   public boolean paused;
   public Runnable timerRunnable;
   public Handler handler;
   public PagerItemCallback callback;
   public Timer timer;
   public TimerTask timerTask;
   /**
    * Kept so clear can remove this observer from the same lifecycle it was added to.
    */
   public FragmentActivity lifecycleOwner;

   @Override
   public int getCount() {
      return items.size();
   }

   @Override
   public void destroyItem(final ViewGroup container, int position, Object object) {
      // Removal only happens while container has a parent; after the pager is detached, the page
      // view stays in it.
      if (container.getParent() != null) {
         container.removeView((ConstraintLayout) object);
      }
   }

   @Override
   public Object instantiateItem(ViewGroup container, int position) {
      // The page is inflated unattached and then added with addView, and the returned object is
      // that same view, which isViewFromObject compares by identity.
      ConstraintLayout page = (ConstraintLayout) LayoutInflater.from(container.getContext())
            .inflate(R.layout.item_image_page, container, false);
      AppCompatImageView pageImage = page.findViewById(R.id.pageImage);
      // ItemImageListener receives this adapter so it can act on the load result; the page is
      // added to the container before the image finishes loading.
      Glide.with(container)
            .load(items.get(position).getStorageReference())
            .listener(new ItemImageListener(this))
            .into(pageImage);
      container.addView(page);
      return page;
   }

   @Override
   public boolean isViewFromObject(View view, Object object) {
      return view == object;
   }

   public ItemViewPagerAdapter(
         List<ImageContentItem> items, FragmentActivity lifecycleOwner, PagerItemCallback callback
   ) {
      lifecycleOwner.getLifecycle().addObserver(this);
      this.items = items;
      this.callback = callback;
      this.lifecycleOwner = lifecycleOwner;
   }

   public void setViewPager(ViewPager viewPager) {
      this.viewPager = viewPager;
   }

   /**
    * Moves to the next page every 3 seconds: a Timer runs ScrollTask, which posts timerRunnable
    * (showNextPage) to the main thread unless the screen is paused.
    */
   public void startTimer() {
      // Stopping first means a repeated start replaces the running timer instead of stacking a
      // second one.
      stopTimer();
      handler = new Handler(Looper.getMainLooper());
      timerRunnable = this::showNextPage;
      timerTask = new ScrollTask(this);
      timer = new Timer();
      // The first run comes after 3000 ms and then every 3000 ms, on the Timer's own thread.
      timer.schedule(timerTask, 3000, 3000);
   }

   /**
    * Ends this slideshow before a new one replaces it: stops the timer and the lifecycle
    * observation. items is the shared model list, so it is left as it is.
    */
   public void clear() {
      stopTimer();
      // Once the observer is removed, ON_DESTROY no longer reaches onDestroy, so clear stops the
      // timer itself.
      lifecycleOwner.getLifecycle().removeObserver(this);
   }

   public void showNextPage() {
      // Wraps from the last page to the first; e.g. with 4 items, page 3 goes to 0 and page 1 goes
      // to 2, both with smooth scrolling.
      int next = viewPager.getCurrentItem();
      if (next == items.size() - 1) {
         viewPager.setCurrentItem(
               0, true
         );
      } else {
         viewPager.setCurrentItem(
               next + 1, true
         );
      }
   }

   @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
   public void onResume() {
      Log.d("ItemViewPagerAdapter", "onResume");
      // Pausing and resuming only flip this flag; the timer keeps running throughout.
      paused = false;
   }

   @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
   public void onPause() {
      Log.d("ItemViewPagerAdapter", "onPause");
      paused = true;
   }

   @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
   public void onDestroy() {
      Log.d("ItemViewPagerAdapter", "onDestroy");
      // The timer is stopped when the owner is destroyed; otherwise its thread would keep firing
      // after the views are gone.
      stopTimer();
   }

   public void stopTimer() {
      Log.d("ItemViewPagerAdapter", "onStopTimer");
      if (handler != null) {
         // The handler and runnable are cleared together, only when both are set; removeCallbacks
         // drops a showNextPage post that is still queued.
         if (timerRunnable != null) {
            handler.removeCallbacks(
                  timerRunnable
            );
            handler = null;
            timerRunnable = null;
         }
      }

      if (timer != null) {
         // Cancelling ends the timer thread; the task is cancelled too, and all references are
         // dropped so startTimer builds new ones.
         timer.cancel();
         timer = null;
      }

      if (timerTask != null) {
         timerTask.cancel();
         timerTask = null;
      }
   }
}
