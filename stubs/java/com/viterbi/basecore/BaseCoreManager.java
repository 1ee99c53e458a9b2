/** Stand-in for the ad SDK (not served): shows no ad; keeps the personalised-content switch in SharedPreferences. */
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

public class BaseCoreManager {
    private static final BaseCoreManager INSTANCE = new BaseCoreManager();

    public static BaseCoreManager getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("basecore", Context.MODE_PRIVATE);
    }

    public boolean isPersonalizedEnabled(Context context) {
        return sp(context).getBoolean("personalized", true);
    }

    public void setPersonalizedEnabled(Context context, boolean enabled) {
        sp(context).edit().putBoolean("personalized", enabled).apply();
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }

    public void showForActivity(Activity activity) {
    }

    public void onPageResume(Activity activity, PageLocation location) {
    }
}
