// Stand-in for the premium SDK's splash screen: no ad or consent step; once created it opens the
// main activity that the application handed to the SDK, and closes.
package com.zipoapps.premiumhelper.ui.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import premium.App;

public class PHSplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        startActivity(new Intent(this, App.getInstance().configuration.mainActivity));
        finish();
    }
}
