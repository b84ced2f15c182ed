/*
 * Runs the purchase screen. onCreate gets the same activity-scoped GameViewModel that Home
 * observes, so both fragments share one instance. onCreateView checks eleven required views in a
 * fixed order, builds the binding, and adds listeners to four of them: buy, back, privacy policy
 * and terms. The binding exists only between onCreateView and onDestroyView.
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

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.button.MaterialButton;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.GameViewModel;
import app.databinding.IapBinding;
import app.audio.SoundPlayer;

/**
 * Purchase screen. The buy button starts a purchase through the shared GameViewModel, and the
 * screen also offers back, privacy-policy and terms links.
 */
public class IapFragment extends Fragment {
    /**
     * Set in onCreateView and set to null in onDestroyView.
     */
    public IapBinding binding;
    /**
     * Scoped to the activity, so the instance outlives this fragment and is shared with Home.
     */
    public GameViewModel viewModel;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                    Bundle savedInstanceState) {
        // Each successful lookup moves missingId to the next id, so the exception names the first
        // view that is absent.
        View view = inflater.inflate(com.rennenex.mathgames.math.R.layout.fragment_iap, container, false);
        // Id of the first required view that is missing from the layout
        int missingId = com.rennenex.mathgames.math.R.id.back_button;
        MaterialButton backButton = view.findViewById(com.rennenex.mathgames.math.R.id.back_button);
        if (backButton != null) {
            missingId = com.rennenex.mathgames.math.R.id.dot;
            TextView dot = view.findViewById(com.rennenex.mathgames.math.R.id.dot);
            if (dot != null) {
                missingId = com.rennenex.mathgames.math.R.id.future;
                AppCompatTextView future = view.findViewById(com.rennenex.mathgames.math.R.id.future);
                if (future != null) {
                    missingId = com.rennenex.mathgames.math.R.id.get_pro;
                    MaterialButton getProButton = view.findViewById(com.rennenex.mathgames.math.R.id.get_pro);
                    if (getProButton != null) {
                        missingId = com.rennenex.mathgames.math.R.id.hints_n_answers;
                        AppCompatTextView hintsAndAnswers = view.findViewById(com.rennenex.mathgames.math.R.id.hints_n_answers);
                        if (hintsAndAnswers != null) {
                            missingId = com.rennenex.mathgames.math.R.id.math_pro;
                            AppCompatTextView mathPro = view.findViewById(com.rennenex.mathgames.math.R.id.math_pro);
                            if (mathPro != null) {
                                missingId = com.rennenex.mathgames.math.R.id.no_ads;
                                AppCompatTextView noAds = view.findViewById(com.rennenex.mathgames.math.R.id.no_ads);
                                if (noAds != null) {
                                    missingId = com.rennenex.mathgames.math.R.id.privacy_pplicy;
                                    TextView privacyPolicy = view.findViewById(com.rennenex.mathgames.math.R.id.privacy_pplicy);
                                    if (privacyPolicy != null) {
                                        missingId = com.rennenex.mathgames.math.R.id.promo_image;
                                        ImageView promoImage = view.findViewById(com.rennenex.mathgames.math.R.id.promo_image);
                                        if (promoImage != null) {
                                            missingId = com.rennenex.mathgames.math.R.id.restore_purchase;
                                            MaterialButton restorePurchaseButton = view.findViewById(com.rennenex.mathgames.math.R.id.restore_purchase);
                                            if (restorePurchaseButton != null) {
                                                missingId = com.rennenex.mathgames.math.R.id.terms;
                                                TextView terms = view.findViewById(com.rennenex.mathgames.math.R.id.terms);
                                                if (terms != null) {
                                                    // The root must be a ConstraintLayout for this cast
                                                    // to succeed.
                                                    binding = new IapBinding((ConstraintLayout) view, backButton, dot,
                                                            future, getProButton, hintsAndAnswers, mathPro, noAds,
                                                            privacyPolicy, promoImage, restorePurchaseButton, terms);
                                                    // The purchase goes through the view model with
                                                    // argument 0. No sound plays here, unlike the back
                                                    // button.
                                                    binding.getProButton.setOnClickListener(v -> viewModel.startPurchase(0));
                                                    // Popping the stack returns to whichever screen
                                                    // opened this one. Both Home and LevelsFragment
                                                    // navigate here.
                                                    binding.backButton.setOnClickListener(v -> {
                                                        SoundPlayer.play(0, requireActivity());
                                                        NavHostFragment.findNavController(IapFragment.this).popBackStack();
                                                    });
                                                    // The link opens through ACTION_VIEW. Adding the
                                                    // empty string leaves the address unchanged. Any
                                                    // exception, such as no handler for the link, is
                                                    // caught and ignored, so the tap then does nothing.
                                                    binding.privacyPolicy.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            try {
                                                                requireActivity().startActivity(new Intent(Intent.ACTION_VIEW,
                                                                        Uri.parse("https://policies.example/captionsappprivacypolicy/Riddles/" +
                                                                                "")));
                                                            } catch (Exception e) {
                                                            }
                                                        }
                                                    });
                                                    // Same pattern as the privacy link: an external view
                                                    // intent whose failures are silently dropped.
                                                    binding.terms.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            try {
                                                                requireActivity().startActivity(new Intent(Intent.ACTION_VIEW,
                                                                        Uri.parse("https://policies.example/captionsappprivacypolicy/FontsKeyboard/terms/" +
                                                                                "")));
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
                    }
                }
            }
        }
        // This line runs only after a failed lookup. The message names the missing view's full
        // resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view. The click lambdas belong to that view
        // and go away with it.
        binding = null;
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is created in onCreate, before onCreateView runs, so the click listener always finds it
        // set.
        viewModel = new ViewModelProvider(requireActivity()).get(GameViewModel.class);
    }
}
