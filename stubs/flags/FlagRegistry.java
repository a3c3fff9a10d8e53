// Stands for the Phenotype-style flag registry: hands out the current flag set; nothing overrides the defaults here.
package flags;

public final class FlagRegistry {
  public static final FlagRegistry INSTANCE = new FlagRegistry();

  private final Flags flags = new Flags();

  public Flags get() {
    return flags;
  }

  public static final class Flags {
    /** The value flag's default, which holds as no server sends an override. */
    public Object valueSetting() {
      return Boolean.TRUE;
    }
  }
}
