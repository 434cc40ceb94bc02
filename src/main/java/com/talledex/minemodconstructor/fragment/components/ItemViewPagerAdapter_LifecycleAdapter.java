package com.talledex.minemodconstructor.fragment.components;

import b.q.e_2;
import b.q.g_2;
import b.q.k;
import b.q.p;

public class ItemViewPagerAdapter_LifecycleAdapter implements e_2 {

   public final ItemViewPagerAdapter adapter;

   public ItemViewPagerAdapter_LifecycleAdapter(ItemViewPagerAdapter receiver) {
      this.adapter = receiver;
   }

   @Override
   public void a(
         k owner, g_2.a_2 event, boolean onAny,
         p logger
   ) {
      boolean hasLogger = logger != null;
      if (onAny) {
         return;
      }
      if (event == g_2.a_2.ON_RESUME) {
         if (!hasLogger || logger.a(
               "onResume",
               1
         )) {
            this.adapter.onResume();
         }
         return;
      }
      if (event == g_2.a_2.ON_PAUSE) {
         if (!hasLogger || logger.a(
               "onPause",
               1
         )) {
            this.adapter.onPause();
         }
         return;
      }
      if (event == g_2.a_2.ON_DESTROY) {
         if (!hasLogger || logger.a(
               "onDestroy",
               1
         )) {
            this.adapter.onDestroy();
         }
         return;
      }
   }
}
