package app.pool;

import android.util.Log;

import androidx.core.util.Pools;
import com.bumptech.glide.util.pool.StateVerifier;

import java.lang.reflect.Method;

/**
 * Static helpers that build object pools; every pool made by threadSafe(int, Factory) shares the
 * same resetter.
 */
public final class FactoryPools {
    /**
     * Resetter that leaves released objects unchanged, so they return to the pool with their old
     * state.
     */
    public static final Resetter<Object> EMPTY_RESETTER =
            new Resetter<Object>() {
                @Override
                public void reset(Object object) {
                    // Do nothing.
                }
            };

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <T extends Poolable> Pools.Pool<T> threadSafe(int maxPoolSize, Factory<T> factory) {
        // Wraps a new SynchronizedPool of maxPoolSize with the factory and EMPTY_RESETTER; the raw types
        // bridge its Object type.
        Pools.SynchronizedPool pool = new Pools.SynchronizedPool<>(maxPoolSize);
        Resetter resetter = EMPTY_RESETTER;
        return new FactoryPool<>(pool, factory, resetter);
    }

    /**
     * Reuses instances from pool and falls back to factory when pool has none.
     */
    public static final class FactoryPool<T> implements Pools.Pool<T> {
        public final Pools.Pool<T> pool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public FactoryPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            T result = pool.acquire();
            // A null from pool means nothing is available for reuse, so a fresh instance comes from
            // the factory.
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // Runs for reused and newly created instances alike.
            if (result instanceof Poolable) {
                // mark the instance as no longer released
                setRecycled(((Poolable) result).getVerifier(), false);
            }
            return result;
        }

        @Override
        public boolean release(T instance) {
            if (instance instanceof Poolable) {
                // mark the instance as released
                setRecycled(((Poolable) instance).getVerifier(), true);
            }
            // The resetter runs before the instance reaches pool, and the result is whatever pool
            // returns.
            resetter.reset(instance);
            return pool.release(instance);
        }
    }

    public interface Poolable {
        StateVerifier getVerifier();
    }

    public interface Factory<T> {
        T create();
    }

    public interface Resetter<T> {
        void reset(T object);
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
