// Stands for Play Core's asset-pack thread factory: names the background executor's thread.
package com.google.android.play.core.assetpacks;

import java.util.concurrent.ThreadFactory;

public final class AssetPackThreadFactory {
  public static final ThreadFactory INSTANCE = runnable -> new Thread(runnable, "AssetPackBackgroundExecutor");

  private AssetPackThreadFactory() {
  }
}
