/*
 * Builds object pools that fall back to a factory when empty and keep a released flag on each
 * Poolable item. newPool wraps a thread-safe androidx SynchronizedPool of the given capacity in a
 * ResettingPool with a do-nothing resetter. acquire clears the flag and release sets it, then runs
 * the resetter before handing the item back to the inner pool.
 */
package app.cache.pool;

import android.util.Log;

import androidx.core.util.Pools;

public final class FactoryPools {
    public static final Resetter<Object> EMPTY_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(Object object) {
        }
    };

    @SuppressWarnings("unchecked")
    public static <T extends Poolable> Pools.Pool<T> newPool(int size, Factory<T> factory) {
        Pools.SynchronizedPool<T> pool = new Pools.SynchronizedPool<>(size);
        // The raw type lets the Object resetter stand in for Resetter<T>, which is why the method
        // suppresses unchecked warnings.
        Resetter resetter = EMPTY_RESETTER;
        return new ResettingPool<T>(pool, factory, resetter);
    }

    public interface Poolable {
        PoolState getPoolState();
    }

    // Creates objects on demand and tracks whether pooled objects are currently released.
    public static final class ResettingPool<T> implements Pools.Pool<T> {

        public final Factory<T> factory;

        public final Pools.Pool<T> pool;

        public final Resetter<T> resetter;

        public ResettingPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            T result = pool.acquire();

            // An empty pool is not an error: the factory supplies a fresh instance, so the result
            // is null only if the factory returns null.
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }

            // The cast requires getPoolState to return a PoolState.DefaultPoolState; any other
            // PoolState makes this throw ClassCastException.
            if (result instanceof Poolable) {
                ((PoolState.DefaultPoolState) ((Poolable) result).getPoolState()).released = false;
            }

            return result;
        }

        @Override
        public boolean release(T instance) {
            if (instance instanceof Poolable) {
                ((PoolState.DefaultPoolState) ((Poolable) instance).getPoolState()).released = true;
            }
            resetter.reset(instance);
            // The androidx pool returns false and keeps nothing when it is already at capacity.
            return pool.release(instance);
        }
    }

    public interface Resetter<T> {
        void reset(T object);
    }

    public interface Factory<T> {
        T create();
    }
}
