// Stand-in for the ad service (interstitials, native and collapsible banners): it shows no ad.
package com.vellalor.fakeinstagram.cofigs;

import android.app.Activity;
import android.widget.RelativeLayout;

public class Utils {

    public static void ShowInterstitialAds(Activity activity, int interval) {
    }

    public static void ShowBannerNatives(Activity activity, RelativeLayout layAds) {
    }

    public static void ShowBannerCollapse(Activity activity, RelativeLayout layAds) {
    }
}
