package app.cache.pool;

/**
 * State that a pooled object carries: whether it is currently released to its pool. FactoryPools
 * marks it on every acquire and release.
 */
public abstract class PoolState {

    public static final class DefaultPoolState extends PoolState {
        public volatile boolean released;
    }
}
