// Stand-in for IndicatorSeekBar's seek parameters: the progress as a float.
package s8;

public final class g_2 {
    public final float a;

    public g_2(float progress) {
        this.a = progress;
    }
}
