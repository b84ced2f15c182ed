package com.rennenex.mathgames.math.Fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.button.MaterialButton;
import com.rennenex.mathgames.math.MainActivity;

import d.b.p.c_2;
import d.l.d.m;
import d.o.b0;
import d.o.s;

import app.riddles.math.core.util.AppPrefs;
import app.riddles.math.core.pro.ProViewModel;
import app.riddles.math.core.databinding.HomeBinding;
import app.riddles.math.core.util.AdHelper;

/**
 * Start screen with play, levels, about, get pro, sound toggle and rate-us buttons.
 */
public class Home extends m {
    public HomeBinding binding;
    public ProViewModel viewModel;
    public AppPrefs prefs;
    @Override
    public View S(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are checked in the same order as they are passed to HomeBinding, and missingId
        // tracks the one being checked for the error message.
        View view = inflater.inflate(com.rennenex.mathgames.math.R.layout.fragment_home, container, false);
        // Id of the first required view that is missing from the layout
        int missingId = com.rennenex.mathgames.math.R.id.about_button;
        MaterialButton aboutButton = (MaterialButton) view.findViewById(com.rennenex.mathgames.math.R.id.about_button);
        if (aboutButton != null) {
            missingId = com.rennenex.mathgames.math.R.id.button;
            MaterialButton levelsButton = (MaterialButton) view.findViewById(com.rennenex.mathgames.math.R.id.button);
            if (levelsButton != null) {
                missingId = com.rennenex.mathgames.math.R.id.button2;
                MaterialButton playButton = (MaterialButton) view.findViewById(com.rennenex.mathgames.math.R.id.button2);
                if (playButton != null) {
                    missingId = com.rennenex.mathgames.math.R.id.game_sounds;
                    MaterialButton soundButton = (MaterialButton) view.findViewById(com.rennenex.mathgames.math.R.id.game_sounds);
                    if (soundButton != null) {
                        missingId = com.rennenex.mathgames.math.R.id.get_pro;
                        MaterialButton getProButton = (MaterialButton) view.findViewById(com.rennenex.mathgames.math.R.id.get_pro);
                        if (getProButton != null) {
                            missingId = com.rennenex.mathgames.math.R.id.imageView;
                            ImageView imageView = (ImageView) view.findViewById(com.rennenex.mathgames.math.R.id.imageView);
                            if (imageView != null) {
                                missingId = com.rennenex.mathgames.math.R.id.rate_us;
                                MaterialButton rateUsButton = (MaterialButton) view.findViewById(com.rennenex.mathgames.math.R.id.rate_us);
                                if (rateUsButton != null) {
                                    binding = new HomeBinding((ConstraintLayout) view, aboutButton, levelsButton,
                                            playButton, soundButton, getProButton, imageView, rateUsButton);
                                    // The pro flag is read once while the view is built. A
                                    // purchase made later is picked up by the observer in g0.
                                    prefs = new AppPrefs(o0());
                                    if (prefs.sharedPreferences.getBoolean("is_pro_enabled", false)) {
                                        binding.getProButton.setVisibility(View.GONE);
                                    }
                                    // The level is read once when the view is built, and the play
                                    // lambda captures that value. A level reached after this point
                                    // is not seen until the view is rebuilt.
                                    int currentLevel = MainActivity.database.dao().getCurrentLevel();

                                    binding.playButton.setOnClickListener(v -> {

                                        AdHelper.showAd(0, o0());
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("current_level", currentLevel);
                                        NavHostFragment.A0(Home.this).e(com.rennenex.mathgames.math.R.id.action_home_fragment_to_gameView, bundle);
                                    });
                                    binding.levelsButton.setOnClickListener(v -> {
                                        AdHelper.showAd(0, o0());
                                        NavHostFragment.A0(Home.this).d(com.rennenex.mathgames.math.R.id.action_home_fragment_to_levelsFragment);
                                    });
                                    binding.aboutButton.setOnClickListener(v -> {
                                        AdHelper.showAd(0, o0());
                                        showAboutDialog();
                                    });
                                    binding.getProButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            AdHelper.showAd(0, o0());
                                            NavHostFragment.A0(Home.this).e(com.rennenex.mathgames.math.R.id.action_home_fragment_to_iapFragment, null);
                                        }
                                    });
                                    // A stored value of true means sound is off here, so the
                                    // "sound off" icon shows. The same mapping is used in
                                    // onSoundToggleClicked, and the two must stay in step.
                                    if(prefs.sharedPreferences.getBoolean("game_sounds", false)) {
                                        binding.soundButton.setIcon(d.i.e.a.d(o0(), com.rennenex.mathgames.math.R.drawable.ic_sound_off));
                                    } else {
                                        binding.soundButton.setIcon(d.i.e.a.d(o0(), com.rennenex.mathgames.math.R.drawable.ic_sound));
                                    }
                                    binding.soundButton.setOnClickListener(this::onSoundToggleClicked);
                                    binding.rateUsButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Any failure to open the store page, such as no app
                                            // to handle the link, is swallowed so the click does
                                            // nothing instead of crashing.
                                            try {
                                                o0().startActivity(new Intent(Intent.ACTION_VIEW,
                                                        Uri.parse("https://play.google.com/store/apps/details?id=com.example.mathgames.math"
                                                        )));
                                            } catch (Exception e) {
                                            }
                                        }
                                    });
                                    return binding.root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing from fragment_home.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    @Override
    public void T() {
        super.T();
        binding = null;
    }

    @Override
    public void g0(View view, Bundle savedInstanceState) {
        s<Integer> observer = (s<Integer>) isPro -> binding.getProButton.setVisibility(View.GONE);
        // The observer is tied to o0(), not to this fragment's view, so it can outlive the binding
        // that T() clears.
        viewModel.isPro.d(o0(), observer);
    }

    /**
     * Flips the stored "game_sounds" flag and sets the icon that matches the new value, using the
     * same mapping as the view setup.
     */
    public void onSoundToggleClicked(View view) {
        if(prefs.sharedPreferences.getBoolean("game_sounds", false)) {
            prefs.setBoolean("game_sounds", false);
            binding.soundButton.setIcon(d.i.e.a.d(o0(), com.rennenex.mathgames.math.R.drawable.ic_sound));
        } else {
            prefs.setBoolean("game_sounds", true);
            binding.soundButton.setIcon(d.i.e.a.d(o0(), com.rennenex.mathgames.math.R.drawable.ic_sound_off));
        }
    }

    /**
     * Builds and shows the about dialog with its version text, pro status and privacy-policy link.
     */
    public final void showAboutDialog() {
        c_2 contextThemeWrapper = new c_2(o0(), com.rennenex.mathgames.math.R.style.AppTheme);
        e.c.b.c.w.b builder = new e.c.b.c.w.b(contextThemeWrapper);
        // Uses the cached inflater field when it is set. Otherwise l0(null) supplies one.
        View aboutDialogView = ((this.a0_2 == null) ? l0(null) : this.a0_2)
                .inflate(com.rennenex.mathgames.math.R.layout.about_game, null);

        TextView versionText = (TextView) aboutDialogView.findViewById(com.rennenex.mathgames.math.R.id.version);
        // The version text is fixed here, so it has to be updated by hand.
        String ver = "version 1.0.7";
        versionText.setText(ver);

        TextView pro_status = (TextView) aboutDialogView.findViewById(com.rennenex.mathgames.math.R.id.pro_status);
        if (prefs.sharedPreferences.getBoolean("is_pro_enabled", false)) {
            pro_status.setText("Pro Enabled");
            pro_status.setTextColor(d.i.e.a.c(o0(), com.rennenex.mathgames.math.R.color.colorPrimaryDark));
        }
        aboutDialogView.findViewById(com.rennenex.mathgames.math.R.id.textView5).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            o0().startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://policies.example/captionsappprivacypolicy/Riddles/"
                                    )));
                        } catch (Exception e) {
                        }
                    }
                }
        );
        // These three fields of builder.a_5 are assigned before builder.a() builds the dialog, so
        // any change to them has to happen before that call.
        builder.a_5.o = aboutDialogView;
        builder.a_5.n = 0;
        builder.a_5.p = false;
        builder.a().show();
    }

    @Override
    public void P( Bundle savedInstanceState) {
        super.P(savedInstanceState);
        // The view model is keyed to o0(), so it is shared with other fragments that ask for it
        // the same way, such as IapFragment.
        viewModel = new b0(o0()).a(ProViewModel.class);
    }
}
