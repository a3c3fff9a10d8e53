// Stands for Play Core's asset-pack session manager: its sessions by id, in insertion order.
package com.google.android.play.core.assetpacks;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AssetPackSessionManager {
   public final Map<Integer, AssetPackSessionState> sessions = new LinkedHashMap<>();
}
