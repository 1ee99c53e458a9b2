package com.seldelix.new_imageedit_28.common;

import com.blankj.utilcode.util.Utils;
import com.viterbi.common.base.VTBApplication;

/** The application: channel and the agreement / privacy page addresses. */
public class App extends VTBApplication {
    public static String channelName = "official";
    public static String termsUrl = "file:///android_asset/terms.html";
    public static String privacyUrl = "file:///android_asset/privacy.html";

    @Override
    public void onCreate() {
        super.onCreate();
        // utilcodex's own start-up provider is not merged into this build's manifest, so it starts here
        Utils.init(this);
    }

    @Override
    public void initThirdSdk() {
        // nothing here needs consent before it starts: the ad stand-in starts through CoreManager.init in the launcher
    }
}
