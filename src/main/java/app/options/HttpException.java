/*
 * IOException for HTTP failures whose message ends with the status code, for example "Gone, status
 * code: 410".
 */
package app.options;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class HttpException
  extends IOException
{
  public HttpException(int statusCode, String message, @Nullable IOException cause)
  {
    super(message + ", status code: " + statusCode, cause);
  }
}
