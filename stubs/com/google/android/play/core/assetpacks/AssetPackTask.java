// Stands for Play Core's asset-pack task interface: one call that yields a result.
package com.google.android.play.core.assetpacks;

public interface AssetPackTask {
   Object call();
}
