// Stands for the ads SDK's flag registry: hands out the flag defaults (no server values).
package flags;

public final class FlagRegistry {
   public static final FlagRegistry INSTANCE = new FlagRegistry();

   public FlagRegistry get() {
      return this;
   }

   public long countSetting() {
      return 1L;
   }
}
