// Stands for an HTTP client's response, as passed to td.b_2.
package td;

public final class b0_2 {
}
