package com.talledex.minemodconstructor.fragment.components;

import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import b.d0.a.a_2;
import b.d0.a.b_2;
import b.n.d.d_2;
import b.q.g_2;
import b.q.j;
import b.q.s;

import com.talledex.minemodconstructor.model.ImageContentItem;

import app.mod.kit.ui.PagerItemCallback;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ItemViewPagerAdapter extends a_2 implements j {

   public final List<ImageContentItem> items;
   public b_2 viewPager;
   public boolean paused;
   public Runnable timerRunnable;
   public Handler handler;
   public PagerItemCallback callback;
   public Timer timer;
   public TimerTask timerTask;

   @Override
   public int j() {
      return items.size();
   }

   @Override
   public void h(final ViewGroup container, int position, Object object) {
      if (container.getParent() != null) {
         container.removeView((ConstraintLayout) object);
      }
   }

   public ItemViewPagerAdapter(
         List<ImageContentItem> items, d_2 lifecycleOwner, PagerItemCallback callback
   ) {
      lifecycleOwner.c.a(this);
      this.items = items;
      this.callback = callback;
   }

   public void showNextPage() {
      int next = viewPager.getCurrentItem();
      if (next == items.size() - 1) {
         viewPager.v(
               0, true
         );
      } else {
         viewPager.v(
               next + 1, true
         );
      }
   }

   @s(g_2.a_2.ON_RESUME)
   public void onResume() {
      Log.d("ItemViewPagerAdapter", "onResume");
      paused = false;
   }

   @s(g_2.a_2.ON_PAUSE)
   public void onPause() {
      Log.d("ItemViewPagerAdapter", "onPause");
      paused = true;
   }

   @s(g_2.a_2.ON_DESTROY)
   public void onDestroy() {
      Log.d("ItemViewPagerAdapter", "onPause");
      stopTimer();
   }

   public void stopTimer() {
      Log.d("ItemViewPagerAdapter", "onStopTimer");
      if (handler != null) {
         if (timerRunnable != null) {
            handler.removeCallbacks(
                  timerRunnable
            );
            handler = null;
            timerRunnable = null;
         }
      }

      if (timer != null) {
         timer.cancel();
         timer = null;
      }

      if (timerTask != null) {
         timerTask.cancel();
         timerTask = null;
      }
   }
}
