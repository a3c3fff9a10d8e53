package app.options;

import androidx.annotation.NonNull;

import s0.w_2;

/**
 * Extends Key, so every transformation must supply updateDigest, equals and hashCode.
 */
public interface Transformation<T> extends Key {
    @NonNull
    w_2 transform(@NonNull com.bumptech.glide.h context, @NonNull w_2 resource, int outWidth, int outHeight);
}
