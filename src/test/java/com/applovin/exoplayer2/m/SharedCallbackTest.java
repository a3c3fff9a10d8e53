/*
 * Exercises SharedCallback in two roles. Built over a VariableController, it resolves variable
 * names and throws VariableNotFoundException for a name that is absent or declared with a null
 * value. Built over a layout, it acts as a window-insets listener that sets the bottom margin of
 * the confirm_exit_text child. The insets test checks that the margin takes the first non-empty
 * system-bar bottom inset and ignores later ones.
 */
package com.applovin.exoplayer2.m;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import com.galtanix.batteryanimations.R;
import expressions.VariableNotFoundException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import variables.VariableController;
import variables.VariableController.Variable;

@RunWith(RobolectricTestRunner.class)
public class SharedCallbackTest {
    @Test
    public void resolvesDeclaredVariablesAndRejectsMissingOnes() {
        SharedCallback resolver = new SharedCallback(new VariableController(new Variable("size", 12L), new Variable("unset", null)));
        assertEquals(12L, resolver.get("size"));
        assertEquals("Unknown variable missing",
                assertThrows(VariableNotFoundException.class, () -> resolver.get("missing")).getMessage());
        // A declared variable whose value is null is treated the same as an undeclared one.
        assertThrows(VariableNotFoundException.class, () -> resolver.get("unset"));
    }

    @Test
    public void bottomMarginFollowsTheFirstNonEmptyInsetsOnly() {
        Application context = RuntimeEnvironment.getApplication();
        LinearLayout sheet = new LinearLayout(context);
        TextView text = new TextView(context);
        text.setId(R.id.confirm_exit_text);
        sheet.addView(text, new LinearLayout.LayoutParams(10, 10));
        ViewCompat.setOnApplyWindowInsetsListener(sheet, new SharedCallback(sheet));

        // CONSUMED carries zero insets, so it must leave the margin at 0 and not count as the
        // first insets seen.
        ViewCompat.dispatchApplyWindowInsets(sheet, WindowInsetsCompat.CONSUMED);
        assertEquals(0, bottomMargin(text));
        ViewCompat.dispatchApplyWindowInsets(sheet, bars(48));
        assertEquals(48, bottomMargin(text));
        ViewCompat.dispatchApplyWindowInsets(sheet, bars(96));
        // The later, larger inset of 96 is ignored, and the margin keeps the first value, 48.
        assertEquals(48, bottomMargin(text));
    }

    private static WindowInsetsCompat bars(int bottom) {
        // Only the bottom edge of the system bars is set, so any margin can come only from that
        // value.
        return new WindowInsetsCompat.Builder().setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 0, 0, bottom)).build();
    }

    private static int bottomMargin(TextView view) {
        return ((LinearLayout.LayoutParams) view.getLayoutParams()).bottomMargin;
    }
}
