// Stands for the consent SDK's request error.
package consent;

public final class ConsentException extends Exception {
   public ConsentException(String message) {
      super(message);
   }
}
