/*
 * Routes lifecycle events of the owner to the ItemViewPagerAdapter. ON_RESUME, ON_PAUSE and
 * ON_DESTROY call the matching method, and any other event is ignored.
 */
package com.talledex.minemodconstructor.fragment.components;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ItemViewPagerAdapter_LifecycleAdapter implements GeneratedAdapter {

   public final ItemViewPagerAdapter adapter;

   public ItemViewPagerAdapter_LifecycleAdapter(ItemViewPagerAdapter receiver) {
      this.adapter = receiver;
   }

   @Override
   public void callMethods(
         LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
         MethodCallsLogger logger
   ) {
      boolean hasLogger = logger != null;
      // No method here handles ON_ANY, so the pass made for any-event handlers does nothing.
      if (onAny) {
         return;
      }
      if (event == Lifecycle.Event.ON_RESUME) {
         // With a logger, the call runs only if approveCall permits it, which keeps one method
         // from running twice for the same event; without a logger it always runs.
         if (!hasLogger || logger.approveCall(
               "onResume",
               1
         )) {
            this.adapter.onResume();
         }
         return;
      }
      if (event == Lifecycle.Event.ON_PAUSE) {
         if (!hasLogger || logger.approveCall(
               "onPause",
               1
         )) {
            this.adapter.onPause();
         }
         return;
      }
      if (event == Lifecycle.Event.ON_DESTROY) {
         if (!hasLogger || logger.approveCall(
               "onDestroy",
               1
         )) {
            this.adapter.onDestroy();
         }
         return;
      }
   }
}
