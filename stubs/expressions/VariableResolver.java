// Stands for the expression evaluator's variable lookup interface.
package expressions;

public interface VariableResolver {
  Object get(String variable);
}
