// Stands for an HTTP client callback that is handed the route and the response.
package td;

public interface b_2 {
  void a(e0_2 route, b0_2 response);
}
