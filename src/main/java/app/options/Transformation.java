/*
 * A Key that turns one Resource into another for an output size, so it must feed the digest and
 * define equality.
 */
package app.options;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideContext;
import com.bumptech.glide.load.engine.Resource;

public interface Transformation<T> extends Key {
    @NonNull
    Resource transform(@NonNull GlideContext context, @NonNull Resource resource, int outWidth, int outHeight);
}
