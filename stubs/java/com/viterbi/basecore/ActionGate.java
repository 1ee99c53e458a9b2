/** Stand-in for the ad SDK (not served): the ad gate before an action shows nothing and runs the action. */
package com.viterbi.basecore;

import android.app.Activity;

public class ActionGate {
    private static final ActionGate INSTANCE = new ActionGate();

    public interface ActionCallback {
        void onAction();
    }

    public static ActionGate getInstance() {
        return INSTANCE;
    }

    public void runAction(Activity activity, ActionCallback callback) {
        callback.onAction();
    }
}
