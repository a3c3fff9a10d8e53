/*
 * Wraps a BackgroundThreadExecutor so that it can be passed around as a plain Executor field.
 */
package consent;

import java.util.concurrent.Executor;

public final class BackgroundExecutor {
   public final Executor executor;

   public BackgroundExecutor(BackgroundThreadExecutor executor) {
      this.executor = executor;
   }
}
