package com.quaveza;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evremex.fwbattery.modules.videocompress.VideoCompressFrag;
import com.gdx.fengwo.battery.R;

import java.util.List;

public class VideoQualityDialog extends Dialog {

    public interface OnConfirmListener {
        void onConfirm(View view);
    }

    public VideoQualityDialog(Context context, int theme, Builder builder) {
        super(context, theme);
    }

    public static class Builder {

        public Context ownerContext;
        public OnConfirmListener listener;

        public RelativeLayout rootLayout;
        public LinearLayout contentLayout;
        public ImageView previewImage;
        public TextView fileNameText;
        public TextView sizeText;
        public ImageView selectIcon;
        public TextView playText;

        public LinearLayout tip1Layout;
        public TextView tip1Text;
        public ImageView icon1;
        public LinearLayout tip2Layout;
        public TextView tip2Text;
        public LinearLayout tip3Layout;
        public TextView tip3Text;
        public ImageView icon2;
        public ImageView icon3;

        public TextView startButton;
        public int windowType = 1000;

        public Builder(Context ownerContext) {
            this.ownerContext = ownerContext;
        }

        public Builder setListener(OnConfirmListener listener) {
            this.listener = listener;
            return this;
        }

        public final void bindViews(View layout) {
            this.rootLayout = layout.findViewById(R.id.ly_press_video_quality_root);
            this.contentLayout = layout.findViewById(R.id.ly_press_video_quality_content);
            this.previewImage = layout.findViewById(R.id.iv_video_pre);
            TextView quality = layout.findViewById(R.id.tv_video_quality);
            this.fileNameText = layout.findViewById(R.id.tv_video_file_name);
            this.sizeText = layout.findViewById(R.id.tv_video_size);
            this.selectIcon = layout.findViewById(R.id.iv_select);
            this.playText = layout.findViewById(R.id.tv_play);

            this.tip1Layout = layout.findViewById(R.id.ll_video_quality_tip_1);
            this.tip1Text = layout.findViewById(R.id.tv_video_quality_tip_1);
            this.icon1 = layout.findViewById(R.id.iv_select_quality_1);
            this.tip2Layout = layout.findViewById(R.id.ll_video_quality_tip_2);
            this.tip2Text = layout.findViewById(R.id.tv_video_quality_tip_2);
            this.icon2 = layout.findViewById(R.id.iv_select_quality_2);
            this.tip3Layout = layout.findViewById(R.id.ll_video_quality_tip_3);
            this.tip3Text = layout.findViewById(R.id.tv_video_quality_tip_3);
            this.icon3 = layout.findViewById(R.id.iv_select_quality_3);

            this.startButton = layout.findViewById(R.id.tv_video_start_press);
        }

        public VideoQualityDialog create() {
            final LayoutInflater inflater = (LayoutInflater) ownerContext.getSystemService(StringDecoder.decode(""));
            final VideoQualityDialog dialog = new VideoQualityDialog(ownerContext, R.style.dialog_3, this);
            View layout = inflater.inflate(R.layout.dialog_press_video_quality, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));

            dialog.getWindow().setType(windowType);

            bindViews(layout);

            rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {

                    }
                }
            });
            contentLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });

            selectIcon.setVisibility(View.GONE);
            playText.setVisibility(View.GONE);

            List<VideoItem> items = VideoCompressFrag.selectItems;
            if(items != null && items.size() != 0) {
                Glide.with(ownerContext)
                        .load(VideoCompressFrag.selectItems.get(0).getPath())
                        .into(previewImage);
                fileNameText.setText(String.format(StringDecoder.decode(""), VideoCompressFrag.selectItems.size()));
                long total = VideoCompressFrag.getSelectItems();
                sizeText.setText("" + FileNameUtil.formatSize(total));

                tip1Text.setText(StringDecoder.decode("") + FileNameUtil.formatSize((long) (total * 0.92f)));
                tip2Text.setText(StringDecoder.decode("") + FileNameUtil.formatSize((long) (total * 0.724f)));
                tip3Text.setText(StringDecoder.decode("") + FileNameUtil.formatSize((long) (total * 0.464f)));
            }

            icon1.setImageResource(R.drawable.ic_dialog_selected);
            icon2.setImageResource(R.drawable.cl_cache_unselected);
            icon3.setImageResource(R.drawable.cl_cache_unselected);
            VideoCompressFrag.quality = 3;

            tip1Layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    icon1.setImageResource(R.drawable.ic_dialog_selected);
                    icon2.setImageResource(R.drawable.cl_cache_unselected);
                    icon3.setImageResource(R.drawable.cl_cache_unselected);
                    VideoCompressFrag.quality = 3;
                }
            });
            tip2Layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    icon1.setImageResource(R.drawable.cl_cache_unselected);
                    icon2.setImageResource(R.drawable.ic_dialog_selected);
                    icon3.setImageResource(R.drawable.cl_cache_unselected);
                    VideoCompressFrag.quality = 2;
                }
            });
            tip3Layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    icon1.setImageResource(R.drawable.cl_cache_unselected);
                    icon2.setImageResource(R.drawable.cl_cache_unselected);
                    icon3.setImageResource(R.drawable.ic_dialog_selected);
                    VideoCompressFrag.quality = 1;
                }
            });

            startButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventTracker.logEvent(StringDecoder.decode(""));
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {

                    }

                    if(listener != null) {
                        listener.onConfirm(view);
                    }
                }
            });

            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            return dialog;
        }

    }
}
