// Stands for the consent SDK's public ConsentInformation interface (the status part).
package consentapi;

public interface ConsentStatusSource {
   int getConsentStatus();
}
