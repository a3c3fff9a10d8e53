/*
 * Checks the regular expressions that PatternHelper builds: one for a fixed number of digits, and
 * one for a length range taken from the shortest and longest non-empty strings.
 */
package app.format;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PatternHelperTest {
    @Test
    public void digitsPatternMatchesExactlyThatManyDigits() {
        String pattern = PatternHelper.digitsPattern(4);
        assertTrue("2024".matches(pattern));
        assertFalse("202".matches(pattern));
        assertFalse("20a4".matches(pattern));
    }

    @Test
    public void lengthRangeSkipsEmptyStrings() {
        String pattern = PatternHelper.lengthRangePattern(new String[] {"ab", "", "abcd"});
        assertEquals(".{2,4}", pattern);
        assertTrue("abc".matches(pattern));
        assertFalse("abcde".matches(pattern));
    }

    @Test
    public void allEmptyInputLeavesMinAboveMax() {
        // With only empty strings, min stays at Integer.MAX_VALUE and max stays at 0, and the
        // pattern keeps both as they are.
        assertEquals(".{2147483647,0}", PatternHelper.lengthRangePattern(new String[] {"", ""}));
    }
}
