package com.evremex.fwbattery.modules.videocompress;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evremex.fwbattery.MyApp;
import com.evremex.fwbattery.modules.main.base.AbstractBaseFragment;
import com.evremex.fwbattery.modules.main.deepclean.dialog.EmptyView;
import com.gdx.fengwo.battery.R;
import com.quaveza.VideoOperateDialog;
import com.quaveza.StringDecoder;
import com.quaveza.AppConfig;
import org.greenrobot.eventbus.EventBus;
import com.quaveza.CompressEvent;
import com.quaveza.ClickFilter;
import com.quaveza.ToastUtil;
import com.quaveza.VideoItem;
import com.quaveza.DensityUtils;
import com.quaveza.Logger3;
import com.quaveza.ConfirmDialog;
import com.quaveza.FileNameUtil;
import com.quaveza.ActivityNavigator;
import com.quaveza.SizeFormatter;
import com.quaveza.MediaLoadTask;
import com.quaveza.CallbackDispatcher;
import com.quaveza.VideoScanner;
import com.quaveza.RecordDao2;
import com.quaveza.VideoQualityDialog;
import com.quaveza.CacheRecord;
import com.quaveza.EventTracker;
import com.quaveza.VideoScanTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoCompressFrag extends AbstractBaseFragment {


    public int mode = VideoItem.MediaType2.ORIGINAL.ordinal();
    public boolean visibleToUser;
    public boolean selectAllChecked;

    public RelativeLayout bottomDeleteView;
    public Button compressButton;
    public RecyclerView videoRecyclerView;
    public ImageView selectIcon;
    public View rootView;
    public List<VideoItem> videoItems;
    public static List<VideoItem> selectItems = new ArrayList<>();
    public static long estimatedSize;

    public VideoScanTask videoTask;
    public VideoScanner videoManager;
    public VideoScanTask qualityTask; //压缩完成的
    public boolean viewCreated;

    public VideoCompressFrag.VideoAdapter adapter;
    public static int quality = 3; //1 高 2中 3低
    public MediaLoadTask.Callback taskListener;


    public final void initTasks() {
        taskListener = new MediaLoadTask.Callback() {
            @Override
            public void onStart() {
                if (mode == VideoItem.MediaType2.COMPRESSED.ordinal()) {
                    if (videoManager != null) {
                        videoManager.showLoading();
                    }
                }
            }

            @Override
            public void onComplete() {
                if (mode == VideoItem.MediaType2.COMPRESSED.ordinal()) {
                    if (videoManager != null) {
                        videoManager.dismiss();
                    }
                }
                if (adapter != null) {
                    Logger3.d(StringDecoder.decode(""), StringDecoder.decode("") + mode);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onCancel() {
            }
        };
        if (mode == VideoItem.MediaType2.ORIGINAL.ordinal()) {
            videoItems = CallbackDispatcher.videoList;
            ((VideoCompressAct) getActivity()).setVideoCount(videoItems == null ? 0 : videoItems.size());
            if (videoTask == null) {
                videoTask = new VideoScanTask(getActivity());
                videoTask.setListener(taskListener);
                videoTask.execute(VideoItem.MediaType2.ORIGINAL);
            }
        } else if (mode == VideoItem.MediaType2.COMPRESSED.ordinal()) {
            videoItems = CallbackDispatcher.compressedList;
            if (qualityTask == null) {
                qualityTask = new VideoScanTask(getActivity());
                qualityTask.setListener(taskListener);
                qualityTask.execute(VideoItem.MediaType2.COMPRESSED);
            }

        }
        adapter = new VideoAdapter();
        videoRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        videoRecyclerView.setAdapter(adapter);
    }


    public static long getSelectItems() {
        long size = 0;
        if (selectItems != null && selectItems.size() > 0) {
            for (VideoItem item : selectItems) {
                size += item.getSize();
            }
        }
        return size;
    }

    /**
     * 压缩 dialog 选择质量
     */
    public final void showSelectModeDialog() {
        final VideoQualityDialog.Builder builder = new VideoQualityDialog.Builder(getActivity());
        builder.setListener(view -> {
            if (quality == 3) {
                EventTracker.track(StringDecoder.decode(""));
            } else if (quality == 2) {
                EventTracker.track(StringDecoder.decode(""));
            } else if (quality == 1) {
                EventTracker.track(StringDecoder.decode(""));

            }
            showCompressComfrimDialog();

        });
        builder.create().show();
    }


    //刷新 数据
    public final void refreshBottomData() {
        if (selectItems != null && !selectItems.isEmpty()) {
            selectIcon.setSelected(true);
            selectAllChecked = true;
            compressButton.setText(StringDecoder.decode("") + FileNameUtil.formatSize(((long) (getSelectItems() * 0.9))));
            estimatedSize = ((long) (getSelectItems() * 0.9));
            compressButton.setEnabled(true);
        } else {
            compressButton.setText(StringDecoder.decode(""));
            selectIcon.setSelected(false);
            selectAllChecked = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCompressEvent(CompressEvent event) {
        if (event != null) {
            Logger3.d(StringDecoder.decode(""), StringDecoder.decode("") + event.getType());
            Logger3.d(StringDecoder.decode(""), StringDecoder.decode("") + mode + StringDecoder.decode("") + isReadyForDisplay());
            Logger3.d(StringDecoder.decode(""), StringDecoder.decode("") + (qualityTask == null));
            if (event.getType() == 11 && mode == VideoItem.MediaType2.ORIGINAL.ordinal()) {
                if (viewCreated && videoItems != null && videoItems.size() > 0) {
                    for (VideoItem item : videoItems) {
                        item.setSelected(false);
                    }
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                selectItems.clear();
            }
            if (isReadyForDisplay()) {
                if (event.getType() == 11 && mode == VideoItem.MediaType2.COMPRESSED.ordinal()) {

                    if (qualityTask != null) {
                        qualityTask.cancel(false);
                        qualityTask = null;
                    }
                    qualityTask = new VideoScanTask(getActivity());
                    qualityTask.setListener(taskListener);
                    qualityTask.execute(VideoItem.MediaType2.COMPRESSED);

                }
                if (event.getType() == 12) {//时间排序
                    if (videoItems != null && videoItems.size() > 1 && adapter != null) {
                        Collections.sort(videoItems, new Comparator<VideoItem>() {
                            @Override
                            public int compare(VideoItem o1, VideoItem o2) {
                                long i = o1.getTime() - o2.getTime();
                                if (i > 0) {
                                    return -1;
                                }
                                if (i < 0) {
                                    return 1;
                                }
                                return 0;
                            }
                        });
                        adapter.notifyDataSetChanged();
                    }
                }
                if (event.getType() == 13) {//大小排序
                    if (videoItems != null && videoItems.size() > 1 && adapter != null) {
                        Collections.sort(videoItems, new Comparator<VideoItem>() {
                            @Override
                            public int compare(VideoItem o1, VideoItem o2) {
                                long i = o1.getSize() - o2.getSize();
                                if (i > 0) {
                                    return -1;
                                }
                                if (i < 0) {
                                    return 1;
                                }
                                return 0;
                            }
                        });
                        adapter.notifyDataSetChanged();
                    }
                }

            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_video_compress, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (videoTask != null) {
            videoTask.cancel(false);
            videoTask.setListener(null);
            videoTask = null;
        }
        if (qualityTask != null) {
            qualityTask.cancel(false);
            qualityTask.setListener(null);
            qualityTask = null;
        }
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        if (TextUtils.equals(StringDecoder.decode(""), event)) {
            if (selectAllChecked) {
                for (VideoItem item : new ArrayList<>(selectItems)) {
                    ActivityNavigator.navigate(getActivity(), 1001, item.getPath());
                    deselectItem(item);
                    removeVideoItem(item);
                    refreshBottomData();
                    CallbackDispatcher.videoList.remove(item);
                    Message message = new Message();
                    message.what = 20201827;
                    EventBus.getDefault().post(message);
                    if (CallbackDispatcher.videoItems.size() > 0) {
                        List<VideoItem> list = new ArrayList<>();
                        for (VideoItem ite : CallbackDispatcher.videoItems) {
                            if (TextUtils.equals(ite.getFilePath(), item.getFilePath())) {
                                list.add(ite);
                            }
                        }
                        if (list.size() > 0) {
                            CallbackDispatcher.videoItems.removeAll(list);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mode = getArguments().getInt(StringDecoder.decode(""), -1);
        initViews(view);
        initTasks();
        setupCompressButtonAndClickListener();
    }

    public final void setupCompressButtonAndClickListener() {
        compressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectItems != null && selectItems.size() > 0) {
                    showSelectModeDialog();
                } else {
                    ToastUtil.show(StringDecoder.decode(""));
                }
            }
        });
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
    }


    public final boolean isReadyForDisplay() {
        return viewCreated && visibleToUser;
    }


    public final void showCompressComfrimDialog() {
        final List<VideoItem> list = new ArrayList<>();
        for (VideoItem item : selectItems) {
            if (RecordDao2.findByFileName(VideoCompressAct.db, item.getPath(), quality) != null) {
                list.add(item);
            }
        }
        if (list.size() > 0) {
            final ConfirmDialog.Builder builder11 = new ConfirmDialog.Builder(getActivity());
            builder11.setTitle(StringDecoder.decode(""));
            builder11.setCancelText(StringDecoder.decode(""));
            builder11.setConfirmText(StringDecoder.decode(""));

            builder11.setDescription(Html.fromHtml(StringDecoder.decode("") +
                    list.size() +
                    StringDecoder.decode("" +
                            "")));

            builder11.setConfirmListener(new ConfirmDialog.ConfirmListener() {

                @Override
                public void onClick(View view) {

                    if (selectItems == null) {
                        return;
                    }
                    for (VideoItem item : list) {
                        selectItems.remove(item);
                    }
                    if (videoItems != null && selectItems.size() > 0) {
                        CompressEvent event = new CompressEvent(1);
                        EventBus.getDefault().post(event);
                    }
                }
            });

            builder11.setCancelListener(new ConfirmDialog.CancelListener() {
                @Override
                public void onClick(View view) {
                    CompressEvent event = new CompressEvent(1);
                    EventBus.getDefault().post(event);
                }
            });
            builder11.create().show();
        } else {
            CompressEvent event = new CompressEvent(1);
            EventBus.getDefault().post(event);
        }
    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView qualityTV;
        public TextView fileNameTV;
        public TextView timeTV;
        public TextView sizeTV;
        public ImageView selectIcon;
        public LinearLayout rootLayout;
        public int viewType;

        public VideoViewHolder(View itemView, int view_type) {
            super(itemView);
            viewType = view_type;
            if (viewType == 1) {
                bindViews(itemView);
            }
        }

        public final void bindViews(View itemView) {
            rootLayout = (LinearLayout) itemView.findViewById(R.id.ll_press_video_root);
            thumbnail = itemView.findViewById(R.id.iv_video_pre);
            qualityTV = itemView.findViewById(R.id.tv_video_quality);
            fileNameTV = itemView.findViewById(R.id.tv_video_file_name);
            timeTV = (TextView) itemView.findViewById(R.id.tv_video_time);
            sizeTV = (TextView) itemView.findViewById(R.id.tv_video_size);
            selectIcon = (ImageView) itemView.findViewById(R.id.iv_select);
            TextView play = itemView.findViewById(R.id.tv_play);
        }

        public int getViewType() {
            return viewType;
        }
    }

    public final void removeVideoItem(VideoItem videoItem) {
        if (videoItems == null || videoItems.size() == 0) {
            return;
        }
        for (int i = 0; i < videoItems.size(); i++) {
            VideoItem dataItem = videoItems.get(i);
            if (!TextUtils.isEmpty(dataItem.getPath()) && !TextUtils.isEmpty(videoItem.getPath())) {
                if (dataItem.getPath().equals(videoItem.getPath())) {
                    videoItems.remove(i);
                    break;
                }
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 判断选择的里面是否有这个
     *
     * @return 0没有，1有
     */
    public final int isContain(VideoItem item) {
        if (selectItems != null) {
            for (VideoItem image : selectItems) {
                if (image.getPath().equals(item.getPath())) {
                    return 1;
                }
            }
        } else {
            return -1;
        }
        return 0;
    }

    public final void deselectItem(VideoItem item) {
        if (selectItems == null || selectItems.size() == 0) {
            return;
        }
        for (int i = 0; i < selectItems.size(); i++) {
            VideoItem videoItem = selectItems.get(i);
            if (videoItem.getPath().equals(item.getPath())) {
                selectItems.remove(i);
                break;
            }
        }

    }

    public final void selectItem(VideoItem item) {
        if (videoItems != null && videoItems.size() != 0) {

            boolean isSelect = false;
            for (VideoItem dataItem : videoItems) {
                if (!TextUtils.isEmpty(dataItem.getPath())) {
                    if (dataItem.getPath().equals(item.getPath())) {
                        if (!dataItem.isSelected()) {
                            dataItem.setSelected(true);
                            isSelect = true;
                        }
                        if (isContain(item) == 0) {
                            selectItems.add(item);
                        }
                        break;
                    }
                }
            }
            if (isSelect) {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    public static VideoCompressFrag newInstance(int mode) {
        VideoCompressFrag fragment = new VideoCompressFrag();
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(""), mode);
        fragment.setArguments(bundle);
        return fragment;
    }

    public final void initViews(View view) {
        videoManager = new VideoScanner(getActivity());
        bottomDeleteView = (RelativeLayout) view.findViewById(R.id.rl_video_press_bottom);
        compressButton = (Button) view.findViewById(R.id.btn_compress_video);
        videoRecyclerView = (RecyclerView) view.findViewById(R.id.rv_videos);
        selectIcon = (ImageView) view.findViewById(R.id.select_img);
        selectIcon.setOnClickListener(view1 -> {
            if (selectIcon.isSelected()) {
                selectIcon.setSelected(false);
                selectAllChecked = false;
            } else {
                selectIcon.setSelected(true);
                selectAllChecked = true;
            }
        });

        if (mode == VideoItem.MediaType2.ORIGINAL.ordinal()) {
            bottomDeleteView.setVisibility(View.VISIBLE);
        } else if (mode == VideoItem.MediaType2.COMPRESSED.ordinal()) {
            bottomDeleteView.setVisibility(View.GONE);
        }

    }

    public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return (videoItems == null || videoItems.isEmpty()) ? 1 : videoItems.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (videoItems != null && videoItems.size() > 0) {
                return 1;
            }
            return 0;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof VideoViewHolder) {
                final VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
                if (videoItems != null && position < videoItems.size()) {
                    if (videoViewHolder.getViewType() == 1) {
                        final VideoItem item = videoItems.get(position);
                        Glide.with(getActivity()).load(item.getPath()).into(videoViewHolder.thumbnail);
                        videoViewHolder.fileNameTV.setText(FileNameUtil.getFileName(item.getFilePath()));
                        videoViewHolder.timeTV.setText(AppConfig.DATE_FORMAT.format(item.getTime()));
                        videoViewHolder.sizeTV.setText(SizeFormatter.format(item.getSize()));
                        if (mode == VideoItem.MediaType2.ORIGINAL.ordinal()) {
                            if (item.isSelected()) {
                                videoViewHolder.selectIcon.setImageResource(R.drawable.am_icon_selected_yes);
                            } else {
                                videoViewHolder.selectIcon.setImageResource(R.drawable.cl_cache_unselected);
                            }
                            videoViewHolder.selectIcon.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    item.setSelected(!item.isSelected());
                                    VideoAdapter.this.notifyDataSetChanged();
                                    if (!item.isSelected()) {
                                        VideoCompressFrag.this.selectItems.remove(item);
                                    } else {
                                        if (!VideoCompressFrag.this.selectItems.contains(item)) {
                                            VideoCompressFrag.this.selectItems.add(item);
                                        }
                                    }

                                    refreshBottomData();
                                }
                            });
                        } else {
                            videoViewHolder.selectIcon.setVisibility(View.INVISIBLE);
                            CacheRecord record = item.getRecord();
                            if (record != null) {
                                videoViewHolder.qualityTV.setVisibility(View.VISIBLE);
                                int video_quality = record.quality;
                                if (video_quality == 1) { //高质量
                                    videoViewHolder.qualityTV.setBackgroundResource(R.drawable.shape_bg_video_high);
                                    videoViewHolder.qualityTV.setText(StringDecoder.decode(""));

                                } else if (video_quality == 2) {//中等质量
                                    videoViewHolder.qualityTV.setBackgroundResource(R.drawable.shape_bg_video_mid);
                                    videoViewHolder.qualityTV.setText(StringDecoder.decode(""));

                                } else if (video_quality == 3) {//低质量
                                    videoViewHolder.qualityTV.setBackgroundResource(R.drawable.shape_bg_video_low);
                                    videoViewHolder.qualityTV.setText(StringDecoder.decode(""));
                                }
                            }
                        }
                        videoViewHolder.rootLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!ClickFilter.isValidClick()) {
                                    return;
                                }
                                if (mode == VideoItem.MediaType2.ORIGINAL.ordinal()) {
                                    EventTracker.track(StringDecoder.decode(""));
                                } else if (mode == VideoItem.MediaType2.COMPRESSED.ordinal()) {
                                    EventTracker.track(StringDecoder.decode(""));
                                }
                                showItemMenu(item);
                            }
                        });
                    }
                }
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 0) {
                EmptyView view = new EmptyView(parent.getContext());
                view.setIcon(R.drawable.ic_empty_icon);
                view.setTitle(StringDecoder.decode(""));
                view.setTitleVisiable(View.VISIBLE);
                LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                l.width = DensityUtils.getScreenWidth(getActivity());
                view.setLayoutParams(l);
                return new RecyclerView.ViewHolder(view) {
                };

            }
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.ly_press_video_item, parent, false);
            return new VideoViewHolder(v, 1);
        }
    }

    public final void showItemMenu(VideoItem item) {
        item.setMediaInfo(FileNameUtil.getMediaInfo(item.getPath()));
        if (mode == VideoItem.MediaType2.ORIGINAL.ordinal()) {
            item.setRecord(RecordDao2.findByFileName(VideoCompressAct.db, item.getPath()));
        }


        VideoOperateDialog.Builder builder = new VideoOperateDialog.Builder(getActivity());
        builder.setVideo(item);

        builder.setSelectListener(new VideoOperateDialog.OnSelectListener() {

            @Override
            public void onSelectClick(View view, final VideoItem item) {

                if (mode == VideoItem.MediaType2.ORIGINAL.ordinal()) {
                    EventTracker.track(StringDecoder.decode(""));

                    if (TextUtils.isEmpty(item.getPath())) {
                        return;
                    }
                    selectItem(item);
                    refreshBottomData();
                } else if (mode == VideoItem.MediaType2.COMPRESSED.ordinal()) {
                    EventTracker.track(StringDecoder.decode(""));
                    Intent intent = new Intent(StringDecoder.decode(""));
                    intent.setDataAndType(Uri.parse(item.getPath()), StringDecoder.decode(""));
                    startActivity(Intent.createChooser( intent, StringDecoder.decode("")));
                }


            }
        });

        builder.setDeleteListener(new VideoOperateDialog.OnDeleteListener() {
            @Override
            public void onDeleteClick(View view, final VideoItem videoItem) {

                if (mode == VideoItem.MediaType2.ORIGINAL.ordinal()) {
                    EventTracker.track(StringDecoder.decode(""));

                } else if (mode == VideoItem.MediaType2.COMPRESSED.ordinal()) {
                    EventTracker.track(StringDecoder.decode(""));

                }

                ConfirmDialog.Builder builder = new ConfirmDialog.Builder(getActivity());
                builder.setTitle(StringDecoder.decode(""));
                builder.setCancelText(StringDecoder.decode(""));
                builder.setConfirmText(StringDecoder.decode(""));
                builder.setDescription(StringDecoder.decode("" +
                        ""));
                builder.setConfirmListener(new ConfirmDialog.ConfirmListener() {

                    @Override
                    public void onClick(View view) {

                        if (mode == VideoItem.MediaType2.ORIGINAL.ordinal()) {
                            EventTracker.track(StringDecoder.decode(""));

                            ActivityNavigator.navigate(getActivity(), 1001, videoItem.getPath());
                            deselectItem(videoItem);
                            removeVideoItem(videoItem);
                            refreshBottomData();
                            CallbackDispatcher.videoList.remove(videoItem);
                            Message message = new Message();
                            message.what = 20201827;
                            EventBus.getDefault().post(message);
                            if (CallbackDispatcher.videoItems.size() > 0) {
                                List<VideoItem> list = new ArrayList<>();
                                for (VideoItem item : CallbackDispatcher.videoItems) {
                                    if (TextUtils.equals(item.getFilePath(), videoItem.getFilePath())) {
                                        list.add(item);
                                    }
                                }
                                if (list.size() > 0) {
                                    CallbackDispatcher.videoItems.removeAll(list);
                                }
                            }
                        } else if (mode == VideoItem.MediaType2.COMPRESSED.ordinal()) {
                            EventTracker.track(StringDecoder.decode(""));
                            FileNameUtil.deleteFile(new File(videoItem.getPath()));
                            removeVideoItem(videoItem);
                            RecordDao2.deleteByFileName(VideoCompressAct.db, videoItem.getPath());
                            CallbackDispatcher.compressedList.remove(videoItem);
                            Message message = new Message();
                            message.what = 20201827;
                            EventBus.getDefault().post(message);
                            if (CallbackDispatcher.videoItems.size() > 0) {
                                List<VideoItem> list = new ArrayList<>();
                                for (VideoItem item : CallbackDispatcher.videoItems) {
                                    if (TextUtils.equals(item.getFilePath(), videoItem.getFilePath())) {
                                        list.add(item);
                                    }
                                }
                                if (list.size() > 0) {
                                    CallbackDispatcher.videoItems.removeAll(list);
                                }
                            }

                        }
                    }
                });
                builder.setCancelListener(new ConfirmDialog.CancelListener() {
                    @Override
                    public void onClick(View view) {

                        if (mode == VideoItem.MediaType2.ORIGINAL.ordinal()) {
                            EventTracker.track(StringDecoder.decode(""));
                        } else if (mode == VideoItem.MediaType2.COMPRESSED.ordinal()) {
                            EventTracker.track(StringDecoder.decode(""));
                        }


                    }
                });

                builder.create().show();
                if (mode == VideoItem.MediaType2.ORIGINAL.ordinal()) {
                    EventTracker.track(StringDecoder.decode(""));

                } else if (mode == VideoItem.MediaType2.COMPRESSED.ordinal()) {
                    EventTracker.track(StringDecoder.decode(""));

                }
            }
        });


        builder.setPlayListener(new VideoOperateDialog.OnPlayListener() {

            @Override
            public void onPlayClick(View view, VideoItem item) {
                EventTracker.track(StringDecoder.decode(""));
                Intent intent;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent = new Intent(StringDecoder.decode(""));
                } else {
                    intent = new Intent(StringDecoder.decode(""));
                }
                try {
                    intent.setDataAndType(Uri.parse(item.getPath()), StringDecoder.decode(""));
                    startActivity(intent);
                } catch (Exception e) {
                    Logger3.d(StringDecoder.decode(""), StringDecoder.decode("") + e.toString());
                    try {
                        intent.setDataAndType(Uri.fromFile(new File(item.getFilePath())), StringDecoder.decode(""));
                        startActivity(intent);
                    } catch (Exception e1) {
                        Logger3.d(StringDecoder.decode(""), StringDecoder.decode("") + e1.toString());
                        try {
                            Intent intent1 = new Intent(StringDecoder.decode(""));
                            intent1.setDataAndType(Uri.fromFile(new File(item.getFilePath())), StringDecoder.decode(""));
                            startActivity(intent1);
                        } catch (Exception e2) {
                            Logger3.d(StringDecoder.decode(""), StringDecoder.decode("") + e2.toString());
                            try {
                                Intent intent1 = new Intent(StringDecoder.decode(""));
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    intent1.setDataAndType(FileProvider.getUriForFile(MyApp.context, MyApp.context.getPackageName() + StringDecoder.decode(""), new File(item.getFilePath())), StringDecoder.decode(""));
                                }
                                startActivity(intent1);
                            } catch (Exception e3) {
                                ToastUtil.show(StringDecoder.decode(""));
                            }
                        }
                    }
                }
            }
        });
        builder.setLocationListener(new VideoOperateDialog.OnLocationListener() {
            @Override
            public void onLocationClick(View view, VideoItem item) {
                try {
                    Intent intent = new Intent(StringDecoder.decode(""));
                    intent.addCategory(StringDecoder.decode(""));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setDataAndType(FileProvider.getUriForFile(MyApp.context, MyApp.context.getPackageName() + StringDecoder.decode(""), new File(item.getFilePath())), StringDecoder.decode(""));
                    } else {
                        intent.setDataAndType(FileNameUtil.getUri(item.getPath()), StringDecoder.decode(""));
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtil.show(StringDecoder.decode(""));
                }
            }
        });
        builder.create().show();


        if (mode == VideoItem.MediaType2.ORIGINAL.ordinal()) {
            EventTracker.track(StringDecoder.decode(""));

        } else if (mode == VideoItem.MediaType2.COMPRESSED.ordinal()) {
            EventTracker.track(StringDecoder.decode(""));

        }

    }
}
