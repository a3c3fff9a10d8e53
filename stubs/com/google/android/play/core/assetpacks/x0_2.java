// Stands for Play Core's asset-pack session state: a version (a) and its pack (c, whose a is the name).
package com.google.android.play.core.assetpacks;

public final class x0_2 {
   public final int a;
   public final Pack c;

   public x0_2(int version, String name) {
      this.a = version;
      this.c = new Pack(name);
   }

   public static final class Pack {
      public final String a;

      public Pack(String name) {
         this.a = name;
      }
   }
}
