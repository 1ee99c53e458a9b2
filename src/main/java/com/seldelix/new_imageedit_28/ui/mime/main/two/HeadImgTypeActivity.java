/*
 * Lists head images of one category, named by the intent extra "type", in a two-column grid. On
 * every onResume it queries the DAO on an io thread, keeps at most 10 randomly chosen entries, and
 * hands them to the adapter on the main thread. Tapping an item opens HeadImgShowActivity with
 * that entity. initView creates the adapter that bindEvent registers its click listener on.
 */
package com.seldelix.new_imageedit_28.ui.mime.main.two;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.gyjw.gjxlhg.R;
import com.seldelix.new_imageedit_28.dao.DatabaseManager;
import com.seldelix.new_imageedit_28.databinding.ActivityHeadImgTypeBinding;
import com.seldelix.new_imageedit_28.entitys.HeadImgEntity;
import com.seldelix.new_imageedit_28.ui.adapter.HeadImgAdapter;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.GridSpacesItemDecoration;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 按类型展示头像列表
 */
public class HeadImgTypeActivity extends BaseActivity<ActivityHeadImgTypeBinding, BasePresenter> {

    private String type;
    /**
     * Backing list shared with the adapter; showImg replaces its contents on each load.
     */
    private List<HeadImgEntity> imgList;
    private HeadImgAdapter adapter;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Uses the adapter built in initView, so this must run after initView.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<HeadImgEntity>() {
            @Override
            public void onItemClick(View view, int position, HeadImgEntity data) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", data);
                skipAct(HeadImgShowActivity.class, bundle);
            }
        });
    }


    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        binding.include6.setTitleStr("头像");
        imgList = new ArrayList<>();
        adapter = new HeadImgAdapter(mContext, imgList, R.layout.item_wallpaper_02);
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.recycler.addItemDecoration(new GridSpacesItemDecoration(2, SizeUtils.dp2px(12), false));
        binding.recycler.setAdapter(adapter);
        CoreManager.getInstance().showInContainer(this,binding.container);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    /**
     * Picks num distinct random entries. A null or empty input gives a new empty list. When num is
     * at least the size, the input list itself is returned unshuffled. Otherwise indices are drawn
     * until num distinct ones are collected, in draw order. For example, 25 rows with num 10
     * yields 10 different rows in random order.
     */
    private List<HeadImgEntity> getRandomData(List<HeadImgEntity> list, int num) {
        List<HeadImgEntity> resultList = new ArrayList<>();
        if (list == null || list.isEmpty()) {
            return resultList;
        }
        Random random = new Random();
        int length = list.size();
        if (num >= length) {
            return list;
        }
        List<Integer> res = new ArrayList<>();
        // This loop ends because num is below length here, so enough distinct indices always
        // exist. Repeated draws are simply discarded.
        while (res.size() < num) {
            int n = random.nextInt(length);
            if (!res.contains(n)) {
                res.add(n);
            }
        }
        for (int index : res) {
            resultList.add(list.get(index));
        }
        return resultList;
    }

    private void showImg() {
        Observable.create(new ObservableOnSubscribe<List<HeadImgEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<HeadImgEntity>> emitter) throws Exception {
                        // Runs on an io scheduler thread because of subscribeOn, so the database
                        // query stays off the main thread.
                        List<HeadImgEntity> headImgEntities = DatabaseManager.getInstance(mContext).getHeadImgDao().getByType(type);
                        emitter.onNext(getRandomData(headImgEntities, 10));
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<HeadImgEntity>>() {
                    @Override
                    public void accept(List<HeadImgEntity> list) throws Exception {
                        // Runs on the main thread because of observeOn, so the list and the
                        // adapter are changed on the UI thread.
                        imgList.clear();
                        imgList.addAll(list);
                        adapter.addAllAndClear(imgList);
                    }
                });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_head_img_type);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume draws a fresh random sample. It also shows collect flags that
        // were changed on the detail screen.
        showImg();
    }
}
