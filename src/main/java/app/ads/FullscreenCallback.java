/*
 * When the ad library calls a(), clears the activity's rewarded ad through the owning
 * RewardedLoadCallback and calls loadRewardedAd to fetch another; c() does nothing.
 */
package app.ads;

import com.rennenex.mathgames.math.MainActivity;

public class FullscreenCallback extends e.c.b.b.a.l{
    public final RewardedLoadCallback owner;

    @Override
    public void a() {
        MainActivity activity = owner.activity;
        activity.rewardedAd = null;
        activity.loadRewardedAd();
    }
    @Override
    public void c(){}

    public FullscreenCallback(RewardedLoadCallback owner)
    {
        super();
        this.owner = owner;
    }
}
