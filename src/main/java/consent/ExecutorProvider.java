/*
 * Supplies the shared background executor wrapped in a new BackgroundExecutor, and exposes a count
 * setting read from the flag registry.
 */
package consent;

import java.util.Objects;

import flags.FlagRegistry;

import settings.SettingSupplier;

import support.Counter;

public final class ExecutorProvider implements Factory, SettingSupplier {
   public static final ExecutorProvider INSTANCE = new ExecutorProvider();
   public static Counter counter = new Counter(1);

   @Override
   public final Object readSetting() {
      // The flag value is cast to int and then boxed, because readSetting returns Object.
      return (int) FlagRegistry.INSTANCE.get().countSetting();
   }

   @Override
   public final Object get() {
      // Throws a NullPointerException if ThreadingDefaults has no background executor yet.
      BackgroundThreadExecutor executor = ThreadingDefaults.backgroundExecutor;
      Objects.requireNonNull(executor);
      return new BackgroundExecutor(executor);
   }
}
