/*
 * Static helpers that build regular-expression strings: a fixed count of digits, or any characters
 * within a length range taken from sample strings.
 */
package app.format;


import java.text.DateFormatSymbols;


public final class PatternHelper {

    public DateFormatSymbols symbols = DateFormatSymbols.getInstance();

    /**
     * For size 3 this returns the regex \d{3}, matching exactly three digits.
     */
    public static String digitsPattern(int size) {
        return "\\d{" + size + "}";
    }

    // Builds ".{min,max}" from the shortest and longest non-empty strings.
    public static String lengthRangePattern(String[] value) {
        // With {"ab", "", "abcd"} the result is ".{2,4}". With no non-empty strings it is
        // ".{2147483647,0}".
        int maxLength = 0;
        int minLength = Integer.MAX_VALUE;
        for (String s : value) {
            int l = s.length();
            if (l != 0) {
                minLength = Math.min(minLength, l);
                maxLength = Math.max(maxLength, l);
            }
        }
        return new StringBuilder(".{").append(minLength).append(",").append(maxLength).append("}").toString();
    }
}
