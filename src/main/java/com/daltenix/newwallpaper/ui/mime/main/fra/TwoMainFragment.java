/*
 * Shows a four-column grid of wallpaper category labels above a swipeable pager that holds one
 * WallpaperListFragment per category, and keeps the two in step. initData schedules showData two
 * seconds later. showData builds the labels and pages from one list, so label N always matches
 * page N. Label clicks move the pager, and page changes move the label highlight. The delayed call
 * is held in the handler field, which onDestroyView clears.
 */
package com.daltenix.newwallpaper.ui.mime.main.fra;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.gyjw.gjxlhg.R;
import com.daltenix.newwallpaper.databinding.FraMain02Binding;
import com.daltenix.newwallpaper.ui.adapter.TextAdapter;
import com.daltenix.newwallpaper.ui.mime.WallpaperListFragment;
import com.viterbi.basecore.I1I;
import com.viterbi.basecore.IL1Iii_2;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;

import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMain02Binding, BasePresenter> {

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }


    @Override
    public void initView() {
    }

    private void showData() {
        // List order sets both the label index and the page index, so the two stay aligned only
        // while both are built from this one list.
        List<String> arrayList = new ArrayList<>();
        arrayList.add("星空");
        arrayList.add("艺术");
        arrayList.add("汽车");
        arrayList.add("宠物");
        arrayList.add("插画");
        arrayList.add("卡通");
        arrayList.add("太空");
        arrayList.add("时尚");
        arrayList.add("珊瑚");
        TextAdapter adapter = new TextAdapter(requireContext(), arrayList, R.layout.item_text);
        // Four columns laid out vertically, so the nine labels fill rows of 4, 4 and 1.
        binding.recycler.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        binding.recycler.setAdapter(adapter);
        // The pager adapter is created and attached only on the first call. Pages added below
        // always go to that same adapter.
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            // With nine categories the limit is 8, so neighbouring pages are kept alive rather
            // than rebuilt while swiping.
            binding.viewpage.setOffscreenPageLimit(arrayList.size() - 1);
            binding.viewpage.setAdapter(v2Adapter);
        }
        for (String string : arrayList) {
            // Each page fragment gets its category string, in list order.
            v2Adapter.addFragment(new WallpaperListFragment(string));
        }
        binding.viewpage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Swiping to page N highlights label N.
                adapter.setSelect(position);//刷新哪一项
            }
        });
        adapter.setOnItemClickLitener((view, position, data) -> {
            // After setCurrentItem, onPageSelected sets the same selection again, so the highlight
            // ends up matching the page either way.
            adapter.setSelect(position);
            binding.viewpage.setCurrentItem(position);
        });
    }

    private ViewPager2Adapter v2Adapter;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    private Handler handler;

    public void initData() {
        // Shows the categories two seconds after initData, on the looper of the thread that called
        // it. onDestroyView removes the call if it is still pending.
        handler = new Handler(Looper.myLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showData();
            }
        }, 2000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (handler != null) {
            // A null token removes every pending callback and message, so showData cannot run
            // after the view is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
    }


    @Override
    public void onClickCallback(View v) {
        v.getId();
    }

    @Override
    public void onResume() {
        super.onResume();
        I1I.I丨L().iIlLiL(getActivity(), IL1Iii_2.ILil);
    }
}
