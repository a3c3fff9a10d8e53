// Stands for the dependency-injection null check: fails fast when a provided instance is null.
package executors;

public final class Checks {
  private Checks() {
  }

  public static <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return reference;
  }
}
