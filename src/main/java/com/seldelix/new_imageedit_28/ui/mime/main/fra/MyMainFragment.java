/*
 * Runs the user's settings page. A switch mirrors the personalized setting kept by BaseCoreManager
 * and writes each change back to it. Clicks routed through onClickCallback open
 * SelectShowActivity, feedback, about, the system permission page, or the privacy or terms page.
 * onResume reports the MINE page location to BaseCoreManager.
 */
package com.seldelix.new_imageedit_28.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.gyjw.gjxlhg.R;
import com.seldelix.new_imageedit_28.common.App;
import com.seldelix.new_imageedit_28.databinding.FraMainMyBinding;
import com.seldelix.new_imageedit_28.ui.mime.main.my.SelectShowActivity;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.basecore.PageLocation;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.JumpPermissionManagement;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // The switch is set to the stored value before its listener is attached, so this first
        // setChecked does not call setPersonalizedEnabled.
        boolean isOpen = BaseCoreManager.getInstance().isPersonalizedEnabled(getActivity());
        binding.stGxh.setChecked(isOpen);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle is saved straight away; the page keeps no copy of the setting.
                BaseCoreManager.getInstance().setPersonalizedEnabled(getActivity(), isChecked);
            }
        });
        // The permission-settings row starts out hidden.
        binding.llYinsiSetting.setVisibility(View.GONE);
    }

    @Override
    public void onClickCallback(View v) {
        // Dispatches on the clicked view's id; ids with no case do nothing.
        switch (v.getId()) {
            case R.id.img1:
                skipAct(SelectShowActivity.class);
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_yinsi_setting:
                JumpPermissionManagement jumpPermissionManagement = new JumpPermissionManagement(getActivity());
                jumpPermissionManagement.jumpPermissionPage();
                break;
            // The braces give each case its own intent variable. The privacy page is sent the
            // channel name and the privacy URL from App.
            case R.id.ll_mine_yinsi: {
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "Example Studio");
                intent.putExtra("replayAppName", "fulione");
                intent.putExtra("channelType", App.channelName);
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
                break;
            }
            // Unlike the privacy case, this intent carries app_terms and no channelType.
            case R.id.ll_mine_tiaokuan: {
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "Example Studio");
                intent.putExtra("replayAppName", "fulione");
                intent.putExtra("app_terms",App.termsUrl);
                startActivity(intent);
                break;
            }

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Tells BaseCoreManager that the MINE page is showing each time the fragment resumes.
        BaseCoreManager.getInstance().onPageResume(getActivity(), PageLocation.MINE);

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }


}
