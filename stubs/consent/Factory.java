// Stands for the consent SDK's unscoped factory: a provider that builds its object on each get().
package consent;

public interface Factory<T> extends Provider<T> {
}
