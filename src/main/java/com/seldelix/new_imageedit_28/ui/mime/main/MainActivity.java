/*
 * Hosts four tab fragments in a ViewPager2 with swiping turned off, using four radio buttons as
 * the tab bar. Checking a button moves the pager. A page change checks the matching button with
 * its listener detached, so the two never call each other back. The fragment list and the button
 * list share indices, and both the page callback and the button switch depend on that. Back must
 * be pressed twice within two seconds to finish the activity.
 */
package com.seldelix.new_imageedit_28.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.gyjw.gjxlhg.R;
import com.seldelix.new_imageedit_28.databinding.ActivityMainBinding;
import com.seldelix.new_imageedit_28.ui.mime.main.fra.MyMainFragment;
import com.seldelix.new_imageedit_28.ui.mime.main.fra.OneMainFragment;
import com.seldelix.new_imageedit_28.ui.mime.main.fra.ThreeMainFragment;
import com.seldelix.new_imageedit_28.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseView;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.viterbi.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseActivity is used without type arguments, so binding is cast to ActivityMainBinding at each
 * use.
 */
public class MainActivity extends BaseActivity implements BaseView {
    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);

        // Button order must match the fragment order above. onPageSelected looks up radiobuttons
        // by page position, so index 2 has to be rbThree for page 2.
        radiobuttons.add(((ActivityMainBinding) binding).rbOne);
        radiobuttons.add(((ActivityMainBinding) binding).rbTwo);
        radiobuttons.add(((ActivityMainBinding) binding).rbThree);
        radiobuttons.add(((ActivityMainBinding) binding).rbMy);

        // An offscreen limit of 3 keeps all four pages alive once they are created. With user
        // input off, pages change only through the buttons.
        final MainPager2Adapter adapter = new MainPager2Adapter(this, mFragmentList);
        ((ActivityMainBinding) binding).mainPage.setOffscreenPageLimit(3);
        ((ActivityMainBinding) binding).mainPage.setAdapter(adapter);
        ((ActivityMainBinding) binding).mainPage.setUserInputEnabled(false);

        ((ActivityMainBinding) binding).mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                final RadioButton radioButton = radiobuttons.get(position);
                // The listener is removed around setChecked, so checking the button from the pager
                // does not re-enter onCheckedChanged and call setCurrentItem again.
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });

        ((ActivityMainBinding) binding).rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        ((ActivityMainBinding) binding).rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        ((ActivityMainBinding) binding).rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        ((ActivityMainBinding) binding).rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

        CoreManager.getInstance().attach(this);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void networkstateChange(boolean connected) {

    }

    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();

    private OneMainFragment oneFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;
    private TwoMainFragment twoFra;

    /**
     * Starts at 0, so the first Back press always gives a gap over 2000 ms and only shows the
     * toast.
     */
    private long firstTime=0;

    @Override
    public void onBackPressed() {
         // Example: Back at t=10000 shows the toast and stores 10000. Back at 11500 (gap 1500)
         // finishes. Back at 12500 instead (gap 2500) shows the toast again and restarts the
         // window.
         long secondTime = System.currentTimeMillis();
        if (secondTime - firstTime > 2000) {//如果两次按键时间间隔大于2秒，则不退出
            ToastUtils.showShort("再按一次退出程序");
            firstTime = secondTime;//更新firstTime
        } else {//两次按键小于2秒时，退出应用
            finish();
        }
    }

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // Unchecked events are ignored, so only the newly checked button moves the page. The
            // case indices 0 to 3 follow mFragmentList order.
            if (isChecked) {
                switch (compoundButton.getId()) {
                    case R.id.rb_one:
                        ((ActivityMainBinding) binding).mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        ((ActivityMainBinding) binding).mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        ((ActivityMainBinding) binding).mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_my:
                        ((ActivityMainBinding) binding).mainPage.setCurrentItem(3);
                        break;
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }
}
