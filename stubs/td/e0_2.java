// Stands for an HTTP client's route, as passed to td.b_2.
package td;

public final class e0_2 {
}
