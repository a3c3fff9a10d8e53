// Stands for Play Core's asset-pack session manager: its sessions (e) by id, in insertion order.
package com.google.android.play.core.assetpacks;

import java.util.LinkedHashMap;
import java.util.Map;

public final class a1_2 {
   public final Map<Integer, x0_2> e = new LinkedHashMap<>();
}
