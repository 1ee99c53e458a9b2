/*
 * Drives the launcher's background work. loadWallpapers fetches a JSON wallpaper list, seeds the
 * local database with it only when the table is empty, and hands the stored rows to the view.
 * startAfterDelay goes through an IO thread back to the main thread and then calls delayToMain.
 * delayToMain's 500 ms timer finally calls view.toMain on the main thread.
 */
package com.seldelix.new_imageedit_28.ui.mime.launcher;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.seldelix.new_imageedit_28.dao.DatabaseManager;
import com.seldelix.new_imageedit_28.entitys.WallpaperEntity;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class LauncherPresenterImpl extends BaseCommonPresenter<LauncherView> implements LauncherPresenter {

    /**
     * Only its application context is used, for the DatabaseManager lookups.
     */
    private Context context;

    public LauncherPresenterImpl(Context context, LauncherView view) {
        super(view);
        this.context = context;
    }

    public void delayToMain() {
        // Observable.timer emits a single 0L after 500 ms on a background scheduler, so observeOn
        // moves the toMain call onto the main thread, because toMain leads to UI work on the
        // activity.
        final Observable<Long> timer = Observable
                .timer(500, TimeUnit.MILLISECONDS);
        timer.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        view.toMain();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void loadWallpapers() {
        newMyConsumer(mApiWrapper.commonRequest_get_object("http://data.wallpapers.example/moban/new_wallpaper_data.json"), new SimpleMyCallBack<Object>() {
            @Override
            public void onError(APIException e) {
                super.onError(e);
            }

            @Override
            public void onNext(Object datas) {
                // The generic request returns an untyped object, so it is written back to JSON and
                // read again with a TypeToken. The anonymous subclass keeps the
                // List<WallpaperEntity> element type that List.class would lose, so Gson builds
                // real WallpaperEntity objects rather than maps.
                String json = mGson.toJson(datas);
                Type type = new TypeToken<List<WallpaperEntity>>(){}.getType();
                List<WallpaperEntity> wallpaperEntities = mGson.fromJson(json, type);
                // A null or empty result stops here, and the view is not called.
                if(wallpaperEntities != null && wallpaperEntities.size()>0){
                    long size = DatabaseManager.getInstance(context.getApplicationContext()).getWallpaperDao().getCount();

                    // Seed the local database only while it is still empty
                    if(size == 0){
                        DatabaseManager.getInstance(context.getApplicationContext()).getWallpaperDao().insert(wallpaperEntities);
                    }
                    // The view gets what the database holds, not the fresh download. With 5 rows
                    // already stored and 8 fetched, insert is skipped and the same 5 rows are
                    // returned.
                    List<WallpaperEntity> storedWallpapers = DatabaseManager.getInstance(context.getApplicationContext()).getWallpaperDao().getAll();
                    view.getWallpaperSuccess(storedWallpapers);
                }
            }
        });
    }

    @Override
    public void startAfterDelay() {
        // The emitted 1 is never read. The chain subscribes on Schedulers.io() and delivers onNext
        // on the main thread, which then starts the 500 ms timer.
        Observable.just(1).doOnNext(new Consumer<Integer>() {
            @Override
            public void accept(final Integer integer) throws Exception {
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(@androidx.annotation.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@androidx.annotation.NonNull Integer integer) {
                        delayToMain();
                    }

                    @Override
                    public void onError(@androidx.annotation.NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
