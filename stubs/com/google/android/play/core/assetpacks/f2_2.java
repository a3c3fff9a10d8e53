// Stands for Play Core's asset-pack thread factory: names the background executor's thread.
package com.google.android.play.core.assetpacks;

import java.util.concurrent.ThreadFactory;

public final class f2_2 {
  public static final ThreadFactory a = runnable -> new Thread(runnable, "AssetPackBackgroundExecutor");

  private f2_2() {
  }
}
