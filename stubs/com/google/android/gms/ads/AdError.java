// Stands for the ads SDK's AdError: code, message and domain of a failed load.
package com.google.android.gms.ads;

public final class AdError {
   public final int code;
   public final String message;
   public final String domain;

   public AdError(int code, String message, String domain) {
      this.code = code;
      this.message = message;
      this.domain = domain;
   }
}
