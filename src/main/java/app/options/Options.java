/*
 * Typed option set that also acts as a cache Key: a map from Option to value that is hashed into a
 * MessageDigest and compared by its entries.
 */
package app.options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

public final class Options implements Key {
    public final com.bumptech.glide.util.CachedHashCodeArrayMap<Option<?>, Object> values = new com.bumptech.glide.util.CachedHashCodeArrayMap<>();
    @Override
    public final void updateDigest(@NonNull MessageDigest messageDigest) {
        // The array map's index order decides the order of the digest input; each option's updater
        // gets the cached key bytes and the value stored for that option.
        for (int i = 0; i < this.values.size(); i++) {
            Option<?> option = (Option) this.values.keyAt(i);
            Object value = this.values.valueAt(i);
            Option.Updater updater = option.updater;
            // keyBytes is filled lazily in UTF-8, and concurrent callers would compute the same
            // bytes.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(Key.CHARSET);
            }
            updater.update(option.keyBytes, value, messageDigest);
        }
    }

    @Override
    public final String toString() {
        return new StringBuilder("Options{values=").append(this.values).append('}').toString();
    }

    @Nullable
    public final <T> T getOption(@NonNull Option<T> option) {
        // Uses containsKey rather than a null check, so an explicitly stored null wins over the
        // option's default.
        return this.values.containsKey(option) ? (T) this.values.get(option) : option.value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Options) {
          Options other = (Options) o;
          return this.values.equals(other.values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }
}
