/*
 * Callback that receives a keyed JSON payload together with the executor it should run on.
 */
package consent;

import java.util.concurrent.Executor;

import org.json.JSONObject;

public interface ResponseHandler {
   Executor getExecutor();

   /**
    * The boolean result reports whether this handler accepted the response.
    */
   boolean handleResponse(String key, JSONObject data);
}
