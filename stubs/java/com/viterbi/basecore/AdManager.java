/** Stand-in for the ad SDK (not served): loads and shows no ad. */
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void loadContainerAd(Activity activity, ViewGroup container) {
    }

    public void showPageAd(Activity activity, AdPosition position) {
    }
}
