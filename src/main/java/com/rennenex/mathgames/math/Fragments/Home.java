/*
 * Start screen of the game. onCreate gets the activity-scoped GameViewModel. onCreateView binds
 * seven required views, reads the pro and sound flags through SettingsStore, and wires the
 * buttons: play, levels and get-pro navigate, about opens a dialog, sound flips a stored flag, and
 * rate-us opens an external link. onViewCreated then observes the view model's purchaseUpdate to
 * hide the get-pro button. prefs is created in onCreateView, and the sound toggle and the about
 * dialog read it, so both only work after the view is built.
 */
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
import androidx.core.content.ContextCompat;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.rennenex.mathgames.math.MainActivity;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Observer;

import app.audio.SettingsStore;
import app.viewmodel.GameViewModel;
import app.databinding.HomeBinding;
import app.audio.SoundPlayer;

public class Home extends Fragment {
    /**
     * Set in onCreateView and cleared in onDestroyView. The click handlers and the observer that
     * use it run only while it is set.
     */
    public HomeBinding binding;
    /**
     * Set in onCreate, which runs before onViewCreated subscribes to purchaseUpdate.
     */
    public GameViewModel viewModel;
    /**
     * Holds the shared preferences. Reads go straight to its prefs field and writes go through
     * saveBoolean.
     */
    public SettingsStore prefs;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.rennenex.mathgames.math.R.layout.fragment_home, container, false);
        // Id of the first required view that is missing from the layout
        int missingId = com.rennenex.mathgames.math.R.id.about_button;
        MaterialButton aboutButton = view.findViewById(com.rennenex.mathgames.math.R.id.about_button);
        if (aboutButton != null) {
            missingId = com.rennenex.mathgames.math.R.id.button;
            MaterialButton levelsButton = view.findViewById(com.rennenex.mathgames.math.R.id.button);
            if (levelsButton != null) {
                missingId = com.rennenex.mathgames.math.R.id.button2;
                MaterialButton playButton = view.findViewById(com.rennenex.mathgames.math.R.id.button2);
                if (playButton != null) {
                    missingId = com.rennenex.mathgames.math.R.id.game_sounds;
                    MaterialButton soundButton = view.findViewById(com.rennenex.mathgames.math.R.id.game_sounds);
                    if (soundButton != null) {
                        missingId = com.rennenex.mathgames.math.R.id.get_pro;
                        MaterialButton getProButton = view.findViewById(com.rennenex.mathgames.math.R.id.get_pro);
                        if (getProButton != null) {
                            missingId = com.rennenex.mathgames.math.R.id.imageView;
                            ImageView imageView = view.findViewById(com.rennenex.mathgames.math.R.id.imageView);
                            if (imageView != null) {
                                missingId = com.rennenex.mathgames.math.R.id.rate_us;
                                MaterialButton rateUsButton = view.findViewById(com.rennenex.mathgames.math.R.id.rate_us);
                                if (rateUsButton != null) {
                                    // The root is cast to ConstraintLayout, so the layout root
                                    // must be one.
                                    binding = new HomeBinding((ConstraintLayout) view, aboutButton, levelsButton,
                                            playButton, soundButton, getProButton, imageView, rateUsButton);
                                    // The pro flag is read once while the view is built. A
                                    // purchase made later is picked up by the observer in onViewCreated.
                                    prefs = new SettingsStore(requireActivity());
                                    if (prefs.prefs.getBoolean("is_pro_enabled", false)) {
                                        binding.getProButton.setVisibility(View.GONE);
                                    }
                                    // The count is read once per view and captured by the play
                                    // lambda. If three levels are unlocked, the game opens with
                                    // current_level 3. A level unlocked later is only seen after
                                    // the view is built again.
                                    int currentLevel = MainActivity.database.getLevelsDao().getUnlockedLevelCount();

                                    binding.playButton.setOnClickListener(v -> {

                                        SoundPlayer.play(0, requireActivity());
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("current_level", currentLevel);
                                        // The level is passed in the bundle under "current_level",
                                        // the same key the hint dialog reads from its arguments.
                                        NavHostFragment.findNavController(Home.this).navigate(com.rennenex.mathgames.math.R.id.action_home_fragment_to_gameView, bundle);
                                    });
                                    binding.levelsButton.setOnClickListener(v -> {
                                        SoundPlayer.play(0, requireActivity());
                                        NavHostFragment.findNavController(Home.this).navigate(com.rennenex.mathgames.math.R.id.action_home_fragment_to_levelsFragment);
                                    });
                                    binding.aboutButton.setOnClickListener(v -> {
                                        SoundPlayer.play(0, requireActivity());
                                        showAboutDialog();
                                    });
                                    // The purchase screen is opened with no arguments. Its back
                                    // button pops the stack and returns here.
                                    binding.getProButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            SoundPlayer.play(0, requireActivity());
                                            NavHostFragment.findNavController(Home.this).navigate(com.rennenex.mathgames.math.R.id.action_home_fragment_to_iapFragment, null);
                                        }
                                    });
                                    // "game_sounds" defaults to false. When the flag is true the
                                    // button shows ic_sound_off, otherwise ic_sound, and
                                    // onSoundToggleClicked keeps the same mapping after each flip.
                                    if(prefs.prefs.getBoolean("game_sounds", false)) {
                                        binding.soundButton.setIcon(ContextCompat.getDrawable(requireActivity(), com.rennenex.mathgames.math.R.drawable.ic_sound_off));
                                    } else {
                                        binding.soundButton.setIcon(ContextCompat.getDrawable(requireActivity(), com.rennenex.mathgames.math.R.drawable.ic_sound));
                                    }
                                    binding.soundButton.setOnClickListener(this::onSoundToggleClicked);
                                    // The link opens through ACTION_VIEW. Any exception, such as
                                    // no app to handle it, is caught and dropped, so the tap then
                                    // has no effect. Unlike the other buttons, this one plays no
                                    // sound.
                                    binding.rateUsButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            try {
                                                requireActivity().startActivity(new Intent(Intent.ACTION_VIEW,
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
        // This line runs only when a lookup failed. The message carries the full resource name of
        // the missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The observer ignores the value it receives and hides the button on every update. Because
        // it uses the view lifecycle owner, it is only called while the view, and so the binding,
        // exist.
        Observer<Integer> observer = isPro -> binding.getProButton.setVisibility(View.GONE);
        // The observer is tied to this fragment's view, so it ends with the binding that onDestroyView() clears.
        viewModel.purchaseUpdate.observe(getViewLifecycleOwner(), observer);
    }

    /**
     * The flag is read and then its inverse is written, with the icon changed to match. For
     * example, false becomes true, which is saved and shows ic_sound_off. A second tap restores
     * false and ic_sound.
     */
    public void onSoundToggleClicked(View view) {
        if(prefs.prefs.getBoolean("game_sounds", false)) {
            prefs.saveBoolean("game_sounds", false);
            binding.soundButton.setIcon(ContextCompat.getDrawable(requireActivity(), com.rennenex.mathgames.math.R.drawable.ic_sound));
        } else {
            prefs.saveBoolean("game_sounds", true);
            binding.soundButton.setIcon(ContextCompat.getDrawable(requireActivity(), com.rennenex.mathgames.math.R.drawable.ic_sound_off));
        }
    }

    /**
     * A new dialog is built on each call. The AppTheme wrapper gives the Material dialog builder a
     * themed context.
     */
    public final void showAboutDialog() {
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(requireActivity(), com.rennenex.mathgames.math.R.style.AppTheme);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(contextThemeWrapper);
        // With a null parent, the inflated root's layout params are not applied; the dialog hosts
        // the view once it is set.
        View aboutDialogView = getLayoutInflater()
                .inflate(com.rennenex.mathgames.math.R.layout.about_game, null);

        TextView versionText = aboutDialogView.findViewById(com.rennenex.mathgames.math.R.id.version);
        // The version text is a fixed string here, not read from the package info.
        versionText.setText("version 1.0.7");

        TextView pro_status = aboutDialogView.findViewById(com.rennenex.mathgames.math.R.id.pro_status);
        // The status text and color change only when the pro flag is set. Otherwise the layout's
        // own text stays.
        if (prefs.prefs.getBoolean("is_pro_enabled", false)) {
            pro_status.setText("Pro Enabled");
            pro_status.setTextColor(ContextCompat.getColor(requireActivity(), com.rennenex.mathgames.math.R.color.colorPrimaryDark));
        }
        // textView5 opens the policy link through ACTION_VIEW. Any exception is swallowed, as with
        // the rate-us button.
        aboutDialogView.findViewById(com.rennenex.mathgames.math.R.id.textView5).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            requireActivity().startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://policies.example/captionsappprivacypolicy/Riddles/"
                                    )));
                        } catch (Exception e) {
                        }
                    }
                }
        );
        // The view is set before builder.create() builds the dialog.
        builder.setView(aboutDialogView);
        // The dialog is not stored, so each tap on about shows a new one.
        builder.create().show();
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is keyed to requireActivity(), so it is shared with other fragments that ask for it
        // the same way, such as IapFragment.
        viewModel = new ViewModelProvider(requireActivity()).get(GameViewModel.class);
    }
}
