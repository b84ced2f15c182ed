/*
 * Inflates a ten-key digit pad into this layout; on each key tap it plays a sound and commits that
 * key's digit to the InputConnection given through setInputConnection. initViews makes this view
 * every key's click listener and fills digitsById, so onClick can turn the tapped view's id into
 * its digit string.
 */
package com.rennenex.mathgames.math.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputConnection;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.rennenex.mathgames.math.R;

import app.audio.SoundPlayer;

public class NumberKeyboard extends ConstraintLayout implements View.OnClickListener {

    /**
     * Maps each button id to the digit it types; filled in initViews and read in onClick.
     */
    public SparseArray<String> digitsById = new SparseArray<>();
    public MaterialButton key1, key2, key3, key4, key5, key6, key7, key8, key9, key0;

    public InputConnection inputConnection;
    public Context context;

    public NumberKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews(context);
    }

    public void initViews(Context context) {

        // Passing true attaches the layout's buttons to this view, so the findViewById calls below
        // can find them.
        LayoutInflater.from(context).inflate(R.layout.number_keyboard, this, true);
        key1 = findViewById(R.id.button1);
        key2 = findViewById(R.id.button2);
        key3 = findViewById(R.id.button3);
        key4 = findViewById(R.id.button4);
        key5 = findViewById(R.id.button5);
        key6 = findViewById(R.id.button6);
        key7 = findViewById(R.id.button7);
        key8 = findViewById(R.id.button8);
        key9 = findViewById(R.id.button9);
        key0 = findViewById(R.id.button0);


        key1.setOnClickListener(this);
        key2.setOnClickListener(this);
        key3.setOnClickListener(this);
        key4.setOnClickListener(this);
        key5.setOnClickListener(this);
        key6.setOnClickListener(this);
        key7.setOnClickListener(this);
        key8.setOnClickListener(this);
        key9.setOnClickListener(this);
        key0.setOnClickListener(this);

        digitsById.put(R.id.button1, "1");
        digitsById.put(R.id.button2, "2");
        digitsById.put(R.id.button3, "3");
        digitsById.put(R.id.button4, "4");
        digitsById.put(R.id.button5, "5");
        digitsById.put(R.id.button6, "6");
        digitsById.put(R.id.button7, "7");
        digitsById.put(R.id.button8, "8");
        digitsById.put(R.id.button9, "9");
        digitsById.put(R.id.button0, "0");

    }

    @Override
    public void onClick(View view) {

        // The sound plays even when no connection is set, because the null check comes after it.
        SoundPlayer.play(0, context);

        // Until setInputConnection is called, taps type nothing.
        if (inputConnection == null) return;
        try {
            String key = digitsById.get(view.getId());

            // A newCursorPosition of 1 places the cursor just after the committed digit.
            inputConnection.commitText(key, 1);

        } catch (Exception ignored) {
        }
    }

    public void setInputConnection(InputConnection inputConnection) {
        // Can be replaced at any time to send digits to another field, and null stops input.
        this.inputConnection = inputConnection;
    }
}
