/*
 * Tests MultiClassKey equality and hashing, including a null third class. Also tests the
 * FactoryPools pool: it calls the factory only when it has nothing to hand out, sets each object's
 * released flag on release and clears it on acquire, and returns false when it is full.
 */
package com.lanvatra.rummyvip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.core.util.Pools;

import app.cache.keys.MultiClassKey;
import app.cache.pool.FactoryPools;
import app.cache.pool.PoolState;

import org.junit.Test;

public class CacheTest extends AppTest {
    @Test
    public void multiClassKeysOfEqualClassesAreEqualWithEqualHashes() {
        MultiClassKey key = new MultiClassKey(String.class, Integer.class, Long.class);
        MultiClassKey same = new MultiClassKey(String.class, Integer.class, Long.class);
        assertEquals(key, same);
        assertEquals(key.hashCode(), same.hashCode());
        MultiClassKey noThird = new MultiClassKey(String.class, Integer.class, null);
        assertEquals(noThird, new MultiClassKey(String.class, Integer.class, null));
        assertEquals(noThird.hashCode(), new MultiClassKey(String.class, Integer.class, null).hashCode());
        assertNotEquals(key, noThird);
        assertNotEquals(noThird, key);
        assertNotEquals(key, new MultiClassKey(Integer.class, String.class, Long.class));
    }

    /**
     * A bare poolable object whose DefaultPoolState the test reads to see the released flag.
     */
    static final class Pooled implements FactoryPools.Poolable {
        final PoolState.DefaultPoolState state = new PoolState.DefaultPoolState();

        @Override
        public PoolState getPoolState() {
            return state;
        }
    }

    @Test
    public void poolMakesWhenEmptyAndMarksReleasedObjects() {
        // made counts factory calls, so the test can tell a newly built object from a reused one.
        int[] made = {0};
        Pools.Pool<Pooled> pool = FactoryPools.newPool(1, () -> {
            made[0]++;
            return new Pooled();
        });
        Pooled first = pool.acquire();
        assertEquals(1, made[0]);
        assertFalse(first.state.released);
        assertTrue(pool.release(first));
        assertTrue(first.state.released);
        // The pool has room for one and already holds first, so release(extra) returns false;
        // extra is still marked released.
        Pooled extra = new Pooled();
        assertFalse("the pool holds one", pool.release(extra));
        assertTrue(extra.state.released);
        // The acquire hands back the held object without another factory call and clears its
        // released flag.
        assertSame(first, pool.acquire());
        assertFalse(first.state.released);
        assertEquals(1, made[0]);
    }
}
