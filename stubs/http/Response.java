// Stands for an HTTP client's response, as passed to http.Authenticator.
package http;

public final class Response {
}
