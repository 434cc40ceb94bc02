package app.ads.callback;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import d.b.a.c_2;
import d.b.a.i_2;
import d.b.a.n.h_2;
import d.b.a.q.f_2;

/**
 * Request manager that hands out AppRequestBuilder instances so its loads can use the builder's
 * overrides.
 */
public class AppRequestManager extends i_2 {


    public AppRequestManager(c_2 glide,
                             h_2 lifecycle,
                             d.b.a.n.m requestManagerTreeNode,
                             Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    // Override AppRequestManager#h() and make it return a
    // AppRequestBuilder.
    @Override
    public d.b.a.h_2 h(Class resourceClass) {
        // Every builder from this manager is built here, which keeps the casts in the other
        // overrides valid.
        return new AppRequestBuilder<>(b_4, this, resourceClass, c);
    }

    // Override AppRequestManager#i and make it return a
    // AppRequestBuilder.
    @Override
    public d.b.a.h_2 i() {
        // Bitmap builder preset with the options held in i_2.m.
        return (AppRequestBuilder) h(Bitmap.class).z_2(i_2.m);
    }

    // Override AppRequestManager#j() and make it return a
    // AppRequestBuilder.
    @Override
    public d.b.a.h_2 j() {
        return (AppRequestBuilder) super.j();
    }

    // Override AppRequestManager#l() and make it return a
    // AppRequestBuilder.
    @Override
    public d.b.a.h_2 l(String string) {
        // Builds from j and sets the string as the model through F.
        d.b.a.h_2 builder = j();
        builder.F(string);
        return (AppRequestBuilder) builder;
    }

    // Loads the given string and returns the result as a AppRequestBuilder.
    public AppRequestBuilder<Drawable> loadFromUrl(final String url) {
        // Same steps as l; the return type is AppRequestBuilder<Drawable> so callers need no cast.
        d.b.a.h_2 builder = j();
        builder.F(url);
        return (AppRequestBuilder<Drawable>) builder;
    }

    // Override AppRequestManager#setDefaultRequestOptions and make its parameter
    // a AppRequestOptions object.
    @Override
    public void o(f_2 requestOptions) {
        // Options that are not AppRequestOptions are merged into a fresh AppRequestOptions first,
        // so the stored defaults keep that type.
        if (requestOptions instanceof AppRequestOptions) {
            super.o(requestOptions);
        } else {
            // Copy the options into a new AppRequestOptions.
            super.o(new AppRequestOptions().b(requestOptions));
        }
    }
}
