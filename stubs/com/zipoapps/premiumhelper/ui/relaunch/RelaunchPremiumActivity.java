// Stand-in for the premium SDK's relaunch offer screen: one close button, the app's
// PremiumClickListener2 (kind 1).
package com.zipoapps.premiumhelper.ui.relaunch;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.PremiumClickListener2;

public final class RelaunchPremiumActivity extends AppCompatActivity {
    public static final int n = 0;

    public Button closeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        closeButton = new Button(this);
        closeButton.setText("Close");
        closeButton.setOnClickListener(new PremiumClickListener2(this, 1));
        setContentView(closeButton);
    }
}
