// Stand-in for the premium SDK's "start like pro" offer screen: two buttons that close it
// (h) through the app's PremiumClickListener and ChargingAlarmClickListener (kind 1).
package com.zipoapps.premiumhelper.ui.startlikepro;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ChargingAlarmClickListener;
import app.listeners.PremiumClickListener;
import premium.App;

public final class StartLikeProActivity extends AppCompatActivity {
    public Button closeButton;
    public Button skipButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(this);
        closeButton = new Button(this);
        closeButton.setText("Close");
        closeButton.setOnClickListener(new PremiumClickListener(this, 1));
        skipButton = new Button(this);
        skipButton.setText("Skip");
        skipButton.setOnClickListener(new ChargingAlarmClickListener(this, 1));
        content.addView(closeButton);
        content.addView(skipButton);
        setContentView(content);
    }

    /** Leaves the offer for the main screen. */
    public void h() {
        startActivity(new Intent(this, App.getInstance().configuration.mainActivity));
        finish();
    }
}
