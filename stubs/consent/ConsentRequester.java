// Stands for the consent SDK's consent-info requester (the server call); it never reaches a server.
package consent;

public final class ConsentRequester {
}
