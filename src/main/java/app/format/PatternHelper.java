package app.format;

import androidx.activity.d_2;
import androidx.constraintlayout.core.a_2;

import java.text.DateFormatSymbols;

import strings.StringBuilders;

public final class PatternHelper {

    public DateFormatSymbols symbols = DateFormatSymbols.getInstance();

    public static String digitsPattern(int size) {
        return a_2.c("\\d{", size, "}");
    }

    // Builds ".{min,max}" from the shortest and longest non-empty strings.
    public static String lengthRangePattern(String[] value) {
        int maxLength = 0;
        int minLength = Integer.MAX_VALUE;
        for (String s : value) {
            int l = s.length();
            // Empty strings are skipped. If every string is empty, or the array is empty, min
            // stays Integer.MAX_VALUE and max stays 0.
            if (l != 0) {
                minLength = Math.min(minLength, l);
                maxLength = Math.max(maxLength, l);
            }
        }
        return StringBuilders.appendAndBuild(d_2.c(".{").append(minLength).append(","), maxLength, "}");
    }
}
