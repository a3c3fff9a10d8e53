// Stands for the ads SDK's internal ad manager: its request (c, whose c is the ad unit id), context (f) and signal handler (j).
package com.google.android.gms.ads.internal;

import android.content.Context;

import v3.la_2;

public class zzs {
   public Request c;
   public Context f;
   public la_2 j;

   public static final class Request {
      public String c;
   }
}
