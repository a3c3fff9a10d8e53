// Stands for the consent SDK's switching provider under its second name (id 7: the form host).
package components;

import consent.InstanceProvider;

import factories.SwitchingProvider;

public final class IndexedProvider extends SwitchingProvider {
   public IndexedProvider(InstanceProvider applicationProvider, int id) {
      super(applicationProvider, id);
   }
}
