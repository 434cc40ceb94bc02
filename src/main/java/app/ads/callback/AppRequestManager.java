package app.ads.callback;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * Request manager that hands out AppRequestBuilder instances so its loads can use the builder's
 * overrides.
 */
public class AppRequestManager extends RequestManager {


    public AppRequestManager(Glide glide,
                             Lifecycle lifecycle,
                             RequestManagerTreeNode requestManagerTreeNode,
                             Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    // Override RequestManager#as() and make it return a
    // AppRequestBuilder.
    @Override
    public <ResourceType> AppRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        // Every builder from this manager is built here, which keeps the casts in the other
        // overrides valid.
        return new AppRequestBuilder<>(glide, this, resourceClass, context);
    }

    // Override RequestManager#asBitmap and make it return a
    // AppRequestBuilder.
    @Override
    public AppRequestBuilder<Bitmap> asBitmap() {
        // Bitmap builder preset with the options held in DECODE_TYPE_BITMAP.
        return (AppRequestBuilder<Bitmap>) super.asBitmap();
    }

    // Override RequestManager#asDrawable() and make it return a
    // AppRequestBuilder.
    @Override
    public AppRequestBuilder<Drawable> asDrawable() {
        return (AppRequestBuilder<Drawable>) super.asDrawable();
    }

    // Override RequestManager#load() and make it return a
    // AppRequestBuilder.
    @Override
    public AppRequestBuilder<Drawable> load(String string) {
        // Builds from asDrawable and sets the string as the model through load.
        RequestBuilder<Drawable> builder = asDrawable();
        builder.load(string);
        return (AppRequestBuilder) builder;
    }

    // Loads the given string and returns the result as a AppRequestBuilder.
    public AppRequestBuilder<Drawable> loadFromUrl(final String url) {
        // Same steps as load; the return type is AppRequestBuilder<Drawable> so callers need no cast.
        RequestBuilder<Drawable> builder = asDrawable();
        builder.load(url);
        return (AppRequestBuilder<Drawable>) builder;
    }

    // Override AppRequestManager#setDefaultRequestOptions and make its parameter
    // a AppRequestOptions object.
    @Override
    public void setRequestOptions(RequestOptions requestOptions) {
        // Options that are not AppRequestOptions are merged into a fresh AppRequestOptions first,
        // so the stored defaults keep that type.
        if (requestOptions instanceof AppRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            // Copy the options into a new AppRequestOptions.
            super.setRequestOptions(new AppRequestOptions().apply(requestOptions));
        }
    }
}
