// Stands for the consent SDK's form loader configuration and its static factory (the first commit's j0_2.c).
package consent;

public final class LoaderConfig {
   public static final Factory<LoaderConfig> FACTORY = LoaderConfig::new;
}
