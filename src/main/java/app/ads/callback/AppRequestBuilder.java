/*
 * A Glide request builder whose overrides return AppRequestBuilder instead of the base type, so
 * chains such as load, placeholder and override need no casts. Most methods call the inherited
 * method and cast its result. load and listener call super for its effect and return this. Each
 * cast holds only while the inherited method hands back an object of this runtime type; otherwise
 * a ClassCastException is thrown. AppRequestManager.as creates these builders, which is how its
 * other methods can cast to this type.
 */
package app.ads.callback;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    public AppRequestBuilder(
            Glide glide,
            RequestManager requestManager,
            Class<TranscodeType> transcodeClass,
            Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(Object model) {
        // Sets the model through the inherited load and returns this, so nothing the inherited load
        // does is skipped.
        super.load(model);
        return this;
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(String string) {
        // Same as load(Object), for a string model.
        super.load(string);
        return this;
    }

    /**
     * The copy is cast back to this type, so it throws ClassCastException if the inherited clone
     * yields any other runtime class.
     */
    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    /**
     * Sets the disk cache strategy, which is the same call diskCacheStrategy makes. It adds no
     * transformation, so the two methods are interchangeable.
     */
    public AppRequestBuilder<TranscodeType> useTransformation(DiskCacheStrategy strategy) {
        return (AppRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> placeholder(
            Drawable placeholderDrawable) {
        return (AppRequestBuilder<TranscodeType>) super.placeholder(
                placeholderDrawable);
    }

    // Override the options methods so that we always return a
    // AppRequestBuilder<TranscodeType>.
    @Override
    public AppRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> requestOptions) {
        // Merges the given options into this builder through the inherited apply. The cast lets
        // the chain continue on AppRequestBuilder.
        return (AppRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    @Override
    public AppRequestBuilder<TranscodeType> decode(Class<?> resClass) {
        return (AppRequestBuilder<TranscodeType>) super.decode(resClass);
    }

    @Override
    public AppRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) {
        return (AppRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (AppRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    public AppRequestBuilder<TranscodeType> optionalCenterInside() {
        return (AppRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    public AppRequestBuilder<TranscodeType> optionalFitCenter() {
        return (AppRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    /**
     * The type parameter Y ties the value's type to the option's type, so a mismatched pair fails
     * at compile time.
     */
    @Override
    public <Y> AppRequestBuilder<TranscodeType> set(Option<Y> option, Y value) {
        return (AppRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> signature(Key signature) {
        return (AppRequestBuilder<TranscodeType>) super.signature(signature);
    }

    @Override
    public AppRequestBuilder<TranscodeType> priority(Priority priority) {
        return (AppRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @Override
    public AppRequestBuilder<TranscodeType> skipMemoryCache(boolean skip) {
        return (AppRequestBuilder<TranscodeType>) super.skipMemoryCache(skip);
    }

    /**
     * Like load, this calls the inherited listener for its effect and returns this instead of
     * casting the inherited result.
     */
    @Override
    public AppRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> requestListener) {
        super.listener(requestListener);
        return this;
    }

    @Override
    public AppRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
        return (AppRequestBuilder<TranscodeType>) super.useAnimationPool(flag);
    }

    @Override
    public AppRequestBuilder<TranscodeType> override(int width, int height) {
        // Width and height are passed through unchanged to the inherited override, which sets the
        // size the request targets.
        return (AppRequestBuilder<TranscodeType>) super.override(width, height);
    }
}
