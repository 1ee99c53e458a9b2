/*
 * Builds a screen of four avatar-category pages, each a HeadImgFragment, under a TabLayout whose
 * tabs use a custom layout. initTabs does a one-time setup of the ViewPager2 adapter and the tab
 * styling listener. It then rebuilds the title list and the fragment list in matching order and
 * calls setData, which adds the pages and re-links the tabs to the pager through a fresh
 * TabLayoutMediator. Four shortcut views open HeadImgTypeActivity, passing a category string under
 * "type".
 */
package com.seldelix.new_imageedit_28.ui.mime.main.fra;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyjw.gjxlhg.R;
import com.seldelix.new_imageedit_28.databinding.FraMain02Binding;
import com.seldelix.new_imageedit_28.entitys.HeadImgEntity;
import com.seldelix.new_imageedit_28.ui.mime.main.two.HeadImgTypeActivity;
import com.seldelix.new_imageedit_28.ui.mime.main.two.headimg.HeadImgContract;
import com.seldelix.new_imageedit_28.ui.mime.main.two.headimg.HeadImgPresenterImpl;
import com.seldelix.new_imageedit_28.ui.mime.main.two.headimg.HeadImgView;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdPosition;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMain02Binding, HeadImgContract> implements HeadImgView {

    /**
     * Read by position in onConfigureTab, so it must hold one title per fragment in mFragmentList,
     * in the same order.
     */
    List<String> mTitle;
    List<Fragment> mFragmentList;
    private ViewPager2Adapter v2Adapter;
    private TabLayoutMediator mMediator;

    /**
     * Everything inside the null check runs only on the first call. Later calls skip it and only
     * clear and refill the pages, so the listener and adapter are never attached twice.
     */
    private void initTabs() {
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);

            // With four pages and a limit of 4, all pages stay loaded, so switching tabs does not
            // recreate them.
            binding.viewPager.setOffscreenPageLimit(4);//预加载数量

            // Swiping is turned off, so the page changes only when a tab is tapped.
            binding.viewPager.setUserInputEnabled(false);//是否能横向滑动

            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Assumes every tab has a custom view. That holds because onConfigureTab in
                    // setData gives each tab one.
                    View tabView = tab.getCustomView();
                    TextView textView = tabView.findViewById(R.id.tv);
                    ImageView img1 = tabView.findViewById(R.id.img1);
                    // A selected tab is shown black at 17sp with its indicator image visible;
                    // onTabUnselected reverses all three.
                    textView.setTextColor(Color.BLACK);
                    img1.setVisibility(View.VISIBLE);
                    textView.setTextSize(17);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    View tabView = tab.getCustomView();
                    TextView textView = tabView.findViewById(R.id.tv);
                    ImageView img1 = tabView.findViewById(R.id.img1);
                    textView.setTextColor(0xff999999);
                    // INVISIBLE rather than GONE keeps the image's space, so the tab's layout does
                    // not shift when selection changes.
                    img1.setVisibility(View.INVISIBLE);
                    textView.setTextSize(14);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            binding.viewPager.setAdapter(v2Adapter);
        }
        // Clears pages from any earlier call before the new ones are added, so a second call does
        // not leave eight pages.
        v2Adapter.clearAllFragment();
        mTitle = new ArrayList<>();
        mFragmentList = new ArrayList<>();

        mTitle.add("情侣");
        mTitle.add("动漫");
        mTitle.add("男生");
        mTitle.add("女生");

        // These four entries line up index by index with the titles above. Position 0 gets the
        // first title and the first fragment, and so on.
        mFragmentList.add(HeadImgFragment.newInstance("情侣头像"));
        mFragmentList.add(HeadImgFragment.newInstance("动漫头像"));
        mFragmentList.add(HeadImgFragment.newInstance("男生头像"));
        mFragmentList.add(HeadImgFragment.newInstance("女生头像"));

        setData();
    }

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    /**
     * Adds the pages first, then links the tabs. The mediator builds one tab per adapter page when
     * it is attached.
     */
    private void setData() {
        for (Fragment fragment : mFragmentList) {
            v2Adapter.addFragment(fragment);
        }
        // Detaching the old mediator stops two mediators from driving the same TabLayout and
        // ViewPager2.
        if (mMediator != null) {
            mMediator.detach();
        }
        //TabLayout与ViewPager2进行关联
        mMediator = new TabLayoutMediator(
                binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                CharSequence pageTitle = mTitle.get(position);
                // Inflated with a null root, so the tab view gets its layout params when
                // setCustomView adds it to the tab.
                View tabView = LayoutInflater.from(mContext).inflate(R.layout.item_tab_list, null, false);
                TextView tv = tabView.findViewById(R.id.tv);
                tv.setText(pageTitle);
                tab.setCustomView(tabView);
            }
        });
        // attach() runs onConfigureTab for each page now in the adapter. This is why the fragments
        // are added before this call.
        mMediator.attach();
        // Tells the pager that its page set changed after clearAllFragment and the new adds.
        v2Adapter.notifyDataSetChanged();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // The presenter is created and asked for data before the tabs are built. The data arrives
        // through onListData.
        createPresenter(new HeadImgPresenterImpl(mContext, this));
        presenter.requestData();
        initTabs();
        AdManager.getInstance().loadContainerAd(getActivity(), binding.container);
    }

    @Override
    public void onClickCallback(View v) {
        // Each case below puts one category string under "type" for HeadImgTypeActivity. Ids not
        // listed here do nothing.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.ic_jx:
                // ic_jx and ic_rm send the same category, so both open the same list.
                bundle.putString("type", "动漫头像");
                skipAct(HeadImgTypeActivity.class, bundle);
                break;

            case R.id.ic_rm://二次元
                bundle.putString("type", "动漫头像");
                skipAct(HeadImgTypeActivity.class, bundle);
                break;

            case R.id.ic_ns1://男孩
                bundle.putString("type", "男生头像");
                skipAct(HeadImgTypeActivity.class, bundle);
                break;
            case R.id.ic_ns2://女孩
                bundle.putString("type", "女生头像");
                skipAct(HeadImgTypeActivity.class, bundle);
                break;
        }
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }


    @Override
    public void onListData(List<HeadImgEntity> list) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requested on every resume, with HEAD_IMG_PAGE as the ad position.
        AdManager.getInstance().showPageAd(getActivity(), AdPosition.HEAD_IMG_PAGE);
    }

    @Override
    public void hideLoading() {

    }


}
