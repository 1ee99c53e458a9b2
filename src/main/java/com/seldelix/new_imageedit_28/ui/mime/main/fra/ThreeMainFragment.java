/*
 * Shows a two-column grid of theme cards and opens a detail screen for the tapped theme. The card
 * list comes from a ThemeListPresenter created in initView, and the adapter is built on that
 * presenter's list. A click on text2, routed through the binding's click listener, opens an
 * explanation popup. Ads are handled in two places: the container ad is loaded once when the view
 * is set up, and the page ad is requested again on every resume.
 */
package com.seldelix.new_imageedit_28.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.gyjw.gjxlhg.R;
import com.lxj.xpopup.XPopup;
import com.seldelix.new_imageedit_28.databinding.FraMain03Binding;
import com.seldelix.new_imageedit_28.entitys.ThemeBean;
import com.seldelix.new_imageedit_28.ui.adapter.ThemeListAdapter;
import com.seldelix.new_imageedit_28.ui.mime.main.three.ThemeDetailActivity;
import com.seldelix.new_imageedit_28.ui.mime.main.three.presenter.ThemeListPresenter;
import com.seldelix.new_imageedit_28.ui.mime.main.three.presenter.ThemeListView;
import com.seldelix.new_imageedit_28.ui.mime.main.three.presenter.ThemeProvider;
import com.seldelix.new_imageedit_28.widget.pop.ThemeExplainPop;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdPosition;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.List;

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, ThemeProvider>  implements ThemeListView {

    private ThemeListAdapter mAdapter;
    private static final String TAG = "ThreeMainFragment";


    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // The presenter must exist before the adapter is built below, because the adapter takes
        // its data from presenter.getThemes().
        createPresenter(new ThemeListPresenter(this, this));

        // The span count of 2 fixes the grid at two cards per row.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 2);
        binding.rvList.setLayoutManager(layoutManager);
        // Converts 6 dp to pixels for the current screen density so the spacing between cards
        // looks the same size on every device.
        int dp2Px = SizeUtils.dp2px(6);

        binding.rvList.addItemDecoration(new ItemDecorationPading(dp2Px));

        // The presenter field is read here, so this line only works after createPresenter above
        // has run.
        mAdapter = new ThemeListAdapter(requireContext(), presenter.getThemes(), R.layout.layout_theme_list_item);
        binding.rvList.setAdapter(mAdapter);
        // Each tap hands its ThemeBean to startThemeActivity, so no position lookup into the list
        // is needed.
        mAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<ThemeBean>() {
            @Override
            public void onItemClick(View view, int position, ThemeBean themeBean) {
                startThemeActivity(themeBean);
            }
        });

        // This runs in initView, so the container ad is loaded once per view creation, not again
        // on each return to the fragment.
        AdManager.getInstance().loadContainerAd(getActivity(), binding.container);
    }

    /**
     * Sends the theme's type under "themeType" and the whole bean under "theme", so the detail
     * screen can read either extra. The second putExtra compiles only because ThemeBean is
     * Serializable or Parcelable.
     */
    private void startThemeActivity(ThemeBean themeBean) {
        Intent starter = new Intent(requireContext(), ThemeDetailActivity.class);
        starter.putExtra("themeType", themeBean.getType());
        starter.putExtra("theme", themeBean);
        startActivity(starter);
    }

    @Override
    public void onClickCallback(View v) {
        // Only text2 is handled here; clicks from any other view bound to this listener do
        // nothing.
        if (v.getId() == R.id.text2) {
            showExplainWindow();
        }
    }

    /**
     * 弹窗-说明弹窗
     */
    private void showExplainWindow() {
        // The popup is built new on each click and shown through XPopup with the fragment's
        // mContext.
        ThemeExplainPop explainPop = new ThemeExplainPop(mContext);
        new XPopup.Builder(mContext)
                .asCustom(explainPop)
                .show();
    }

    public void showThemeList(List<ThemeBean> list) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the THEME_PAGE ad is requested each time the fragment comes
        // back to the foreground, not just on the first display.
        AdManager.getInstance().showPageAd(getActivity(), AdPosition.THEME_PAGE);
    }
}
