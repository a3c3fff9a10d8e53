/*
 * Named, typed option with a default value and an Updater that writes it into a MessageDigest.
 * Identity is the key string alone, so Options looks options up by key. keyBytes caches the key's
 * UTF-8 form once Options has computed it.
 */
package app.options;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

public final class Option<T> {
    public final Updater<T> updater;

    public final String key;

    public final T value;

    public volatile byte[] keyBytes;

    public Option(@NonNull String key, @Nullable T value, @NonNull Updater<T> updater) {
        // TextUtils.isEmpty is true for both null and "", so both are rejected.
        if (TextUtils.isEmpty(key)) {
          throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    public interface Updater<T> {
        void update(@NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
    }

    /**
     * Adds nothing to the digest, so options that use it never change the cache key.
     */
    public static final Updater<Object> EMPTY_UPDATER = new Updater<Object>() {
        @Override
        public final void update(@NonNull byte[] keyBytes, @NonNull Object value, @NonNull MessageDigest messageDigest) {}
    };

    @Override
    public final String toString() {
        return "Option{key='" + key + '\'' + '}';
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Option) {
          Option<?> other = (Option) o;
          return this.key.equals(other.key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }

    /**
     * The value comes first and the key second; the value becomes the option's default.
     */
    public static @NonNull Option of(@NonNull Object value, @NonNull String key) {
        return new Option(key, value, EMPTY_UPDATER);
    }
}
