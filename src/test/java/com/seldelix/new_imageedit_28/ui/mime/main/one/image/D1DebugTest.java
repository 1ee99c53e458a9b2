package com.seldelix.new_imageedit_28.ui.mime.main.one.image;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.gyjw.gjxlhg.R;
import com.seldelix.new_imageedit_28.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class D1DebugTest {
    @Test
    public void debug() {
        ShadowLog.stream = System.out;
        ShadowLog.stream = System.out;
        try {
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(100, 100, android.graphics.Bitmap.Config.ARGB_8888);
        java.io.File f = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "x.png");
        try (java.io.FileOutputStream o = new java.io.FileOutputStream(f)) { b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, o); }
        android.content.Intent i = new android.content.Intent().putExtra("path", f.getPath());
        PictureObscureActivity a = Robolectric.buildActivity(PictureObscureActivity.class, i).setup().get();
        for (int k = 0; k < 100; k++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); }
        android.widget.ImageView iv = a.findViewById(R.id.iv_img);
        System.out.println("DBG drawable=" + iv.getDrawable() + " size=" + iv.getWidth() + "x" + iv.getHeight());
        } catch (Exception e) { throw new RuntimeException(e); }
    }
}
