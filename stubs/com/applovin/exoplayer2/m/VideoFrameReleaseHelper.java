// Stands for ExoPlayer's VideoFrameReleaseHelper (as AppLovin bundles it): the vsync timing taken from the default display.
package com.applovin.exoplayer2.m;

import android.view.Display;

public class VideoFrameReleaseHelper {
  /** ExoPlayer's C.TIME_UNSET. */
  public static final long TIME_UNSET = Long.MIN_VALUE + 1;

  public long vsyncDurationNs = TIME_UNSET;
  public long vsyncOffsetNs = TIME_UNSET;

  /** Takes the vsync period from the display's refresh rate; the offset is 80% of it. No display unsets both. */
  public static void updateRefreshRate(VideoFrameReleaseHelper helper, Display display) {
    if (display != null) {
      helper.vsyncDurationNs = (long) (1_000_000_000L / (double) display.getRefreshRate());
      helper.vsyncOffsetNs = helper.vsyncDurationNs * 80 / 100;
    } else {
      helper.vsyncDurationNs = TIME_UNSET;
      helper.vsyncOffsetNs = TIME_UNSET;
    }
  }

  /** Stands for ExoPlayer's DisplayHelper. */
  public interface DisplayHelper {
    interface Listener {
      void onDefaultDisplayChanged(Display display);
    }
  }
}
