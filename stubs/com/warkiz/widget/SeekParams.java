// Stand-in for IndicatorSeekBar's seek parameters: the progress as a float.
package com.warkiz.widget;

public final class SeekParams {
    public final float progressFloat;

    public SeekParams(float progress) {
        this.progressFloat = progress;
    }
}
