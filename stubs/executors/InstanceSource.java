// Stands for the dependency-injection provider interface: makes the instance it provides.
package executors;

public interface InstanceSource {
  Object newInstance();
}
