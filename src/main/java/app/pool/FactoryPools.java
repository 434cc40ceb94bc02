package app.pool;

import android.util.Log;

import androidx.core.util.Pools;
import com.bumptech.glide.util.pool.StateVerifier;

import java.lang.reflect.Method;

/**
 * Static helpers that build object pools; every pool made by a(int, b_2) shares the same resetter.
 */
public final class FactoryPools {
    /**
     * Resetter that leaves released objects unchanged, so they return to the pool with their old
     * state.
     */
    public static final e_2<Object> a =
            new e_2<Object>() {
                @Override
                public void a(Object object) {
                    // Do nothing.
                }
            };

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <T extends d_2> Pools.Pool<T> a(int maxPoolSize, b_2<T> factory) {
        // Wraps a new f_2 of maxPoolSize with the factory and the no-op resetter a; the raw types
        // bridge its Object type.
        Pools.SynchronizedPool pool = new Pools.SynchronizedPool<>(maxPoolSize);
        e_2 resetter = a;
        return new c_2<>(pool, factory, resetter);
    }

    /**
     * Reuses instances from c and falls back to factory a when c has none.
     */
    public static final class c_2<T> implements Pools.Pool<T> {
        public final Pools.Pool<T> c;
        public final b_2<T> a;
        public final e_2<T> b;

        public c_2(Pools.Pool<T> pool, b_2<T> factory, e_2<T> resetter) {
            this.c = pool;
            this.a = factory;
            this.b = resetter;
        }

        @Override
        public T acquire() {
            T result = c.acquire();
            // A null from c means nothing is available for reuse, so a fresh instance comes from
            // the factory.
            if (result == null) {
                result = a.a();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // Runs for reused and newly created instances alike.
            if (result instanceof d_2) {
                // mark the instance as no longer released
                setRecycled(((d_2) result).b(), false);
            }
            return result;
        }

        @Override
        public boolean release(T instance) {
            if (instance instanceof d_2) {
                // mark the instance as released
                setRecycled(((d_2) instance).b(), true);
            }
            // The resetter runs before the instance reaches c, and the result is whatever c
            // returns.
            b.a(instance);
            return c.release(instance);
        }
    }

    public interface d_2 {
        StateVerifier b();
    }

    public interface b_2<T> {
        T a();
    }

    public interface e_2<T> {
        void a(T object);
    }

    /**
     * Glide keeps StateVerifier.setRecycled package-private (its own pools call it from inside
     * com.bumptech.glide.util.pool), so this copy reaches it reflectively.
     */
    static void setRecycled(StateVerifier verifier, boolean recycled) {
        try {
            Method method = StateVerifier.class.getDeclaredMethod("setRecycled", boolean.class);
            method.setAccessible(true);
            method.invoke(verifier, recycled);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
