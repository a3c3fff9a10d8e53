// Stands for the ads SDK's custom event adapter: keeps the loaded banner view.
package com.google.android.gms.ads.mediation.customevent;

import android.view.View;

public class CustomEventAdapter {
   public View bannerView;
}
