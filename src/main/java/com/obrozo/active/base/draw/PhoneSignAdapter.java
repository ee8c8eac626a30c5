package com.obrozo.active.base.draw;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gd.coin.R;
import com.quaveza.AppGlobals;
import com.quaveza.ConfigStore2;
import com.quaveza.Logger2;
import com.quaveza.DensityUtils;
import com.quaveza.SignData;
import com.quaveza.StringDecoder;

import java.util.List;

public class PhoneSignAdapter extends BaseMultiItemQuickAdapter<SignData.SignDay, BaseViewHolder> {

    public int signedCount;

    public int totalCount;

    public PhoneSignAdapter(List<SignData.SignDay> data) {
        super(data);
        Logger2.INSTANCE.error(StringDecoder.decode("") + data.size());
        signedCount = ConfigStore2.INSTANCE.getFlag();
        totalCount = data.size();
        addItemType(1, R.layout.ot_n_item_layout_phone_sign);
    }

    @Override
    public void convert(BaseViewHolder helper, SignData.SignDay item) {
        int dayStatus = item.getSignState();
        ImageView descImgView = helper.getView(R.id.voice_item_phone_sign_iv_desc);
        TextView notSignTvDesc = helper.getView(R.id.voice_item_phone_sign_not_sign_tv_desc);

        notSignTvDesc.setVisibility(View.GONE);
        descImgView.setVisibility(View.VISIBLE);

        if (helper.getAdapterPosition() == 0 || helper.getAdapterPosition() == 7) {
            helper.getView(R.id.voice_item_phone_sign_line_left).setVisibility(View.INVISIBLE);
            helper.getView(R.id.voice_item_phone_sign_line_right).setVisibility(View.VISIBLE);
        } else if (helper.getAdapterPosition() == 6 || helper.getAdapterPosition() == 13) {
            helper.getView(R.id.voice_item_phone_sign_line_left).setVisibility(View.VISIBLE);
            helper.getView(R.id.voice_item_phone_sign_line_right).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.voice_item_phone_sign_line_left).setVisibility(View.VISIBLE);
            helper.getView(R.id.voice_item_phone_sign_line_right).setVisibility(View.VISIBLE);
        }

        if (dayStatus == 1) {
            descImgView.setImageResource(R.drawable.ot_n_phone_sign_already_sign_ok_icon);
        } else if (helper.getAdapterPosition() + 1 > signedCount) {
            descImgView.setImageResource(R.drawable.ot_n_phone_sign_not_sign_future);
        } else {
            descImgView.setImageResource(R.drawable.ot_n_phone_sign_already_sign_part_icon);
        }

        resizeItemView(helper, helper.getAdapterPosition());
    }

    /**
     * 按列数计算每项的宽高
     */
    public final void resizeItemView(BaseViewHolder helper, int position) {
        try {
            float w;
            if (7 >= totalCount) {
                w = (DensityUtils.getScreenWidth(AppGlobals.appContext) - DensityUtils.dpToPx(AppGlobals.appContext, 12)) / totalCount;//每项宽度=(屏宽-间距)/列数
            } else {
                w = (DensityUtils.getScreenWidth(AppGlobals.appContext) - DensityUtils.dpToPx(AppGlobals.appContext, 12)) / 7;//每项宽度=(屏宽-间距)/列数
            }
            ViewGroup.LayoutParams params = helper.getView(R.id.voice_item_phone_sign_root_view).getLayoutParams();
            if (position < totalCount) {
                params.height = params.width = (int) w;
            } else {
                params.width = params.height = (int) w;
            }
            helper.getView(R.id.voice_item_phone_sign_root_view).setLayoutParams(params);
        } catch (Exception e) {
            Logger2.INSTANCE.error(StringDecoder.decode("") + e.getMessage());
        }
    }

}
