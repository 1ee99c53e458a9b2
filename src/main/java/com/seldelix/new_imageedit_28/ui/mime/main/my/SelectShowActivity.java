/*
 * Shows the user's favourites as two tabs, one for wallpapers and one for head images, inside a
 * ViewPager2 that has swiping turned off. Two radio buttons and the pager keep each other in step.
 * Checking a button moves the pager to its page. Selecting a page checks the matching button. The
 * button list and the fragment list are filled in the same order, so position 0 is rbOne with the
 * wallpaper fragment and position 1 is rbTwo with the head-image fragment.
 */
package com.seldelix.new_imageedit_28.ui.mime.main.my;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.gyjw.gjxlhg.R;
import com.seldelix.new_imageedit_28.databinding.ActivitySelectShowBinding;
import com.seldelix.new_imageedit_28.ui.mime.main.fra.HeadImgSelectFragment;
import com.seldelix.new_imageedit_28.ui.mime.main.fra.WallpaperSelectFragment;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏页面
 */
public class SelectShowActivity extends BaseActivity<ActivitySelectShowBinding, BasePresenter> {

    private WallpaperSelectFragment oneFra;
    private HeadImgSelectFragment twoFra;
    /**
     * Indexed by pager position in onPageSelected, so it must hold exactly one button per
     * fragment, added in the same order as mFragmentList, or get(position) will pick the wrong
     * button or go out of range.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this:: onClickCallback);
    }

    @Override
    public void initView() {
        binding.include6.setTitleStr("我的收藏");
       oneFra = WallpaperSelectFragment.newInstance();
       twoFra =  HeadImgSelectFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        MainPager2Adapter adapter = new MainPager2Adapter(this, mFragmentList);
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(adapter);
        // With user swiping disabled, page changes come only from setCurrentItem calls made by the
        // radio button listener.
        binding.mainPage.setUserInputEnabled(false);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton radioButton = radiobuttons.get(position);
                // The listener is detached before setChecked so that checking the button here does
                // not call setCurrentItem again for the page that was just selected, then it is
                // reattached.
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
    }
    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back){
            finish();
        }
    }

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The isChecked guard ignores the event fired for a button becoming unchecked; for
            // example, tapping rbTwo moves the pager to item 1 once.
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                }
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_select_show);
    }
}
