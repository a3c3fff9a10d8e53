// Stands for the layout engine's variable controller: the declared variables, found by name.
package variables;

import java.util.HashMap;
import java.util.Map;

public final class VariableController {
  private final Map<String, Variable> variables = new HashMap<>();

  public VariableController(Variable... declared) {
    for (Variable variable : declared) {
      variables.put(variable.name, variable);
    }
  }

  public Variable findVariable(String name) {
    return variables.get(name);
  }

  public static final class Variable {
    public final String name;
    private final Object value;

    public Variable(String name, Object value) {
      this.name = name;
      this.value = value;
    }

    public Object value() {
      return value;
    }
  }
}
