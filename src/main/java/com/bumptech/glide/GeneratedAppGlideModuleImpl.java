package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.talledex.minemodconstructor.utils.MyAppGlideModule;

import app.ads.callback.AppRequestManager;

import java.util.Collections;
import java.util.Set;

/**
 * Written by hand in place of what Glide's annotation processor makes from @GlideModule
 * MyAppGlideModule: Glide finds this class by name, applies MyAppGlideModule through it and
 * hands out AppRequestManager from Glide.with(...).
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final MyAppGlideModule appGlideModule;

    /**
     * Glide builds this class reflectively through a constructor taking a Context, so this
     * parameter list has to stay.
     */
    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new MyAppGlideModule();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        // Every Glide hook is forwarded to the one MyAppGlideModule made in the constructor.
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    /**
     * This method and getRequestManagerFactory are package-private in Glide, which is why the
     * class sits in com.bumptech.glide. The empty set excludes no library module.
     */
    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @NonNull
    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // Every request manager that Glide hands out from with(...) is an AppRequestManager. Its
        // constructor must match the factory's parameters.
        return AppRequestManager::new;
    }
}
