package app.options;

import androidx.annotation.NonNull;

import app.options.c_2;
import app.options.d_2;

import s0.w_2;

public interface ResourceEncoder<T> extends d_2<w_2<T>> {
    /**
     * The chosen strategy may vary with the given options.
     */
    @NonNull
    c_2 getEncodeStrategy(@NonNull Options options);
}
