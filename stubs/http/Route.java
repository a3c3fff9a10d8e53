// Stands for an HTTP client's route, as passed to http.Authenticator.
package http;

public final class Route {
}
