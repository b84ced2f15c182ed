/*
 * Shows the splash layout, starts MainActivity and finishes itself at once, so pressing back from
 * the main screen does not return here.
 */
package com.rennenex.mathgames.math;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public final class SplashScreen extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
