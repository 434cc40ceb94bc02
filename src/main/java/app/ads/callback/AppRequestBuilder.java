package app.ads.callback;

import android.content.Context;
import android.graphics.drawable.Drawable;

import d.b.a.c_2;
import d.b.a.f_2;
import d.b.a.h_2;
import d.b.a.i_2;
import d.b.a.q.a_2;
import d.b.a.q.e_2;

/**
 * Builder subclass whose overrides cast results back to AppRequestBuilder so chained calls keep
 * this type.
 */
public class AppRequestBuilder<TranscodeType> extends h_2<TranscodeType> implements Cloneable {

    public AppRequestBuilder(
            c_2 glide,
            i_2 requestManager,
            Class<TranscodeType> transcodeClass,
            Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public h_2 E(Object url) {
        // Stores the model in G and sets K without calling super, so whatever else the inherited E
        // does is skipped.
        G = url;
        K = true;
        return this;
    }

    @Override
    public h_2 F(String string) {
        // Same as E, for a string model.
        G = string;
        K = true;
        return this;
    }

    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    public AppRequestBuilder<TranscodeType> useTransformation(d.b.a.m.t.k transform) {
        return (AppRequestBuilder<TranscodeType>) super.g(transform);
    }

    @Override
    public AppRequestBuilder<TranscodeType> p(
            Drawable placeholderDrawable) {
        return (AppRequestBuilder<TranscodeType>) super.p(
                placeholderDrawable);
    }

    // Override the options methods so that we always return a
    // AppRequestBuilder<TranscodeType>.
    @Override
    public a_2 b(a_2 requestOptions) {
        // Forwards to z_2 rather than super.b, so both entry points apply options the same way.
        return (AppRequestBuilder<TranscodeType>) super.z_2(requestOptions);
    }

    @Override
    public h_2 z_2(a_2 requestOptions) {
        return (AppRequestBuilder<TranscodeType>) super.z_2(requestOptions);
    }

    @Override
    public a_2 e_3() {
        // Answers e_3 with the builder clone instead of the inherited e_3.
        return clone();
    }

    @Override
    public a_2 f(Class resClass) {
        return (AppRequestBuilder<TranscodeType>) super.f(resClass);
    }

    @Override
    public a_2 g(d.b.a.m.t.k strategy) {
        return (AppRequestBuilder<TranscodeType>) super.g(strategy);
    }

    @Override
    public a_2 h(d.b.a.m.v.c.k strategy) {
        return (AppRequestBuilder<TranscodeType>) super.h(strategy);
    }

    @Override
    public a_2 k() {
        return (AppRequestBuilder<TranscodeType>) super.k();
    }

    @Override
    public a_2 l() {
        return (AppRequestBuilder<TranscodeType>) super.l();
    }

    @Override
    public a_2 m() {
        return (AppRequestBuilder<TranscodeType>) super.m();
    }

    @Override
    public a_2 s(d.b.a.m.m option, Object value) {
        return (AppRequestBuilder<TranscodeType>) super.s(option, value);
    }

    @Override
    public a_2 t(d.b.a.m.l priority) {
        return (AppRequestBuilder<TranscodeType>) super.t(priority);
    }

    @Override
    public a_2 q(f_2 rft) {
        return (AppRequestBuilder<TranscodeType>) super.q(rft);
    }

    @Override
    public a_2 u(boolean isCacheable) {
        return (AppRequestBuilder<TranscodeType>) super.u(isCacheable);
    }

    @Override
    public h_2 y(e_2 transitionOptions) {
        // The super result is dropped and this is returned, keeping the AppRequestBuilder type.
        super.y(transitionOptions);
        return this;
    }

    @Override
    public a_2 x(boolean isCacheable) {
        return (AppRequestBuilder<TranscodeType>) super.x(isCacheable);
    }

    @Override
    public a_2 o(int width, int height) {
        return (AppRequestBuilder<TranscodeType>) super.o(width, height);
    }
}
