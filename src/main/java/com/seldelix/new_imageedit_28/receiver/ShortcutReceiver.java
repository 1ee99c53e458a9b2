/*
 * Forwards each received broadcast's action string to the "ShortcutReceiver" channel of
 * EaseLiveDataBus, so listeners must subscribe with that exact key and the String type.
 */
package com.seldelix.new_imageedit_28.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.seldelix.new_imageedit_28.utils.EaseLiveDataBus;

public class ShortcutReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        EaseLiveDataBus.get().with("ShortcutReceiver", String.class).postValue(intent.getAction());
    }
}
