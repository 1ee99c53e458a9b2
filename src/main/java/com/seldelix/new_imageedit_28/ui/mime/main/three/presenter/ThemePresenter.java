/*
 * Drives a single theme screen: it unpacks the theme's folder into app storage and parses its icon
 * list, sets the theme background as the home-screen wallpaper, and pins one launcher shortcut per
 * listed app. Shortcut pinning is a chain held together by addIndex. addShortcuts resets it to
 * zero and addNextShortcut requests the shortcut at that index. Each message on the
 * ShortcutReceiver bus then advances the index and requests the next one. loadTheme must fill
 * appIcons before addShortcuts can do anything, and unsubscribe clears the list and cancels the
 * permission timer.
 */
package com.seldelix.new_imageedit_28.ui.mime.main.three.presenter;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.seldelix.new_imageedit_28.entitys.AppIconBean;
import com.seldelix.new_imageedit_28.entitys.ThemeBean;
import com.seldelix.new_imageedit_28.utils.EaseLiveDataBus;
import com.seldelix.new_imageedit_28.utils.FileUtils;
import com.seldelix.new_imageedit_28.utils.PackageInfoManager;
import com.seldelix.new_imageedit_28.utils.ShortcutPermission;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ThemePresenter extends BaseCommonPresenter<ThemeView> implements ThemeActions {

    private final Context context;

    private Disposable shortcutDisposable;

    private final int themeId;

    /**
     * Index into appIcons of the shortcut being requested; the bus observer advances it on
     * confirmation, and addNextShortcut advances it when a request fails.
     */
    private int addIndex;

    private final ThemeBean theme;

    /**
     * Apps from the theme config whose icon file exists; null until loadTheme has parsed a usable
     * config, and the vivo path removes already pinned entries from it in place.
     */
    private List<AppIconBean> appIcons;

    /**
     * Pending two-second permission timer; it is cancelled by the first bus confirmation, by
     * completion of the chain, or by unsubscribe.
     */
    private Disposable timeoutDisposable;

    private WallpaperManager wallpaperManager;

    public ThemePresenter(ThemeView view, Context context, int themeId, ThemeBean theme, LifecycleOwner owner) {
        super(view);
        this.context = context;
        this.themeId = themeId;
        this.theme = theme;
        wallpaperManager = WallpaperManager.getInstance(context.getApplicationContext());
        // 接收添加快捷方式广播
        observeShortcutReceiver(owner);
    }

    private void observeShortcutReceiver(LifecycleOwner owner) {
        // Each received action counts as confirmation that the last requested shortcut was added:
        // the timeout is cancelled and the chain moves to the next index; the action string itself
        // is ignored.
        EaseLiveDataBus.get().with("ShortcutReceiver", String.class).observe(owner, new Observer<String>() {
            @Override
            public void onChanged(String action) {
                if (timeoutDisposable != null && !timeoutDisposable.isDisposed()) {
                    timeoutDisposable.dispose();
                }
                addIndex++;
                addNextShortcut();
            }
        });
    }


    // 开启定时任务
    private void startPermissionTimeout() {
        // Fires only when no bus confirmation cancels it within 2 seconds; it then hides loading,
        // asks for the shortcut permission and opens this app's details settings. It is armed only
        // once per chain, on vivo, before the first request.
        timeoutDisposable = Observable.timer(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Throwable {
                        view.hideLoading();
                        ToastUtils.showShort("请授予桌面快捷方式权限");
                        ShortcutPermission.launchAppDetailsSettings(VTBApplication.getInstance());

                        if (timeoutDisposable != null && !timeoutDisposable.isDisposed()) {
                            timeoutDisposable.dispose();
                        }
                    }
                });
    }

    /**
     * Returns the entries of appIcons whose package matches the target package of an already
     * pinned shortcut. Before API 26 there is no ShortcutManager, so the list is empty. An entry
     * appears once per matching pinned shortcut, which the caller's removeAll tolerates. Requires
     * appIcons to be non-null.
     */
    private List<AppIconBean> getPinnedAppIcons() {
        List<AppIconBean> pinnedApps = new ArrayList<>();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return pinnedApps;
        }
        ShortcutManager shortcutManager = (ShortcutManager) context.getSystemService(Context.SHORTCUT_SERVICE);
        List<ShortcutInfo> list = shortcutManager.getPinnedShortcuts();
        if (list != null && list.size() > 0) {
            for (ShortcutInfo info : list) {
                Intent intent = info.getIntent();
                // Shortcuts without an explicit target package cannot be matched to an app and are
                // skipped.
                if (intent == null || TextUtils.isEmpty(intent.getPackage())) {
                    continue;
                }
                for (AppIconBean appIconBean : appIcons) {
                    if (TextUtils.equals(intent.getPackage(), appIconBean.getPackageName())) {
                        pinnedApps.add(appIconBean);
                    }
                }
            }
        }
        return pinnedApps;
    }

    /**
     * Requests one shortcut and returns. The chain continues only through the bus observer, or,
     * when PackageInfoManager.addShortcut reports failure, through direct recursion to the next
     * index, so each failed entry adds one stack frame.
     */
    private void addNextShortcut() {
        if (appIcons == null || appIcons.size() == 0) {
            return;
        }
        // Setup runs only at the start of a chain, not on every step.
        if (addIndex == 0) {

            if (ShortcutPermission.isXiaomi() || ShortcutPermission.isVivo()) {
                view.showLoadingDialog(" 正在添加，请稍候");
            }
            // On vivo, already pinned apps are dropped first. With 5 apps of which 2 are pinned,
            // the chain runs over 3; if all 5 are pinned, it stops with a duplicate warning.
            if (ShortcutPermission.isVivo()) {
                List<AppIconBean> list = getPinnedAppIcons();
                appIcons.removeAll(list);
                if (appIcons.size() == 0) {
                    ToastUtils.showShort("请勿重复添加");
                    view.hideLoading();
                    return;
                }
                // Armed after filtering, so the nothing-left case never opens settings.
                startPermissionTimeout();
            }
        }
        if (addIndex < appIcons.size()) {
            AppIconBean appIconBean = appIcons.get(addIndex);
            boolean success = PackageInfoManager.addShortcut(context, appIconBean.getPackageName(), appIconBean.getAppName(), appIconBean.getIconPath(), appIconBean.getResId());
            // A refused request produces no bus confirmation, so the chain skips ahead without
            // waiting.
            if (!success){
                addIndex++;
                addNextShortcut();
            }
        } else {
            ToastUtils.showShort("添加完成");
            view.hideLoading();
            if (timeoutDisposable != null && !timeoutDisposable.isDisposed()) {
                timeoutDisposable.dispose();
            }
        }
    }

    /**
     * Resolves the theme folder under the external files "theme" directory, copying it from assets
     * the first time, then picks out icon_app files and config.json. The config is parsed as a
     * JSON array of AppIconBean. An entry is kept only if its iconName is among the icon_app
     * files, and each kept entry gets its full icon path and the package name resolved from
     * getApp(). For example, three config entries with two matching icons give appIcons of size 2.
     * If the folder, config or icon files are missing, appIcons keeps its previous value.
     */
    private void loadThemeFiles(String fileName) {
        List<String> bgList = new ArrayList<>();
        List<String> iconList = new ArrayList<>();
        String json = null;
        String dirPath = FileUtils.getExternalFilesDirectory(context, "theme") + File.separator + fileName;
        File dir = new File(dirPath);
        // Copying is skipped once the folder exists, so changed assets are not picked up while an
        // older copy is present.
        if (!dir.exists()) ResourceUtils.copyFileFromAssets("theme" + File.separator + fileName, dirPath);
        if (dir.exists() && dir.isDirectory()) {
            File[] files = dir.listFiles();
            if (files != null && files.length > 0) {
                for (int i = 0; i < files.length; i++) {
                    String name = files[i].getName();
                    if (name.startsWith("bg_wallpaper")) {
                        bgList.add(files[i].getAbsolutePath());
                    } else if (name.startsWith("icon_app")) {
                        iconList.add(files[i].getAbsolutePath());
                    } else if (TextUtils.equals("config.json", name)) {
                        json = FileIOUtils.readFile2String(files[i].getAbsolutePath());
                    }
                }
                if (!TextUtils.isEmpty(json) && iconList.size() > 0) {
                    List<AppIconBean> list = new Gson().fromJson(json, new TypeToken<ArrayList<AppIconBean>>() {
                    }.getType());
                    List<AppIconBean> remove = new ArrayList<>();
                    if (list != null && list.size() > 0) {
                        for (AppIconBean appIconBean : list) {
                            // Matching is by exact path string, so iconName must be the complete
                            // file name of a file whose name starts with icon_app.
                            if (iconList.contains(dirPath + File.separator + appIconBean.getIconName())) {
                                appIconBean.setIconPath(dirPath + File.separator + appIconBean.getIconName());
                                appIconBean.setPackageName(PackageInfoManager.getPackageName(appIconBean.getApp()));
                            } else {
                                remove.add(appIconBean);
                            }
                        }
                        if (remove.size() > 0) {
                            list.removeAll(remove);
                        }
                        appIcons = list;
                    }
                }
            }
        }
    }

    @Override
    public void loadTheme() {
        // Without a theme file name nothing is loaded and appIcons stays null, so addShortcuts
        // does nothing.
        if (theme != null && !TextUtils.isEmpty(theme.getFileName())) {
            Observable.create(new ObservableOnSubscribe<Object>() {
                        @Override
                        public void subscribe(@NonNull ObservableEmitter<Object> emitter) throws Throwable {
                            // Runs on an io thread because it may copy assets and read files;
                            // appIcons is set as a side effect, and the main-thread consumer has
                            // nothing further to do.
                            loadThemeFiles(theme.getFileName());
                            emitter.onNext(new Object());
                        }
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object object) throws Throwable {

                        }
                    });
        }
    }

    @Override
    public void setWallpaper() {
        try {
            // Decodes the theme's background resource and applies it to the home screen only
            // (FLAG_SYSTEM), with no crop and no backup; any exception thrown here only shows the
            // failure toast.
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), theme.getBgId());
            wallpaperManager.setBitmap(bitmap,null,false,WallpaperManager.FLAG_SYSTEM);
            Toast.makeText(context, "设置成功！", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(context, "设置失败！", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    public void addShortcuts() {
        // A flag of 0 means the shortcut permission check passed. On vivo the check is bypassed,
        // and the two-second timeout in addNextShortcut detects a blocked request instead.
        int flag = ShortcutPermission.check(context.getApplicationContext());
        if (ShortcutPermission.isVivo()) {
            flag = 0;
        }
        if (flag == 0) {
            if (appIcons != null) {
                // Restarting from index 0 reruns the first-step setup each time the user triggers
                // adding.
                addIndex = 0;
                addNextShortcut();
            }
        } else {
            ToastUtils.showShort("请授予桌面快捷方式权限");
            ShortcutPermission.launchAppDetailsSettings(VTBApplication.getInstance());
        }
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
        // Clearing the list also halts any chain still in progress, because addNextShortcut
        // returns early on a null list.
        if (appIcons != null) {
            appIcons.clear();
            appIcons = null;
        }
        if (shortcutDisposable != null && !shortcutDisposable.isDisposed()) {
            shortcutDisposable.dispose();
        }
        if (timeoutDisposable != null && !timeoutDisposable.isDisposed()) {
            timeoutDisposable.dispose();
        }
    }
}
