/*
 * Builds the home page: a tab strip over a ViewPager2 of six WallpaperFragment categories, content
 * from BaseCoreManager in container5, and a set of tool buttons. Editor buttons go through
 * startList, which asks for storage permission and opens a single-image picker. It then starts the
 * editor that matches the stored key through editorLauncher, whose callback only logs the returned
 * path. Other buttons start their screens directly with skipAct. initTabs can run more than once:
 * it reuses the adapter and listener and replaces the TabLayoutMediator.
 */
package com.seldelix.new_imageedit_28.ui.mime.main.fra;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyjw.gjxlhg.R;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.seldelix.new_imageedit_28.databinding.FraMain01Binding;
import com.seldelix.new_imageedit_28.ui.mime.main.one.image.CopyListActivity;
import com.seldelix.new_imageedit_28.ui.mime.main.one.image.EmoJiListActivity;
import com.seldelix.new_imageedit_28.ui.mime.main.one.image.ImagePingJieActivity;
import com.seldelix.new_imageedit_28.ui.mime.main.one.image.ImageTieZhiActivity;
import com.seldelix.new_imageedit_28.ui.mime.main.one.image.PictureCornersActivity;
import com.seldelix.new_imageedit_28.ui.mime.main.one.image.PictureFilterActivity;
import com.seldelix.new_imageedit_28.ui.mime.main.one.image.PictureJingXiangActivity;
import com.seldelix.new_imageedit_28.ui.mime.main.one.image.PictureObscureActivity;
import com.seldelix.new_imageedit_28.ui.mime.main.one.wallpaper.WallPaperMakeActivity;
import com.seldelix.new_imageedit_28.utils.GlideEngine2;
import com.seldelix.new_imageedit_28.utils.VTBStringUtils;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.basecore.PageLocation;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.utils.XXPermissionManager;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :首页功能列表
 */
public class OneMainFragment extends BaseFragment<FraMain01Binding, BasePresenter> {

    /**
     * Parallel lists: the mediator labels the tab at position i with mTitle.get(i) for the
     * fragment at mFragmentList index i, so both must hold the same number of entries in the same
     * order.
     */
    List<Fragment> mFragmentList;
    List<String> mTitle;
    private TabLayoutMediator mMediator;


    /**
     * Only the first call creates the adapter, sets up the pager and adds the tab listener. Later
     * calls just clear the pages and rebuild the lists, so the listener is never added twice.
     */
    private void initTabs() {
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            // Keeps up to four pages on each side alive. From tab 0, pages 1 to 4 stay built and
            // page 5 is created when it is reached.
            binding.viewPager.setOffscreenPageLimit(4);
            // Swiping is turned off, so pages change only when a tab is tapped.
            binding.viewPager.setUserInputEnabled(false);
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The custom view comes from the mediator's onConfigureTab; it is inflated
                    // from item_tab_list, which supplies the tv and img1 ids looked up here.
                    View customView = tab.getCustomView();
                    TextView tv = customView.findViewById(R.id.tv);
                    ImageView img1 = customView.findViewById(R.id.img1);
                    tv.setTextColor(Color.BLACK);
                    img1.setVisibility(View.VISIBLE);
                    tv.setTextSize(17);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    View customView = tab.getCustomView();
                    TextView tv = customView.findViewById(R.id.tv);
                    ImageView img1 = customView.findViewById(R.id.img1);
                    tv.setTextColor(0xff999999);
                    // INVISIBLE rather than GONE keeps the indicator's space, so the tab's height
                    // stays the same whether it is selected or not.
                    img1.setVisibility(View.INVISIBLE);
                    tv.setTextSize(14);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }

            });
            binding.viewPager.setAdapter(v2Adapter);
        }
        // Removes the old pages before setData adds the new ones, so a repeated initTabs does not
        // end up with twelve pages.
        v2Adapter.clearAllFragment();

        mTitle = new ArrayList<>();
        mFragmentList = new ArrayList<>();

        mTitle.add("唯美");
        mTitle.add("情侣");
        mTitle.add("动漫");
        mTitle.add("风景");
        mTitle.add("美食");
        mTitle.add("体育");

        // Each category string passed here must match the title added at the same position above.
        mFragmentList.add(WallpaperFragment.newInstance("唯美"));
        mFragmentList.add(WallpaperFragment.newInstance("情侣"));
        mFragmentList.add(WallpaperFragment.newInstance("动漫"));
        mFragmentList.add(WallpaperFragment.newInstance("风景"));
        mFragmentList.add(WallpaperFragment.newInstance("美食"));
        mFragmentList.add(WallpaperFragment.newInstance("体育"));
        setData();
    }

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }


    /**
     * Registered as a field initializer so that registration happens while the fragment is being
     * created, which the Activity Result API requires. It acts only on RESULT_OK with data, and
     * then only logs a non-empty path taken from the "image" extra.
     */
    private ActivityResultLauncher editorLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                String path = result.getData().getStringExtra("image");
                if (!StringUtils.isEmpty(path)) {
                    VtbLogUtil.e("----------------------", "存储路径" + path);
                }

            }
        }
    });

    private ViewPager2Adapter v2Adapter;

    /**
     * Fills the adapter from mFragmentList and then binds the tabs, so initTabs must fill both
     * lists before calling this.
     */
    private void setData() {
        for (Fragment mFragment : mFragmentList) {
            v2Adapter.addFragment(mFragment);
        }

        // The previous mediator is detached so it stops listening to the pager and adapter before
        // a new one is attached to the same views.
        if (mMediator != null) {
            mMediator.detach();
        }

        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                String title = mTitle.get(position);
                // Inflated with no parent, so the layout's root params are not applied; the tab
                // supplies its own sizing.
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_tab_list, null, false);
                TextView tv = view.findViewById(R.id.tv);
                tv.setText(title);
                tab.setCustomView(view);
            }
        });
        mMediator.attach();
        // Makes the pager pick up the cleared and refilled fragment list.
        v2Adapter.notifyDataSetChanged();
    }

    /**
     * Written only after permission is granted, and read when the picker returns to choose the
     * editor.
     */
    private String startKey;

    /**
     * Opens the picker only after storage permission is granted; if it is denied, nothing happens.
     * Every caller passes count as 1. The key must equal a case label in onResult, or the picked image
     * opens no editor.
     */
    private void startList(String key, int count) {
        // Both storage permissions listed at the end are requested together. The callback opens
        // the picker only when they are granted.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, ""
                , "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean granted) {
                        if (granted) {
                            startKey = key;
                            PictureSelector.create(mContext)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setMaxSelectNum(count)
                                    .isDisplayCamera(false)
                                    .setImageEngine(GlideEngine2.createGlideEngine())
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onCancel() {

                                        }

                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            // Only the first selection is used; with count 1 it is
                                            // the only one. The resolved path is passed to each
                                            // editor under the "path" extra.
                                            String path = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));
                                            // Each case starts a different editor activity with
                                            // the same extra. A key that matches no case leaves
                                            // the picked image unused.
                                            switch (startKey) {
                                                case "Sticker"://贴纸
                                                    Intent stickerIntent = new Intent(mContext, ImageTieZhiActivity.class);
                                                    stickerIntent.putExtra("path", path);
                                                    // Every editor is started through editorLauncher, so its
                                                    // result returns to the callback above.
                                                    editorLauncher.launch(stickerIntent);
                                                    break;
                                                case "Filter"://滤镜
                                                    Intent filterIntent = new Intent(mContext, PictureFilterActivity.class);
                                                    filterIntent.putExtra("path", path);
                                                    editorLauncher.launch(filterIntent);
                                                    break;
                                                //毛玻璃
                                                case "add_Obscure":
                                                    Intent obscureIntent = new Intent(mContext, PictureObscureActivity.class);
                                                    obscureIntent.putExtra("path", path);
                                                    editorLauncher.launch(obscureIntent);
                                                    break;
                                                //镜像
                                                case "add_jingxiang":
                                                    Intent mirrorIntent = new Intent(mContext, PictureJingXiangActivity.class);
                                                    mirrorIntent.putExtra("path", path);
                                                    editorLauncher.launch(mirrorIntent);
                                                    break;
                                                case "add_corners":
                                                    //图片圆角
                                                    Intent cornersIntent = new Intent(mContext, PictureCornersActivity.class);
                                                    cornersIntent.putExtra("path", path);
                                                    editorLauncher.launch(cornersIntent);
                                                    break;
                                            }
                                        }
                                    });
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    @Override
    public void bindEvent() {
        // Routes clicks from the layout's bound views to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // Builds the tabs and then asks BaseCoreManager to fill container5 for the host activity.
        initTabs();
        BaseCoreManager.getInstance().showInContainer(getActivity(), binding.container5);
    }

    @Override
    public void onClickCallback(View v) {
        // Editor buttons pass a key string that must be spelled exactly as a case label in
        // startList's result switch; the other buttons start their screens directly.
        switch (v.getId()) {
            //图片镜像
            case R.id.ic_jx:
                startList("add_jingxiang", 1);
                break;
            //滤镜
            case R.id.ic_lj:
                startList("Filter", 1);
                break;
            //图片圆角
            case R.id.ic_tpyj:
                startList("add_corners", 1);
                break;
            //壁纸制作
            case R.id.ic_bzzz:
                // Opens the wallpaper maker directly, without the picker or editorLauncher, so its
                // result never reaches the logging callback.
                skipAct(WallPaperMakeActivity.class);
                break;
            //表情包
            case R.id.ic_bqb:
                skipAct(EmoJiListActivity.class);
                break;
            case R.id.ic_wak:
                skipAct(CopyListActivity.class);
                break;

            //照片拼图
            case R.id.ic_zppt:
                skipAct(ImagePingJieActivity.class);
                break;

            //贴纸
            case R.id.ic_tz:
                startList("Sticker", 1);
                break;

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Tells BaseCoreManager that the HOME page is showing each time the fragment resumes.
        BaseCoreManager.getInstance().onPageResume(getActivity(), PageLocation.HOME);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }
}
