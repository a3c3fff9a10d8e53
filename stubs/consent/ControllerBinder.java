// Stands for the consent SDK's controller binder: hands out controllers from the controller factory.
package consent;

public final class ControllerBinder {
   public final AppControllerFactory controllerFactory;

   public ControllerBinder(Provider formHostProvider, AppControllerFactory controllerFactory) {
      this.controllerFactory = controllerFactory;
   }
}
