// Stands for the consent SDK's background thread executor: runs each task on a single worker thread.
package consent;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundThreadExecutor implements Executor {
   private final ExecutorService service = Executors.newSingleThreadExecutor();

   @Override
   public void execute(Runnable command) {
      service.execute(command);
   }
}
