// Stands for the ads SDK's flag registry: hands out the flag defaults; no server overrides them.
package flags;

public final class FlagRegistry {
   public static final FlagRegistry INSTANCE = new FlagRegistry();

   public FlagRegistry get() {
      return this;
   }

   public long countSetting() {
      return 1L;
   }

   public Object valueSetting() {
      return Boolean.TRUE;
   }
}
