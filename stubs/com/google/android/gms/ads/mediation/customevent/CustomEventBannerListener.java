// Stands for the ads SDK's custom event banner listener: the callbacks a custom banner event reports.
package com.google.android.gms.ads.mediation.customevent;

import android.view.View;

import com.google.android.gms.ads.AdError;

public interface CustomEventBannerListener {
   void onAdClicked();

   void onAdClosed();

   void onAdFailedToLoad(int errorCode);

   void onAdFailedToLoad(AdError adError);

   void onAdLeftApplication();

   void onAdLoaded(View view);

   void onAdOpened();
}
