/*
 * Tests the Option and Options pair: typed keys with defaults, a value map read through getOption,
 * digests fed by each option's updater, equality by key alone, and HttpException's message. One
 * updater writes the key bytes and then the low byte of the value, so the expected digest can be
 * rebuilt by hand.
 */
package app.options;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.io.IOException;
import java.security.MessageDigest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OptionsTest {
    /**
     * Feeds the key bytes and then the value's low byte into the digest; for example, 7 becomes
     * the single byte 7.
     */
    private static final Option.Updater<Integer> WRITE_KEY_AND_VALUE =
            (keyBytes, value, digest) -> {
                digest.update(keyBytes);
                digest.update(value.byteValue());
            };

    @Test
    public void getOptionGivesTheDefaultUntilAValueIsStored() {
        Option<Integer> size = new Option<>("size", 1, WRITE_KEY_AND_VALUE);
        Options options = new Options();
        assertEquals(Integer.valueOf(1), options.getOption(size));
        options.values.put(size, 7);
        assertEquals(Integer.valueOf(7), options.getOption(size));
        // A stored null comes back as null and is not replaced by the default. So whether the key
        // is present decides the result, not whether its value is non-null.
        options.values.put(size, null);
        assertNull(options.getOption(size));
    }

    @Test
    public void updateDigestFeedsEachOptionThroughItsUpdater() throws Exception {
        Options options = new Options();
        options.values.put(new Option<>("size", 1, WRITE_KEY_AND_VALUE), 7);
        // This entry adds nothing to the digest, as the expected side shows: only "size" in UTF-8
        // and the byte 7 are fed in.
        options.values.put(Option.of("x", "memory-only"), "y");
        MessageDigest actual = MessageDigest.getInstance("SHA-256");
        options.updateDigest(actual);

        MessageDigest expected = MessageDigest.getInstance("SHA-256");
        expected.update("size".getBytes(UTF_8));
        expected.update((byte) 7);
        assertArrayEquals(expected.digest(), actual.digest());
    }

    @Test
    public void optionsAreEqualByKeyAlone() {
        Option<Integer> size = new Option<>("size", 1, WRITE_KEY_AND_VALUE);
        // Two options with different defaults and updaters but the same key "size" are equal and
        // share a hash code.
        Option<Object> sameKey = Option.of(2, "size");
        assertEquals(size, sameKey);
        assertEquals(size.hashCode(), sameKey.hashCode());
        assertNotEquals(size, Option.of(1, "width"));

        Options first = new Options();
        first.values.put(size, 3);
        // The second put replaces the first because the keys are equal. That leaves one entry,
        // whose value 4 is read back through the original option.
        first.values.put(sameKey, 4);
        assertEquals(1, first.values.size());
        assertEquals(Integer.valueOf(4), first.getOption(size));
        Options second = new Options();
        second.values.put(sameKey, 4);
        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());
        // Options equality also compares values, so changing 4 to 5 under the same key makes the
        // two unequal.
        second.values.put(sameKey, 5);
        assertNotEquals(first, second);
    }

    @Test
    public void emptyKeyIsRejected() {
        // An empty key is rejected in the constructor with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new Option<>("", 1, WRITE_KEY_AND_VALUE));
    }

    @Test
    public void httpExceptionAppendsTheStatusCode() {
        IOException cause = new IOException("reset");
        HttpException e = new HttpException(404, "Failed", cause);
        // The status code is added after a comma, so 404 with "Failed" gives "Failed, status code:
        // 404", and the cause is kept as given.
        assertEquals("Failed, status code: 404", e.getMessage());
        assertSame(cause, e.getCause());
    }
}
