// Stands for the consent SDK's public request parameters (the caller's debug settings, may be null).
package consentapi;

public final class RequestParameters {
   public DebugSettings debugSettings;
}
