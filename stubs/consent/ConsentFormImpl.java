// Stands for the consent SDK's consent form: keeps the server response and the controller binder.
package consent;

public final class ConsentFormImpl {
   public final FormResponse response;
   public final ControllerBinder binder;

   public ConsentFormImpl(FormResponse response, ControllerBinder binder) {
      this.response = response;
      this.binder = binder;
   }
}
