/*
 * Holds final references to twelve views, each set once by the constructor and never reassigned: a
 * root layout, three material buttons, plain and AppCompat text views and a promo image.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class IapBinding {
    public final ConstraintLayout root;
    public final MaterialButton backButton;
    public final TextView dot;
    public final AppCompatTextView future;
    public final MaterialButton getProButton;
    public final AppCompatTextView hintsAndAnswers;
    public final AppCompatTextView mathPro;
    public final AppCompatTextView noAds;
    public final TextView privacyPolicy;
    public final ImageView promoImage;
    public final MaterialButton restorePurchaseButton;
    public final TextView terms;

    /**
     * AppCompatTextView extends TextView, so an AppCompatTextView fits where dot, privacyPolicy or
     * terms is expected; the three AppCompat parameters and the three button parameters are also
     * interchangeable by type, so a misordered call compiles.
     */
    public IapBinding(ConstraintLayout root, MaterialButton backButton, TextView dot, AppCompatTextView future, MaterialButton getProButton, AppCompatTextView hintsAndAnswers, AppCompatTextView mathPro, AppCompatTextView noAds, TextView privacyPolicy, ImageView promoImage, MaterialButton restorePurchaseButton, TextView terms) {
        this.root = root;
        this.backButton = backButton;
        this.dot = dot;
        this.future = future;
        this.getProButton = getProButton;
        this.hintsAndAnswers = hintsAndAnswers;
        this.mathPro = mathPro;
        this.noAds = noAds;
        this.privacyPolicy = privacyPolicy;
        this.promoImage = promoImage;
        this.restorePurchaseButton = restorePurchaseButton;
        this.terms = terms;
    }
}
