// Stands for Play Core's asset-pack task interface: one call that yields a result.
package com.google.android.play.core.assetpacks;

public interface z0_2 {
   Object a();
}
