// Stand-in for IndicatorSeekBar's seek listener (served nowhere here): start (a), seeking (b),
// stop (c).
package s8;

import com.warkiz.widget.IndicatorSeekBar;

public interface f {
    void a(IndicatorSeekBar seekBar);

    void b(g_2 seekParams);

    void c(IndicatorSeekBar seekBar);
}
