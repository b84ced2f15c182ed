package app.ads;

import com.rennenex.mathgames.math.MainActivity;

import e.c.b.b.a.y.c_2;

public final class ActivityListener implements c_2 {

    public final MainActivity activity;

    public ActivityListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public final void a(e.c.b.b.a.y.b status){
        // Hands the status straight to onAdsInitialized on the held activity.
        activity.onAdsInitialized(status);
    }
}
