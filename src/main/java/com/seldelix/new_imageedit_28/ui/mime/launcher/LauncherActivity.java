/*
 * Runs the first screen. It checks whether the user has already agreed to the privacy terms; if
 * not, it shows a PermissionsDialog while the presenter fetches wallpapers in the background.
 * Agreeing, or an agreement stored earlier, asks the presenter to start after a delay. The
 * presenter then calls toMain, which initialises CoreManager, shows its splash in the container
 * view, and finally opens MainActivity and finishes this activity. Declining exits the whole
 * application.
 */
package com.seldelix.new_imageedit_28.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.gyjw.gjxlhg.R;
import com.seldelix.new_imageedit_28.common.App;
import com.seldelix.new_imageedit_28.databinding.ActivityLauncherBinding;
import com.seldelix.new_imageedit_28.entitys.WallpaperEntity;
import com.seldelix.new_imageedit_28.ui.mime.main.MainActivity;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import java.util.List;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {

    @Override
    public void initView() {}

    @Override
    public void bindEvent() {
        // Swallow touches on the masker while the core overlay is showing
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning false when no overlay is showing lets touches reach the views below as
                // usual.
                if (CoreManager.getInstance().isShowing())
                    return true;
                return false;
            }
        });
    }

    @Override
    public void onClickCallback(View view) {}

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // permissionsCheck calls into presenter, so the presenter has to be created before it
        // runs.
        createPresenter(new LauncherPresenterImpl(mContext, this));
        permissionsCheck();
    }

    @Override
    public void toMain() {
        // The splash is started only from the init callback, so CoreManager is initialised with
        // the channel name before showSplash runs.
        CoreManager.getInstance().init(this, App.channelName, new CoreManager.InitCallback() {
            @Override
            public void onInitFinished() {
                start();
            }
        });
    }

    @Override
    public void getWallpaperSuccess(List<WallpaperEntity> datas) {

    }

    private void permissionsCheck() {
        // On a first run, with the flag not yet stored, the wallpaper fetch starts alongside the
        // dialog, so the local list can be seeded before the user answers. On later runs both the
        // dialog and the fetch are skipped.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            showPermissionsDialog();
            presenter.loadWallpapers();
        } else {
            presenter.startAfterDelay();
        }
    }

    private void showPermissionsDialog() {
        Dialog dialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onNo() {
                // Declining the terms ends the app rather than continuing without agreement.
                VTBApplication.getInstance().exit();
            }

            @Override
            public void onXieyi() {
                // Both document callbacks open the same screen. The type extra picks agreement or
                // privacy text, and each callback passes its own URL extra.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "Example Co.");
                intent.putExtra("replayAppName", "fulione");
                intent.putExtra("app_terms", App.termsUrl);
                startActivity(intent);
            }

            @Override
            public void onYes() {
                //初始化第三方sdk
                VTBApplication.getInstance().initThirdSdk();
                // startAfterDelay only schedules work, so the flag is written before toMain runs.
                // Once it is stored, later launches take the else branch in permissionsCheck and
                // never show this dialog.
                presenter.startAfterDelay();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onYinsi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "Example Co.");
                intent.putExtra("replayAppName", "fulione");
                intent.putExtra("channelType", App.channelName);
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
            }
        });
        // The dialog is shown only if the activity is not already finishing, so no dialog is
        // opened on a closing window.
        if (!mContext.isFinishing())
            dialog.show();

    }

    private void start() {
        CoreManager.getInstance().showSplash(this, binding.container, new CoreManager.SplashCallback() {
            @Override
            public void onSplashFinished() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // Finishing the launcher takes it off the back stack, so Back in MainActivity does
                // not return to the splash.
                finish();
            }
        });
    }
}
