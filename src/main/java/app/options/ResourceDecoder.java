package app.options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import s0.w_2;

public interface ResourceDecoder<T, Z> {
    /**
     * May return null and may throw. Width and height are the requested output size.
     */
    @Nullable
    w_2<Z> decode(@NonNull T source, int width, int height, @NonNull Options options) throws IOException;

    boolean handles(@NonNull T source, @NonNull Options options) throws IOException;
}
