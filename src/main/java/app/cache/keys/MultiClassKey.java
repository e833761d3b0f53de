/*
 * Key made of up to three classes for hash-based lookup. equals and hashCode use the same three
 * fields, so equal keys hash alike. Both dereference first and second directly, so those must be
 * set before either runs; third may stay null.
 */
package app.cache.keys;

import com.bumptech.glide.util.Util;

public class MultiClassKey {
    public Class<?> first;
    public Class<?> second;
    public Class<?> third;

    public MultiClassKey() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && MultiClassKey.class == obj.getClass()) {
            MultiClassKey other = (MultiClassKey) obj;
            if (!first.equals(other.first)) {
                return false;
            }

            if (!second.equals(other.second)) {
                return false;
            }

            // Unlike the first two fields, third is compared null-safely.
            if (!Util.bothNullOrEqual(third, other.third)) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = first.hashCode();
        result = 31 * result + second.hashCode();
        // A null third adds 0, so the key (A, B, null) hashes to 31 * (31 * hash(A) + hash(B)).
        result = 31 * result + (third != null ? third.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MultiClassKey{first=" + first + ", second=" + second + '}';
    }

    public MultiClassKey(Class<?> first, Class<?> second, Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
