// Stands for an HTTP client callback that is handed the route and the response.
package http;

public interface Authenticator {
  void authenticate(Route route, Response response);
}
