/*
 * Contract for cache keys: implementers feed their identity into a MessageDigest and define
 * matching equals and hashCode, using CHARSET (UTF-8) for any strings.
 */
package app.options;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {
    void updateDigest(@NonNull MessageDigest messageDigest);

    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();

    Charset CHARSET= Charset.forName("UTF-8");
}
