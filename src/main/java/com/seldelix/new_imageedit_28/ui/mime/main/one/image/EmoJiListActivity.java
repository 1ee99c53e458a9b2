/*
 * Shows emoji entries in a two-column grid that an EmojiListPresenter fills through onListData,
 * and opens EmojiShowActivity for the tapped entry. initView creates the presenter and the
 * EmojiAdapter, and bindEvent attaches the item click listener to that same adapter, so the
 * adapter field has to be set before bindEvent runs. The tapped item travels as a Serializable
 * under the key "data", which EmojiShowActivity reads back.
 */
package com.seldelix.new_imageedit_28.ui.mime.main.one.image;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.gyjw.gjxlhg.R;
import com.seldelix.new_imageedit_28.databinding.ActivityEmoJiListBinding;
import com.seldelix.new_imageedit_28.entitys.EmojiEntity;
import com.seldelix.new_imageedit_28.ui.adapter.EmojiAdapter;
import com.seldelix.new_imageedit_28.ui.mime.main.one.image.presenter.EmojiPresenterBase;
import com.seldelix.new_imageedit_28.ui.mime.main.one.image.presenter.EmojiListPresenter;
import com.seldelix.new_imageedit_28.ui.mime.main.one.image.presenter.EmojiListView;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.List;

public class EmoJiListActivity extends BaseActivity<ActivityEmoJiListBinding, EmojiPresenterBase> implements EmojiListView {
    private EmojiAdapter adapter;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // The data argument is cast to EmojiEntity, so every item the adapter holds must be of
        // that type.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                Bundle bundle = new Bundle();
                // This key must match the one that EmojiShowActivity passes to
                // getSerializableExtra.
                bundle.putSerializable("data", (EmojiEntity) data);
                skipAct(EmojiShowActivity.class, bundle);
            }
        });
    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr("表情包");
        createPresenter(new EmojiListPresenter(mContext, this));
        presenter.getList();
        // Two equal-width columns, with ItemDecorationPading(20) adding the spacing between cells.
        binding.dataRec.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.dataRec.addItemDecoration(new ItemDecorationPading(20));
        adapter = new EmojiAdapter(mContext, null, R.layout.rec_item_emoji);
        binding.dataRec.setAdapter(adapter);

        BaseCoreManager.getInstance().showInContainer(this, binding.container);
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
        setDataBindingLayout(R.layout.activity_emo_ji_list);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onListData(List<EmojiEntity> result) {
        // Each delivery refills the grid through addAllAndClear, then every cell is redrawn.
        adapter.addAllAndClear(result);
        adapter.notifyDataSetChanged();
    }
}
