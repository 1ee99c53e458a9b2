/*
 * Shows one theme's preview, wallpaper and name, taken from the intent, and passes "use icon" and
 * "use wallpaper" taps to the presenter, each wrapped in ActionGate.runAction. onCreate reads the
 * extras, sets the layout, creates a ThemePresenter from them and calls loadTheme. For icons, a
 * ShortcutPermission.check result of 0 calls addShortcuts at once. Otherwise a tips popup is shown
 * unless the "permission_tips" preference is true or the popup has already been shown in this
 * process. Dismissing the popup opens the app's details settings.
 */
package com.seldelix.new_imageedit_28.ui.mime.main.three;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.gyjw.gjxlhg.R;
import com.seldelix.new_imageedit_28.databinding.ActivityThemeDetailBinding;
import com.seldelix.new_imageedit_28.entitys.ThemeBean;
import com.seldelix.new_imageedit_28.ui.mime.main.three.presenter.ThemeActions;
import com.seldelix.new_imageedit_28.ui.mime.main.three.presenter.ThemeView;
import com.seldelix.new_imageedit_28.ui.mime.main.three.presenter.ThemePresenter;
import com.seldelix.new_imageedit_28.utils.ShortcutPermission;
import com.seldelix.new_imageedit_28.widget.pop.PermissionTipsPopup;
import com.viterbi.basecore.ActionGate;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.utils.SharedPreferencesUtil;

public class ThemeDetailActivity extends BaseActivity<ActivityThemeDetailBinding, ThemeActions> implements ThemeView {

    private static final String TAG = "ThemeDetailActivity";

    /**
     * Null when the "theme" extra is missing; initView and bindEvent then skip their work.
     */
    private ThemeBean themeBean;
    /**
     * -1 when the extra is absent; it is only passed on to the presenter.
     */
    private int themeType;

    /**
     * Empty, so nothing in this screen changes through this method.
     */
    public void showTheme(ThemeBean bean) {

    }


    @Override
    public void initView() {

        if (themeBean != null) {
            binding.ivThmemPreview.setImageResource(themeBean.getPreviewId());
            binding.ivThmemWallpaper.setImageResource(themeBean.getBgId());
            binding.tvThemeName.setText(themeBean.getThemeName());
        }


    }

    @Override
    public void bindEvent() {
        // Without a bean, no click listener is set, so even the back button does nothing.
        if (themeBean != null) {
            binding.setOnClickListener(this::onClickCallback);
        }
    }

    /**
     * 设置图标主题
     */
    private void setIcon() {
        presenter.addShortcuts();
    }

    PermissionTipsPopup tipsDialog;
    /**
     * Static, so it is shared by every instance in the process. Once the popup has been shown,
     * later icon taps call setIcon even if the check still fails.
     */
    static boolean isShow = false;

    private void showPermissionTipsDialog() {
        // Created lazily on first need and reused afterwards.
        if (tipsDialog == null) {
            tipsDialog = new PermissionTipsPopup(this, new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Any dismissal opens the app details settings through the application
                    // context.
                    ShortcutPermission.launchAppDetailsSettings(VTBApplication.getInstance());
                }
            });
        }
        tipsDialog.show();
        isShow = true;
    }

    @Override
    public void onClickCallback(View V) {
        int id = V.getId();

        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.btn_use_icon) {
            ActionGate.getInstance().runAction(ThemeDetailActivity.this, new ActionGate.ActionCallback() {
                @Override
                public void onAction() {

                    // A result of 0 goes straight to setIcon; any other value goes through the
                    // tips check below.
                    int check = ShortcutPermission.check(getApplicationContext());
                    if (check == 0) {
                        setIcon();
                    } else {
                        // Example: with the preference false and isShow false, the popup appears;
                        // after it is dismissed, isShow is true, so the next tap calls setIcon.
                        boolean permission_tips = SharedPreferencesUtil.getBoolean(ThemeDetailActivity.this, "permission_tips", false);
                        if (permission_tips || isShow) {
                            setIcon();
                        } else {
                            showPermissionTipsDialog();
                        }
                    }
                }
            });

        } else if (id == R.id.btn_use_wallpaper) {
            ActionGate.getInstance().runAction(ThemeDetailActivity.this, new ActionGate.ActionCallback() {
                @Override
                public void onAction() {
                    presenter.setWallpaper();
                }
            });

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are read before createPresenter because the presenter receives the type and
        // bean when it is constructed.
        themeBean = (ThemeBean) getIntent().getSerializableExtra("theme");
        themeType = getIntent().getIntExtra("themeType", -1);

        setDataBindingLayout(R.layout.activity_theme_detail);
        createPresenter(new ThemePresenter(this, this, themeType, themeBean, this));
        // Must follow createPresenter, since it calls the presenter just created.
        presenter.loadTheme();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showLoadingDialog(String string) {
        super.showLoadingDialog(string);
    }
}
