// Stands for the consent SDK's component base: the two entry points of the consent graph.
package consent;

import consentapi.ConsentStatusSource;

public abstract class BaseComponent {
   public abstract ConsentStatusSource consentInformation();

   public abstract FormManager formManager();
}
