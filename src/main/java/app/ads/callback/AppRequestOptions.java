/*
 * A RequestOptions subclass whose overrides return AppRequestOptions, so option chains built on it
 * keep the subclass type. Most methods cast the inherited result. lock calls super and returns
 * this. AppRequestManager.setRequestOptions turns any plain RequestOptions into this type by
 * calling apply on a new instance. The casts therefore rely on the inherited methods returning an
 * object of this runtime type.
 */
package app.ads.callback;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Because the class is final, no further subclass can exist, so an instance's runtime type is
 * exactly AppRequestOptions when the casts below run.
 */
public final class AppRequestOptions extends RequestOptions implements Cloneable {

    // Override RequestOptions methods so that we always return an instance of a
    // AppRequestOptions rather than a BaseRequestOptions.
    @Override
    public AppRequestOptions clone() {
        // The cast only holds if super.clone returns this same runtime type; otherwise a
        // ClassCastException is thrown.
        return (AppRequestOptions) super.clone();
    }

    @Override
    public AppRequestOptions autoClone() {
        return (AppRequestOptions) super.autoClone();
    }

    @Override
    public AppRequestOptions apply(BaseRequestOptions<?> requestOptions) {
        // Copies the options set on the given object onto this one. AppRequestManager calls it on
        // a fresh instance to convert foreign options.
        return (AppRequestOptions) super.apply(requestOptions);
    }

    @Override
    public AppRequestOptions lock() {
        // Locks through the inherited lock and returns this, so nothing the inherited lock does is
        // skipped.
        super.lock();
        return this;
    }

    @Override
    public AppRequestOptions decode(Class<?> resClass) {
        return (AppRequestOptions) super.decode(resClass);
    }

    @Override
    public AppRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public AppRequestOptions downsample(DownsampleStrategy strategy) {
        return (AppRequestOptions) super.downsample(strategy);
    }

    /**
     * The raw Option and Object parameters let any value through at compile time. The caller must
     * pass a value of the option's own type.
     */
    @Override
    public AppRequestOptions set(Option option,
                                       Object value) {
        return (AppRequestOptions) super.set(option, value);
    }

    @Override
    public AppRequestOptions signature(Key signature) {
        return (AppRequestOptions) super.signature(signature);
    }

    @Override
    public AppRequestOptions skipMemoryCache(boolean skip) {
        return (AppRequestOptions) super.skipMemoryCache(skip);
    }

    @Override
    public AppRequestOptions priority(Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    @Override
    public AppRequestOptions useAnimationPool(boolean flag) {
        return (AppRequestOptions) super.useAnimationPool(flag);
    }

    @Override
    public AppRequestOptions override(int width, int height) {
        return (AppRequestOptions) super.override(width, height);
    }

    @Override
    public AppRequestOptions placeholder(Drawable drawable) {
        return (AppRequestOptions) super.placeholder(drawable);
    }

    @Override
    public AppRequestOptions optionalCenterCrop() {
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public AppRequestOptions optionalCenterInside() {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    @Override
    public AppRequestOptions optionalFitCenter() {
        return (AppRequestOptions) super.optionalFitCenter();
    }
}
