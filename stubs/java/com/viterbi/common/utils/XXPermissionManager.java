/** Stand-in for the maker's base library (not served): runtime permissions with a confirm popup first; storage permissions follow the platform (no WRITE_ on API 30+, READ_MEDIA_IMAGES on API 33+). */
package com.viterbi.common.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.viterbi.common.widget.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class XXPermissionManager {
    private static final AtomicInteger nextKey = new AtomicInteger();

    public interface PermissionListener {
        void requestResult(boolean result);
    }

    private static String[] adapt(String... permissions) {
        List<String> list = new ArrayList<>();
        for (String p : permissions) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(p)) continue;
            list.add(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && Manifest.permission.READ_EXTERNAL_STORAGE.equals(p) ? Manifest.permission.READ_MEDIA_IMAGES : p);
        }
        return list.toArray(new String[0]);
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String p : adapt(permissions)) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public static void requestPersmissionsOnConfirmPopupPrompt(Fragment fragment, boolean confirmFirst, boolean cancelable, String title, String content,
                                                               boolean promptOnDenied, String deniedPrompt, PermissionListener listener, String... permissions) {
        requestPersmissionsOnConfirmPopupPrompt(fragment.requireActivity(), confirmFirst, cancelable, title, content, promptOnDenied, deniedPrompt, listener, permissions);
    }

    public static void requestPersmissionsOnConfirmPopupPrompt(FragmentActivity activity, boolean confirmFirst, boolean cancelable, String title, String content,
                                                               boolean promptOnDenied, String deniedPrompt, PermissionListener listener, String... permissions) {
        if (isGranted(activity, permissions)) {
            listener.requestResult(true);
            return;
        }
        Runnable request = () -> {
            ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = activity.getActivityResultRegistry().register("XXPermissionManager" + nextKey.incrementAndGet(),
                    new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                        launcher[0].unregister();
                        boolean granted = isGranted(activity, permissions);
                        if (!granted && promptOnDenied) Toast.makeText(activity, deniedPrompt, Toast.LENGTH_LONG).show();
                        listener.requestResult(granted);
                    });
            launcher[0].launch(adapt(permissions));
        };
        if (!confirmFirst) {
            request.run();
            return;
        }
        ConfirmDialog dialog = new ConfirmDialog(activity, title, content, new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                request.run();
            }

            @Override
            public void cancel() {
                listener.requestResult(false);
            }
        });
        dialog.setCancelable(cancelable);
        dialog.show();
    }
}
