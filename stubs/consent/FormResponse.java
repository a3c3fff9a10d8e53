// Stands for the consent SDK's form response (what the server answered for the form).
package consent;

public final class FormResponse {
}
