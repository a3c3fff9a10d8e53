// Stands for the consent SDK's form loader configuration and its static factory.
package consent;

public final class LoaderConfig {
   public static final Factory<LoaderConfig> FACTORY = LoaderConfig::new;
}
