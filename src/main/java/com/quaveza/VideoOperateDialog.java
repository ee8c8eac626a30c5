/*
 * Builds a dialog that shows one video's details with play, delete, locate and select actions. The
 * Builder gathers the video and four optional listeners; create inflates the layout, binds its
 * views, fills them from the VideoItem and wires clicks to the listeners, while the dialog itself
 * carries only the theme. A tap on the backdrop dismisses the dialog, and touches on the content
 * are consumed. The select label, quality badge and state text depend on whether the video is
 * ORIGINAL or COMPRESSED and on its cache record's quality.
 */
package com.quaveza;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gdx.fengwo.battery.R;

public class VideoOperateDialog extends Dialog {
    private VideoOperateDialog(Context context, int themeResId, Builder builder) {
        super(context, themeResId);
    }

    /**
     * Setters return the builder for chaining. Click handlers read the listener fields when
     * clicked, so a listener set after create still takes effect.
     */
    public static class Builder {
        /**
         * Passed to the window's setType in create.
         */
        private int windowType = 1000;
        private Context context;
        private VideoItem video;
        private OnSelectListener selectListener;
        private OnDeleteListener deleteListener;
        private OnPlayListener playListener;
        private OnLocationListener locationListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setVideo(VideoItem video) {
            this.video = video;
            return this;
        }

        public Builder setSelectListener(OnSelectListener selectListener) {
            this.selectListener = selectListener;
            return this;
        }

        public Builder setDeleteListener(OnDeleteListener deleteListener) {
            this.deleteListener = deleteListener;
            return this;
        }

        public Builder setPlayListener(OnPlayListener playListener) {
            this.playListener = playListener;
            return this;
        }

        public Builder setLocationListener(OnLocationListener locationListener) {
            this.locationListener = locationListener;
            return this;
        }

        /**
         * Filled by bindViews on each create call, so a second create points them at the new
         * layout.
         */
        private RelativeLayout operateRoot;
        private LinearLayout operateContent;
        private LinearLayout pressVideoRoot;
        private ImageView previewImage;
        private TextView qualityText;
        private TextView fileNameText;
        private ImageView selectIcon;
        private TextView timeText;
        private TextView sizeText;
        private TextView playText;
        private TextView stateText;
        private TextView durationText;
        private TextView formatText;
        private TextView locationText;
        private TextView toLocationText;
        private TextView selectText;
        private TextView deleteText;

        /**
         * findViewById returns null for an id absent from the inflated layout, and the later calls
         * on that field would then throw.
         */
        private void bindViews(View view) {
            operateRoot = view.findViewById(R.id.ly_video_operate_root);
            operateContent = view.findViewById(R.id.ly_video_operate_content);
            pressVideoRoot = view.findViewById(R.id.ll_press_video_root);
            previewImage = view.findViewById(R.id.iv_video_pre);
            qualityText = view.findViewById(R.id.tv_video_quality);
            fileNameText = view.findViewById(R.id.tv_video_file_name);
            timeText = view.findViewById(R.id.tv_video_time);
            sizeText = view.findViewById(R.id.tv_video_size);
            selectIcon = view.findViewById(R.id.iv_select);
            playText = view.findViewById(R.id.tv_play);
            stateText = view.findViewById(R.id.tv_video_state);
            durationText = view.findViewById(R.id.tv_video_duration);
            formatText = view.findViewById(R.id.tv_video_format);
            locationText = view.findViewById(R.id.tv_video_location);
            toLocationText = view.findViewById(R.id.tv_video_to_location);
            selectText = view.findViewById(R.id.tv_video_select);
            deleteText = view.findViewById(R.id.tv_video_del);

        }

        public VideoOperateDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(StringDecoder.decode("a1lBIE1Eb1FpYVRZO11C"));
            final VideoOperateDialog dialog = new VideoOperateDialog(context, R.style.dialog_3, this);
            // With a null parent the root gets no layout params of its own; they come from
            // addContentView below.
            View layout = inflater.inflate(R.layout.dialog_press_video_operate, null);

            // The root matches the parent both ways, so it covers the whole window and a tap
            // anywhere outside the content reaches it.
            dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            dialog.getWindow().setType(windowType);

            // Views must be bound after inflation and before any listener or text is set on them.
            bindViews(layout);

            operateRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {

                    }
                }
            });

            // Touches on the content must not reach the root, which dismisses the dialog
            operateContent.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            // The select icon is hidden whatever the video's type.
            selectIcon.setVisibility(View.GONE);

            // With no video, only backdrop dismissal is wired; the views keep their layout
            // defaults and the action texts do nothing.
            if (video != null) {
                playText.setVisibility(View.VISIBLE);
                // Glide loads the thumbnail asynchronously and ties the request to the context's
                // lifecycle.
                Glide.with(context).load(video.getThumbnail()).into(previewImage);
                fileNameText.setText(FileNameUtil.getFileName(video.getPath()));
                timeText.setText(AppConfig.DATE_FORMAT.format(video.getTime()));
                sizeText.setText(SizeFormatter.formatSize(video.getSize()));
                durationText.setText(TimeFormatUtils.formatDuration(video.getDuration()));
                formatText.setText(video.getFormat());
                locationText.setText(StringDecoder.decode("4bGzqaSK1ZWf4rqQ"));
                toLocationText.setText(Html.fromHtml(StringDecoder.decode("O00GqLqJ1pWj4rG1qoawDBdyOQ==")));

                // The play text and the preview root both call the play listener, and neither
                // dismisses the dialog, unlike delete and locate.
                playText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (playListener != null) playListener.onPlayClick(v, video);
                    }
                });

                pressVideoRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (playListener != null) playListener.onPlayClick(v, video);
                    }
                });

                deleteText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // The dialog is dismissed before the listener runs, and any exception
                            // from dismiss is swallowed so the listener is still called.
                            dialog.dismiss();
                        } catch (Exception e) {

                        }

                        if (deleteListener != null) deleteListener.onDeleteClick(v, video);
                    }
                });

                toLocationText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {

                        }

                        // Locate follows the same order as delete: dismiss first, then the
                        // listener.
                        if (locationListener != null) locationListener.onLocationClick(v, video);
                    }
                });

                VideoItem.MediaType mediaType = video.getMediaType();
                CacheRecord cacheRecord = video.getCacheRecord();

                // For an original, a cache record shows the badge and picks one state text;
                // without one the badge is hidden and cleared and the other state text is set.
                // Select here dismisses before calling the listener.
                if (mediaType == VideoItem.MediaType.ORIGINAL) {
                    selectText.setText(StringDecoder.decode("4rOGpri52J+B7pqp"));
                    if (cacheRecord != null) {
                        qualityText.setVisibility(View.VISIBLE);
                        qualityText.setText(StringDecoder.decode("4pa0qbCg"));
                        stateText.setText(StringDecoder.decode("4o+Kqra714Su"));
                    } else {
                        qualityText.setVisibility(View.GONE);
                        qualityText.setText("");
                        stateText.setText(StringDecoder.decode("4aSSqra714Su"));
                    }
                    selectText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {

                            }

                            if (selectListener != null) selectListener.onSelectClick(v, video);
                        }
                    });
                } else if (mediaType == VideoItem.MediaType.COMPRESSED) {
                    selectText.setText(StringDecoder.decode("4JOzqrWD1bCB44KT"));
                    if (cacheRecord != null) {
                        qualityText.setVisibility(View.VISIBLE);
                        int localGrade = cacheRecord.quality;
                        if (localGrade == 1) {
                            qualityText.setBackgroundResource(R.drawable.shape_bg_video_high);
                            qualityText.setText(StringDecoder.decode("4KyDp4yY"));
                            stateText.setText(StringDecoder.decode("4KyDp4yY1ISf4r2w"));
                        } else if (localGrade == 2) {
                            qualityText.setBackgroundResource(R.drawable.shape_bg_video_mid);
                            qualityText.setText(StringDecoder.decode("4aGWpriq"));
                            stateText.setText(StringDecoder.decode("4aGWpriq1baM4ISR"));
                        } else if (localGrade == 3) {
                            qualityText.setBackgroundResource(R.drawable.shape_bg_video_low);
                            qualityText.setText(StringDecoder.decode("7rinqoKW"));
                            stateText.setText(StringDecoder.decode("7rinqoKW1ISf4r2w"));
                        }
                    }
                    selectText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (selectListener != null) selectListener.onSelectClick(v, video);
                        }
                    });
                }
            }

            // The back key and taps outside the window also close the dialog.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            return dialog;
        }
    }

    /**
     * Each listener receives the clicked view and the builder's video.
     */
    public interface OnSelectListener {
        void onSelectClick(View view, VideoItem video);
    }

    public interface OnDeleteListener {
        void onDeleteClick(View view, VideoItem video);
    }

    public interface OnPlayListener {
        void onPlayClick(View view, VideoItem video);
    }

    public interface OnLocationListener {
        void onLocationClick(View view, VideoItem video);
    }
}
