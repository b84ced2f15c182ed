package com.rennenex.mathgames.math;

import android.content.Intent;
import android.os.Bundle;

import d.b.k.g_2;

public final class SplashScreen extends g_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
