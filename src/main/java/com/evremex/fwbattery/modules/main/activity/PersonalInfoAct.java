package com.evremex.fwbattery.modules.main.activity;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evremex.fwbattery.mvpbase.BaseActivity;
import com.gdx.fengwo.battery.R;
import com.quaveza.StringDecoder;
import com.quaveza.EarnSdk;
import com.quaveza.ToastUtil;
import com.quaveza.UserHelper;
import com.quaveza.PersonalInfoPresenter;
import com.quaveza.PersonalInfoView;

/**
 * 个人中心页面
 */
public class PersonalInfoAct extends BaseActivity<PersonalInfoPresenter> implements PersonalInfoView {
    // 标题栏
    public Toolbar toolbar;

    public TextView userNameView; // 用户名
    public LinearLayout bindWechatLayout; // 绑定微信
    public LinearLayout bindMobileLayout; // 绑定手机号
    public LinearLayout clearCacheLayout; // 清除缓存
    public TextView clearCacheText; // 缓存
    public LinearLayout logoutLayout; // 退出登录

    // 只处理清除缓存的点击
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.ll_clear_cache) {
                refreshCacheSize();
            }
        }
    };

    /**
     * 刷新缓存大小
     */
    public final void refreshCacheSize() {
        if (UserHelper.isLoggedIn(this)) {
            String nickname = UserHelper.getNickname(this);
            clearCacheText.setText(TextUtils.isEmpty(nickname) ? StringDecoder.decode("") : nickname);
            ToastUtil.show(StringDecoder.decode(""));
        } else {
            ToastUtil.show(StringDecoder.decode(""));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshUserInfo();
    }

    public void refreshUserInfo() {
        String nickname = UserHelper.getNickname(this);
        clearCacheText.setText(TextUtils.isEmpty(nickname) ? StringDecoder.decode("") : nickname);

        // 显示用户名
        String userName = EarnSdk.getManager().getUserName();
        userNameView.setText(userName);
    }

    @Override
    public void initViews() {
        // 设置状态栏字体颜色
        setStatusBarLightMode(this, false);
        mPresenter = new PersonalInfoPresenter();

        bindViews();

        // 刷新数据
        refreshUserInfo();

        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

        bindMobileLayout.setOnClickListener(clickListener);
        bindWechatLayout.setOnClickListener(clickListener);
        clearCacheLayout.setOnClickListener(clickListener);
        logoutLayout.setOnClickListener(clickListener);
    }

    public final void bindViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar_report);
        userNameView = (TextView) findViewById(R.id.tv_user_name);

        bindWechatLayout = (LinearLayout) findViewById(R.id.ll_bind_wechat);
        bindMobileLayout = (LinearLayout) findViewById(R.id.ll_bind_mobile);

        clearCacheLayout = (LinearLayout) findViewById(R.id.ll_clear_cache);
        clearCacheText = (TextView) findViewById(R.id.tv_to_clear_cache);

        logoutLayout = (LinearLayout) findViewById(R.id.ll_logout);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_info;
    }
}
