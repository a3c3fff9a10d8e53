// Stand-in for IndicatorSeekBar's seek listener (served nowhere here).
package com.warkiz.widget;

public interface OnSeekChangeListener {
    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onSeeking(SeekParams seekParams);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
