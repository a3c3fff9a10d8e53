/*
 * Debug switches that can be attached to a ConsentResponse.
 */
package consent;

public enum DebugOption {
   DEBUG_PARAM_UNKNOWN,
   ALWAYS_SHOW,
   GEO_OVERRIDE_EEA,
   GEO_OVERRIDE_NON_EEA,
   PREVIEWING_DEBUG_MESSAGES;
}
