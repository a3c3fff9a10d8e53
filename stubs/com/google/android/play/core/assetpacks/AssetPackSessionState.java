// Stands for Play Core's asset-pack session state: a version and its pack, named by the pack's name.
package com.google.android.play.core.assetpacks;

public final class AssetPackSessionState {
   public final int version;
   public final Pack pack;

   public AssetPackSessionState(int version, String name) {
      this.version = version;
      this.pack = new Pack(name);
   }

   public static final class Pack {
      public final String name;

      public Pack(String name) {
         this.name = name;
      }
   }
}
