// Stands for the expression evaluator's error for a variable it cannot resolve.
package expressions;

public class VariableNotFoundException extends RuntimeException {
  public VariableNotFoundException(String message) {
    super(message);
  }
}
