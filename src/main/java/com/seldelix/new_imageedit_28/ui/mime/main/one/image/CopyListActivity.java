/*
 * Shows a vertical list of CopyEntity items that a CopyListPresenter loads. initView creates the
 * presenter and asks it for the list, then sets up the RecyclerView with a CopyAdapter that starts
 * with no items. The presenter answers through onListData, which refills the adapter. The only
 * click handled is the title back button, which closes the screen.
 */
package com.seldelix.new_imageedit_28.ui.mime.main.one.image;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyjw.gjxlhg.R;
import com.seldelix.new_imageedit_28.databinding.ActivityCopyListBinding;
import com.seldelix.new_imageedit_28.entitys.CopyEntity;
import com.seldelix.new_imageedit_28.ui.adapter.CopyAdapter;
import com.seldelix.new_imageedit_28.ui.mime.main.one.image.presenter.CopyListPresenter;
import com.seldelix.new_imageedit_28.ui.mime.main.one.image.presenter.CopyPresenterBase;
import com.seldelix.new_imageedit_28.ui.mime.main.one.image.presenter.CopyListView;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.List;

public class CopyListActivity extends BaseActivity<ActivityCopyListBinding, CopyPresenterBase> implements CopyListView {

    private CopyAdapter adapter;
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        createPresenter(new CopyListPresenter(mContext, this));
        presenter.getList();
        binding.includeTitle.setTitleStr("文案库");
        binding.dataRec.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.dataRec.addItemDecoration(new ItemDecorationPading(20));
        // The adapter is created with no items, and rows arrive later through onListData.
        adapter = new CopyAdapter(mContext, null, R.layout.rec_item_copy);
        binding.dataRec.setAdapter(adapter);

        // Hands this activity and the layout's container view to the shared BaseCoreManager
        // singleton for what it displays.
        BaseCoreManager.getInstance().showInContainer(this, binding.container);
        BaseCoreManager.getInstance().showForActivity(this);
    }
    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Chooses the layout that the binding and its child views, such as includeTitle, dataRec
        // and container, are built from.
        setDataBindingLayout(R.layout.activity_copy_list);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onListData(List<CopyEntity> result) {
        // Each delivery fills the adapter through addAllAndClear, and notifyDataSetChanged then
        // redraws every row, since no per-item change events are sent.
        adapter.addAllAndClear(result);
        adapter.notifyDataSetChanged();
    }
}
