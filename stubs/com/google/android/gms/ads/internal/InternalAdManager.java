// Stands for the ads SDK's internal ad manager: its request (whose adUnitId is the ad unit), context and signal handler.
package com.google.android.gms.ads.internal;

import android.content.Context;

import ads.internal.SignalHandler;

public class InternalAdManager {
   public Request request;
   public Context context;
   public SignalHandler signalHandler;

   public static final class Request {
      public String adUnitId;
   }
}
