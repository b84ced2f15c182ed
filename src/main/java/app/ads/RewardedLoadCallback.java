/*
 * Takes the result of a rewarded ad load: b() stores the ad on MainActivity and sets a
 * FullscreenCallback on the ad's c.n field, so that callback can later clear and reload it; a()
 * clears the activity's field.
 */
package app.ads;

import com.rennenex.mathgames.math.MainActivity;

import e.c.b.b.a.f0.a;
import e.c.b.b.a.m;
import e.c.b.b.e.a.v80;

public class RewardedLoadCallback extends e.c.b.b.a.f0.b {

    public final MainActivity activity;

    @Override
    public void b(Object o){
        a rewardedAd = (a) o;
        activity.rewardedAd = rewardedAd;
        FullscreenCallback fullscreenCallback = new FullscreenCallback(this);


        ((v80)rewardedAd).c.n=fullscreenCallback;

    }

    @Override
    public void a(m e) {
        activity.rewardedAd = null;

    }

    public RewardedLoadCallback(MainActivity activity) {
        super();
        this.activity = activity;
    }
}
