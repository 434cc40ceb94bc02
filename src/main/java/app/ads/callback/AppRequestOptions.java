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
 * Options subclass whose overrides cast each result back to AppRequestOptions, so chained calls
 * keep this type.
 */
public final class AppRequestOptions extends RequestOptions implements Cloneable {

    // Override AppRequestOptions methods so that we always return an instance of a
    // AppRequestOptions rather than a BaseRequestOptions.
    @Override
    public AppRequestOptions clone() {
        // The cast only holds if super.e_3 returns this same runtime type; otherwise a
        // ClassCastException is thrown.
        return (AppRequestOptions) super.clone();
    }

    @Override
    public AppRequestOptions autoClone() {
        return (AppRequestOptions) super.autoClone();
    }

    @Override
    public AppRequestOptions apply(BaseRequestOptions<?> o) {
        return (AppRequestOptions) super.apply(o);
    }

    @Override
    public AppRequestOptions lock() {
        // Locks through the inherited lock and returns this, so nothing the inherited lock does is
        // skipped.
        super.lock();
        return this;
    }

    @Override
    public AppRequestOptions decode(Class<?> o) {
        return (AppRequestOptions) super.decode(o);
    }

    @Override
    public AppRequestOptions diskCacheStrategy(DiskCacheStrategy o) {
        return (AppRequestOptions) super.diskCacheStrategy(o);
    }

    @Override
    public AppRequestOptions downsample(DownsampleStrategy o) {
        return (AppRequestOptions) super.downsample(o);
    }

    @Override
    public AppRequestOptions set(Option o,
                                       Object y) {
        return (AppRequestOptions) super.set(o, y);
    }

    @Override
    public AppRequestOptions signature(Key o) {
        return (AppRequestOptions) super.signature(o);
    }

    @Override
    public AppRequestOptions skipMemoryCache(boolean v) {
        return (AppRequestOptions) super.skipMemoryCache(v);
    }

    @Override
    public AppRequestOptions priority(Priority o) {
        return (AppRequestOptions) super.priority(o);
    }

    @Override
    public AppRequestOptions useAnimationPool(boolean v) {
        return (AppRequestOptions) super.useAnimationPool(v);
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
