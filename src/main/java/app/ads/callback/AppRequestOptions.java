package app.ads.callback;

import android.graphics.drawable.Drawable;

import d.b.a.q.a_2;
import d.b.a.q.f_2;

/**
 * Options subclass whose overrides cast each result back to AppRequestOptions, so chained calls
 * keep this type.
 */
public final class AppRequestOptions extends f_2 implements Cloneable {

    // Override AppRequestOptions methods so that we always return an instance of a
    // AppRequestOptions rather than a BaseRequestOptions.
    @Override
    public Object clone() {
        // The cast only holds if super.e_3 returns this same runtime type; otherwise a
        // ClassCastException is thrown.
        return (AppRequestOptions) super.e_3();
    }

    @Override
    public a_2 d() {
        return (AppRequestOptions) super.d();
    }

    @Override
    public a_2 e_3() {
        return (AppRequestOptions) super.e_3();
    }

    @Override
    public AppRequestOptions b(a_2<?> o) {
        return (AppRequestOptions) super.b(o);
    }

    @Override
    public a_2 j() {
        // Sets u and returns this without calling super, so whatever else the inherited j does is
        // skipped.
        u = true;
        return this;
    }

    @Override
    public a_2 f(Class<?> o) {
        return (AppRequestOptions) super.f(o);
    }

    @Override
    public a_2 g(d.b.a.m.t.k o) {
        return (AppRequestOptions) super.g(o);
    }

    @Override
    public a_2 h(d.b.a.m.v.c.k o) {
        return (AppRequestOptions) super.h(o);
    }

    @Override
    public a_2 s(d.b.a.m.m o,
                                       Object y) {
        return (AppRequestOptions) super.s(o, y);
    }

    @Override
    public a_2 t(d.b.a.m.l o) {
        return (AppRequestOptions) super.t(o);
    }

    @Override
    public a_2 u(boolean v) {
        return (AppRequestOptions) super.u(v);
    }

    @Override
    public a_2 q(d.b.a.f_2 o) {
        return (AppRequestOptions) super.q(o);
    }

    @Override
    public a_2 x(boolean v) {
        return (AppRequestOptions) super.x(v);
    }

    @Override
    public a_2 o(int width, int height) {
        return (AppRequestOptions) super.o(width, height);
    }

    @Override
    public a_2 p(Drawable drawable) {
        return (AppRequestOptions) super.p(drawable);
    }

    @Override
    public a_2 k() {
        return (AppRequestOptions) super.k();
    }

    @Override
    public a_2 l() {
        return (AppRequestOptions) super.l();
    }

    @Override
    public a_2 m() {
        return (AppRequestOptions) super.m();
    }
}
