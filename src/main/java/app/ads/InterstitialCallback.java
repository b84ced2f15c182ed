/*
 * Handles calls from the ad library on an interstitial loaded by InterstitialLoadCallback,
 * reaching MainActivity through that parent. a() moves the answer fragment to its next level and
 * starts loading another interstitial; c() clears the activity's interstitial field; b() ignores
 * the error it gets.
 */
package app.ads;

import com.rennenex.mathgames.math.Fragments.CorrectAnswerFragment;
import com.rennenex.mathgames.math.MainActivity;

import e.c.b.b.a.a0.a;
import e.c.b.b.a.f_2;

public class InterstitialCallback extends e.c.b.b.a.l{

    public final InterstitialLoadCallback parent;


    @Override
    public void a(){
            ((CorrectAnswerFragment)parent.activity.answerFragment).goToNextLevel();
            MainActivity activity = parent.activity;
            // load the next interstitial ad
            f_2.a builder = new f_2.a();
            // The next load uses a fresh InterstitialLoadCallback bound to the same activity.
            a.a(activity, "ca-app-pub-0000000000000000/0000000000", new f_2(builder), new InterstitialLoadCallback(activity));
    }

    @Override
    public void c(){

        parent.activity.interstitialAd = null;
    }

    /**
     * The error is dropped, so the activity's interstitial field keeps whatever value it holds.
     */
    @Override
    public void b(e.c.b.b.a.a error){

    }


    public InterstitialCallback(InterstitialLoadCallback parent) {
        super();
        this.parent = parent;
    }
}
