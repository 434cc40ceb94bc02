/*
 * Sets up process-wide state when the app starts. attachBaseContext forces light mode and installs
 * MultiDex before any other startup code runs. onCreate then publishes the instance and starts the
 * mobile ads SDK with a listener tied to the shared AdManager. It also creates an AppOpenManager,
 * adds a logcat adapter to Logger and stores a new d_2 in d_2.c.
 */
package com.talledex.minemodconstructor;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.talledex.minemodconstructor.utils.AppOpenManager;
import com.google.android.gms.ads.MobileAds;

import app.ads.AdInitListener;
import app.ads.AdManager;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import d.g.d_2;

import java.util.HashMap;

public class MainApplication extends Application {

   public static MainApplication instance;

   @Override
   public void attachBaseContext(Context base) {
      super.attachBaseContext(base);
      AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
      // MultiDex.install runs here, ahead of onCreate, so classes outside the main dex can be
      // loaded by the rest of startup.
      MultiDex.install(this);
   }

   @Override
   public void onCreate() {
      super.onCreate();
      // instance is set before the remaining setup so code run later in onCreate can already read
      // it.
      instance = this;

      //Google mobile ads
      AdManager adManager = AdManager.INSTANCE;
      MobileAds.initialize(
            this,
            new AdInitListener(adManager)
      );

      AppOpenManager appOpenManager = new AppOpenManager(this);

      Logger.addLogAdapter(new AndroidLogAdapter());

      Context applicationContext = getApplicationContext();
      // d_2.c is written while holding the lock on the d_2 class, built from the application
      // context and a fresh empty map.
      synchronized (d_2.class) {
         d_2.c = new d_2(applicationContext, new HashMap<>());
      }
   }
}
