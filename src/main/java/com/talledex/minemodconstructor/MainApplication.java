package com.talledex.minemodconstructor;

import android.app.Application;
import android.content.Context;

import b.b.k.m;
import b.s.a_2;

import com.talledex.minemodconstructor.utils.AppOpenManager;
import com.google.android.gms.ads.MobileAds;

import app.ads.AdInitListener;
import app.ads.AdManager;
import d.f.a.e_2;
import d.g.d_2;

import java.util.HashMap;

public class MainApplication extends Application {

   public static MainApplication instance;

   @Override
   public void attachBaseContext(Context base) {
      super.attachBaseContext(base);
      m.n(1);
      a_2.f(this);
   }

   @Override
   public void onCreate() {
      super.onCreate();
      instance = this;

      //Google mobile ads
      AdManager adManager = AdManager.INSTANCE;
      MobileAds.initialize(
            this,
            new AdInitListener(adManager)
      );

      AppOpenManager appOpenManager = new AppOpenManager(this);

      d.f.a.a_2 logAdapter = new d.f.a.a_2();
      e_2.a.b_4.add(logAdapter);

      Context applicationContext = getApplicationContext();
      synchronized (d_2.class) {
         d_2.c = new d_2(applicationContext, new HashMap<>());
      }
   }
}
