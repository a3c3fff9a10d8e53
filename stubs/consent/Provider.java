// Stands for the consent SDK's provider interface (javax.inject style): hands out an object.
package consent;

public interface Provider<T> {
   T get();
}
