package com.evremex.fwbattery.modules.main.wechatclean.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evremex.fwbattery.modules.main.MainActivity;
import com.evremex.fwbattery.modules.main.base.AbstractBaseFragment;
import com.evremex.fwbattery.modules.main.deepclean.dialog.BottomOperationDialog;
import com.evremex.fwbattery.modules.main.deepclean.dialog.EmptyView;
import com.evremex.fwbattery.modules.main.fragment.NewMainFragment;
import com.evremex.fwbattery.modules.main.wechatclean.preview.BigImageActivity;
import com.evremex.fwbattery.modules.main.wechatclean.preview.VideoPreviewAct;
import com.evremex.fwbattery.modules.main.wechatclean.qq.CleanQQActivity;
import com.evremex.fwbattery.modules.main.wechatclean.qq.QQCleanActivity;
import com.evremex.fwbattery.modules.main.wechatclean.wechat.CleanChatActivity;
import com.evremex.fwbattery.modules.main.wechatclean.wechat.WeChatCleanActivity;
import com.evremex.fwbattery.modules.shortvideo.CleanShortVideoAct;
import com.evremex.fwbattery.modules.shortvideo.ShortVideoCleanAct;
import com.gdx.fengwo.battery.R;
import com.quaveza.StringDecoder;
import com.quaveza.SizeFormatter;
import com.quaveza.DeleteEvent;
import com.quaveza.BottomDialogListener;
import com.quaveza.ToastUtil;
import com.quaveza.VideoItem;
import com.quaveza.Settings2;
import com.quaveza.PermissionChecker2;
import com.quaveza.DensityUtils;
import com.quaveza.Logger3;
import com.quaveza.BundleBuilder;
import com.quaveza.FileNameUtil;
import com.quaveza.CacheItem2;
import com.quaveza.CallbackDispatcher;
import com.quaveza.ItemBatch;
import com.quaveza.EventTracker;
import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WeChatImageFragment extends AbstractBaseFragment {

    public int position, cleanType;
    public PhotoAdapter adapter;
    public boolean allSelected;
    public String statKey = "", sourceTag, sourceLabel = "";
    public List<CacheItem2> allItems = new ArrayList<CacheItem2>(), selectedItems = new ArrayList<CacheItem2>();
    public ItemBatch cleanSource;
    public RecyclerView recyclerView;
    public TextView selectAllButton, deleteButton;
    public BottomOperationDialog operationDialog;
    public View rootView;
    public String tipText = StringDecoder.decode("");

    public static WeChatImageFragment newInstance(Bundle args) {
        WeChatImageFragment fragment = new WeChatImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK){
            try {
                CacheItem2 cacheItem = allItems.get(position);
                if (data.getBooleanExtra(StringDecoder.decode(""),false)){
                    allItems.remove(position);
                    adapter.notifyDataSetChanged();
                    selectedItems.remove(cacheItem);
                    refreshBottomBar();
                }else {
                    if (!(cacheItem.isSelected() == data.getBooleanExtra(StringDecoder.decode(""),false))){
                        cacheItem.setSelected(data.getBooleanExtra(StringDecoder.decode(""),false));
                        adapter.notifyDataSetChanged();
                        if (cacheItem.isSelected()){
                            selectedItems.add(cacheItem);
                        }else {
                            selectedItems.remove(cacheItem);
                        }
                        refreshBottomBar();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_deep_clean_image, container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initViews(view);
    }

    public void initViews(View view) {
        cleanType = getArguments().getInt(StringDecoder.decode(""));
        sourceTag = getArguments().getString(StringDecoder.decode(""));
        if (CleanChatActivity.rootPath.equals(sourceTag)) {
            sourceLabel = StringDecoder.decode("");
        }else if (CleanQQActivity.sourceType.equals(sourceTag)) {
            sourceLabel = StringDecoder.decode("");
        } else if (CleanShortVideoAct.defaultSourceId.equals(sourceTag)) {
            sourceLabel = StringDecoder.decode("");
        }
        Logger3.log(StringDecoder.decode(""), StringDecoder.decode("") + sourceTag + StringDecoder.decode("") + cleanType);
        switch (cleanType) {
            case 1:
                if (CleanChatActivity.rootPath.equals(sourceTag)) {
                    statKey = StringDecoder.decode("");
                    cleanSource = WeChatCleanActivity.picCleanState;
                    Logger3.log(StringDecoder.decode(""), sourceLabel + StringDecoder.decode(""));
                } else if(CleanQQActivity.sourceType.equals(sourceTag)){
                    cleanSource = QQCleanActivity.picCaches;
                    statKey = StringDecoder.decode("");
                }
                tipText = StringDecoder.decode("");
                break;
            case 4:

                if (CleanChatActivity.rootPath.equals(sourceTag)) {
                    statKey = StringDecoder.decode("");
                    cleanSource = WeChatCleanActivity.videoCleanState;
                    Logger3.log(StringDecoder.decode(""), sourceLabel + StringDecoder.decode(""));
                } else if (CleanQQActivity.sourceType.equals(sourceTag)) {
                    statKey = StringDecoder.decode("");
                    cleanSource = QQCleanActivity.videoCaches;
                }
                tipText = StringDecoder.decode("");
                break;
            case 16:
                if (CleanChatActivity.rootPath.equals(sourceTag)) {
                    statKey = StringDecoder.decode("");
                    Logger3.log(StringDecoder.decode(""), sourceLabel + StringDecoder.decode(""));
                    cleanSource = WeChatCleanActivity.emojiCleanState;
                } else if (CleanQQActivity.sourceType.equals(sourceTag)) {
                    statKey = StringDecoder.decode("");
                    cleanSource = QQCleanActivity.emojiCaches;
                }
                tipText = StringDecoder.decode("");
                break;
            case 102:
            case 105:
            case 103:
            case 106:
                if (cleanType == 103) {
                    statKey = StringDecoder.decode("");
                    cleanSource = ShortVideoCleanAct.commonSizes;
                    tipText = StringDecoder.decode("");
                } else if (cleanType == 105 || cleanType == 106) {
                    statKey = StringDecoder.decode("");
                    cleanSource = ShortVideoCleanAct.softSizes;
                    tipText = StringDecoder.decode("");
                } else {
                    statKey = StringDecoder.decode("");
                    cleanSource = ShortVideoCleanAct.softSizes;
                    tipText = StringDecoder.decode("");
                }
                break;
            default:
                break;
        }
        if (cleanSource != null) {
            allItems = cleanSource.getItems();
        }
        LinearLayout emptyView = (LinearLayout) view.findViewById(R.id.ll_empty);

        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        LinearLayout bottomView = (LinearLayout) view.findViewById(R.id.ll_bottom);
        selectAllButton = (TextView) view.findViewById(R.id.tv_select_all);
        deleteButton = (TextView) view.findViewById(R.id.tv_delete);

        adapter = new PhotoAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getItemViewType(position) == 0 ? 3 : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpacingDecoration(DensityUtils.dp2px(3.0F)));
        recyclerView.setAdapter(adapter);

        selectAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (CleanChatActivity.rootPath.equals(sourceTag)) {
                    EventTracker.onEvent(StringDecoder.decode(""));

                }else if(CleanQQActivity.sourceType.equals(sourceTag)) {
                    EventTracker.onEvent(StringDecoder.decode(""));

                } else if (CleanShortVideoAct.defaultSourceId.equals(sourceTag)) {
                    EventTracker.onEvent(StringDecoder.decode(""));
                }
                allSelected = !allSelected;
                Logger3.log(StringDecoder.decode(""), sourceLabel + StringDecoder.decode("") + statKey);
                if (allSelected) {//全选
                    selectedItems.clear();
                    selectedItems.addAll(allItems);
                    for (CacheItem2 item : allItems) {
                        item.setSelected(true);
                    }
                } else {
                    selectedItems.clear();
                    for (CacheItem2 item : allItems) {
                        item.setSelected(false);
                    }
                }
                adapter.notifyDataSetChanged();
                refreshBottomBar();
            }
        });

        ArrayList<Settings2> operations = new ArrayList<>();
        Settings2 operation1 = new Settings2();
        operation1.setTitle(StringDecoder.decode(""));
        operation1.setActive(true);
        operation1.setLevel(R.color.theme_primary);
        operations.add(operation1);

        int conner = DensityUtils.dp2px(4.0F);
        float[] corners = new float[]{conner, conner, conner, conner, conner, conner, conner, conner};

        BundleBuilder dialogBuilder = new BundleBuilder();
        dialogBuilder.withList(operations);
        dialogBuilder.withString(StringDecoder.decode(""));
        dialogBuilder.withPoints(corners);
        dialogBuilder.withBoolean(true);
        dialogBuilder.withInt(14);
        dialogBuilder.withFloats(corners);
        operationDialog = dialogBuilder.build();
        operationDialog.setHorizontalMargin(16);
        operationDialog.setItemClickListener(new BottomDialogListener() {
            @Override
            public void onItemClick(Settings2 item) {
                if (CleanChatActivity.rootPath.equals(sourceTag)) {
                    EventTracker.onEvent(StringDecoder.decode(""));

                }else if(CleanQQActivity.sourceType.equals(sourceTag)) {
                    EventTracker.onEvent(StringDecoder.decode(""));
                   
                } else if (CleanShortVideoAct.defaultSourceId.equals(sourceTag)) {
                    EventTracker.onEvent(StringDecoder.decode(""));
                }
                operationDialog.dismiss();
                if (item.getTitle().equals(StringDecoder.decode(""))) {
                    ToastUtil.show(StringDecoder.decode("") + selectedItems.size() + StringDecoder.decode(""));
                    if (PermissionChecker2.isGranted()) {
                        for (CacheItem2 cacheItem : selectedItems) {
                            FileNameUtil.deleteFile(new File(cacheItem.getPath()));
                            //微信扫描更新磁盘占用大小
                            if (CleanChatActivity.rootPath.equals(sourceTag) && 1 == cleanType) {
                                NewMainFragment.weChatScanResult.setTotalSize(NewMainFragment.weChatScanResult.getTotalSize() - cacheItem.getSize());
                                NewMainFragment.weChatScanResult.setImageSize(NewMainFragment.weChatScanResult.getImageSize() - cacheItem.getSize());
                                if (MainActivity.isVisible) {
                                    NewMainFragment.weChatCleanedSize = NewMainFragment.weChatCleanedSize + cacheItem.getSize();
                                }
                            } else if (CleanChatActivity.rootPath.equals(sourceTag) && 4 == cleanType) {
                                NewMainFragment.weChatScanResult.setTotalSize(NewMainFragment.weChatScanResult.getTotalSize() - cacheItem.getSize());
                                NewMainFragment.weChatScanResult.setVideoSize(NewMainFragment.weChatScanResult.getVideoSize() - cacheItem.getSize());
                                if (MainActivity.isVisible) {
                                    NewMainFragment.weChatCleanedSize = NewMainFragment.weChatCleanedSize + cacheItem.getSize();
                                }
                            } else if (CleanChatActivity.rootPath.equals(sourceTag) && 2 == cleanType) {
                                NewMainFragment.weChatScanResult.setTotalSize(NewMainFragment.weChatScanResult.getTotalSize() - cacheItem.getSize());
                                NewMainFragment.weChatScanResult.setOtherSize(NewMainFragment.weChatScanResult.getOtherSize() - cacheItem.getSize());
                                if (MainActivity.isVisible) {
                                    NewMainFragment.weChatCleanedSize = NewMainFragment.weChatCleanedSize + cacheItem.getSize();
                                }
                            } else if (CleanChatActivity.rootPath.equals(sourceTag) && 16 == cleanType) {
                                NewMainFragment.weChatScanResult.setTotalSize(NewMainFragment.weChatScanResult.getTotalSize() - cacheItem.getSize());
                                NewMainFragment.weChatScanResult.setEmojiSize(NewMainFragment.weChatScanResult.getEmojiSize() - cacheItem.getSize());
                                if (MainActivity.isVisible) {
                                    NewMainFragment.weChatCleanedSize = NewMainFragment.weChatCleanedSize + cacheItem.getSize();
                                }
                            } else if (CleanChatActivity.rootPath.equals(sourceTag) && 8 == cleanType) {
                                NewMainFragment.weChatScanResult.setTotalSize(NewMainFragment.weChatScanResult.getTotalSize() - cacheItem.getSize());
                                NewMainFragment.weChatScanResult.setVoiceSize(NewMainFragment.weChatScanResult.getVoiceSize() - cacheItem.getSize());
                                if (MainActivity.isVisible) {
                                    NewMainFragment.weChatCleanedSize = NewMainFragment.weChatCleanedSize + cacheItem.getSize();
                                }
                            } else if (CleanQQActivity.sourceType.equals(sourceTag) && 8 == cleanType) {
                                NewMainFragment.qqScanResult.setTotalSize(NewMainFragment.qqScanResult.getTotalSize() - cacheItem.getSize());
                                NewMainFragment.qqScanResult.setVoiceSize(NewMainFragment.qqScanResult.getVoiceSize() - cacheItem.getSize());
                                if (MainActivity.isVisible) {
                                    NewMainFragment.qqCleanedSize = NewMainFragment.qqCleanedSize + cacheItem.getSize();
                                }
                            } else if (CleanQQActivity.sourceType.equals(sourceTag) && 1 == cleanType) {
                                NewMainFragment.qqScanResult.setTotalSize(NewMainFragment.qqScanResult.getTotalSize() - cacheItem.getSize());
                                NewMainFragment.qqScanResult.setImageSize(NewMainFragment.qqScanResult.getImageSize() - cacheItem.getSize());
                                if (MainActivity.isVisible) {
                                    NewMainFragment.qqCleanedSize = NewMainFragment.qqCleanedSize + cacheItem.getSize();
                                }
                            } else if (CleanQQActivity.sourceType.equals(sourceTag) && 4 == cleanType) {
                                NewMainFragment.qqScanResult.setTotalSize(NewMainFragment.qqScanResult.getTotalSize() - cacheItem.getSize());
                                NewMainFragment.qqScanResult.setVideoSize(NewMainFragment.qqScanResult.getVideoSize() - cacheItem.getSize());
                                if (MainActivity.isVisible) {
                                    NewMainFragment.qqCleanedSize = NewMainFragment.qqCleanedSize + cacheItem.getSize();
                                }
                            } else if (CleanQQActivity.sourceType.equals(sourceTag) && 2 == cleanType) {
                                NewMainFragment.qqScanResult.setTotalSize(NewMainFragment.qqScanResult.getTotalSize() - cacheItem.getSize());
                                NewMainFragment.qqScanResult.setOtherSize(NewMainFragment.qqScanResult.getOtherSize() - cacheItem.getSize());
                                if (MainActivity.isVisible) {
                                    NewMainFragment.qqCleanedSize = NewMainFragment.qqCleanedSize + cacheItem.getSize();
                                }
                            } else if (CleanQQActivity.sourceType.equals(sourceTag) && 16 == cleanType) {
                                NewMainFragment.qqScanResult.setTotalSize(NewMainFragment.qqScanResult.getTotalSize() - cacheItem.getSize());
                                NewMainFragment.qqScanResult.setEmojiSize(NewMainFragment.qqScanResult.getEmojiSize() - cacheItem.getSize());
                                if (MainActivity.isVisible) {
                                    NewMainFragment.qqCleanedSize = NewMainFragment.qqCleanedSize + cacheItem.getSize();
                                }
                            } else if ((CleanShortVideoAct.defaultSourceId.equals(sourceTag)||CleanShortVideoAct.firstSourceId.equals(sourceTag)||CleanShortVideoAct.secondSourceId.equals(sourceTag)) && 103 == cleanType) {
                                NewMainFragment.shortVideoScanResult.setTotalSize(NewMainFragment.shortVideoScanResult.getTotalSize() - cacheItem.getSize());
                                NewMainFragment.shortVideoScanResult.setFirstSourceSize(NewMainFragment.shortVideoScanResult.getFirstSourceSize() - cacheItem.getSize());
                                NewMainFragment.shortVideoScanResult.setSecondSourceSize(NewMainFragment.shortVideoScanResult.getSecondSourceSize() - cacheItem.getSize());
                                NewMainFragment.shortVideoScanResult.setCommonVideoSize(NewMainFragment.shortVideoScanResult.getCommonVideoSize() - cacheItem.getSize());
                                if (MainActivity.isVisible) {
                                    NewMainFragment.shortVideoCleanedSize = NewMainFragment.shortVideoCleanedSize + cacheItem.getSize();
                                }
                                if (CallbackDispatcher.videoList.size() > 0) {
                                    List<VideoItem> videoItems = new ArrayList<>();
                                    for (VideoItem videoItem : CallbackDispatcher.videoList) {
                                        if (TextUtils.equals(videoItem.getPath(), cacheItem.getPath())) {
                                            videoItems.add(videoItem);
                                        }
                                    }
                                    if (videoItems.size() > 0) {
                                        CallbackDispatcher.videoList.removeAll(videoItems);
                                    }
                                }
                            } else if (CleanShortVideoAct.defaultSourceId.equals(sourceTag) && 102 == cleanType) {
                                NewMainFragment.shortVideoScanResult.setTotalSize(NewMainFragment.shortVideoScanResult.getTotalSize() - cacheItem.getSize());
                                NewMainFragment.shortVideoScanResult.setDefaultCacheSize(NewMainFragment.shortVideoScanResult.getDefaultCacheSize() - cacheItem.getSize());
                                if (MainActivity.isVisible) {
                                    NewMainFragment.shortVideoCleanedSize = NewMainFragment.shortVideoCleanedSize + cacheItem.getSize();
                                }
                                if (CallbackDispatcher.videoList.size() > 0) {
                                    List<VideoItem> videoItems = new ArrayList<>();
                                    for (VideoItem videoItem : CallbackDispatcher.videoList) {
                                        if (TextUtils.equals(videoItem.getPath(), cacheItem.getPath())) {
                                            videoItems.add(videoItem);
                                        }
                                    }
                                    if (videoItems.size() > 0) {
                                        CallbackDispatcher.videoList.removeAll(videoItems);
                                    }
                                }
                            } else if (CleanShortVideoAct.firstSourceId.equals(sourceTag) && 105 == cleanType) {
                                NewMainFragment.shortVideoScanResult.setTotalSize(NewMainFragment.shortVideoScanResult.getTotalSize() - cacheItem.getSize());
                                NewMainFragment.shortVideoScanResult.setFirstSourceSize(NewMainFragment.shortVideoScanResult.getFirstSourceSize() - cacheItem.getSize());
                                NewMainFragment.shortVideoScanResult.setFirstCacheSize(NewMainFragment.shortVideoScanResult.getFirstCacheSize() - cacheItem.getSize());
                                if (MainActivity.isVisible) {
                                    NewMainFragment.shortVideoCleanedSize = NewMainFragment.shortVideoCleanedSize + cacheItem.getSize();
                                }
                                if (CallbackDispatcher.videoList.size() > 0) {
                                    List<VideoItem> videoItems = new ArrayList<>();
                                    for (VideoItem videoItem : CallbackDispatcher.videoList) {
                                        if (TextUtils.equals(videoItem.getPath(), cacheItem.getPath())) {
                                            videoItems.add(videoItem);
                                        }
                                    }
                                    if (videoItems.size() > 0) {
                                        CallbackDispatcher.videoList.removeAll(videoItems);
                                    }
                                }
                            } else if (CleanShortVideoAct.secondSourceId.equals(sourceTag) && 106 == cleanType) {
                                NewMainFragment.shortVideoScanResult.setTotalSize(NewMainFragment.shortVideoScanResult.getTotalSize() - cacheItem.getSize());
                                NewMainFragment.shortVideoScanResult.setSecondSourceSize(NewMainFragment.shortVideoScanResult.getSecondSourceSize() - cacheItem.getSize());
                                NewMainFragment.shortVideoScanResult.setSecondCacheSize(NewMainFragment.shortVideoScanResult.getSecondCacheSize() - cacheItem.getSize());
                                if (MainActivity.isVisible) {
                                    NewMainFragment.shortVideoCleanedSize = NewMainFragment.shortVideoCleanedSize + cacheItem.getSize();
                                }
                                if (CallbackDispatcher.videoList.size() > 0) {
                                    List<VideoItem> videoItems = new ArrayList<>();
                                    for (VideoItem videoItem : CallbackDispatcher.videoList) {
                                        if (TextUtils.equals(videoItem.getPath(), cacheItem.getPath())) {
                                            videoItems.add(videoItem);
                                        }
                                    }
                                    if (videoItems.size() > 0) {
                                        CallbackDispatcher.videoList.removeAll(videoItems);
                                    }
                                }
                            }
                        }
                    } else {
                        return;
                    }
                    //同步图片
                    if (allItems != null) {
                        allItems.removeAll(selectedItems);
                    }
                    selectedItems.clear();
                    adapter.notifyDataSetChanged();
                    refreshBottomBar();
                }
            }

            @Override
            public void onCancel(List<Settings2> items) {
                if (CleanChatActivity.rootPath.equals(sourceTag)) {
                    EventTracker.onEvent(StringDecoder.decode(""));

                }else if(CleanQQActivity.sourceType.equals(sourceTag)) {
                    EventTracker.onEvent(StringDecoder.decode(""));
                } else if (CleanShortVideoAct.defaultSourceId.equals(sourceTag) || CleanShortVideoAct.firstSourceId.equals(sourceTag) || CleanShortVideoAct.secondSourceId.equals(sourceTag)) {
                    EventTracker.onEvent(StringDecoder.decode(""));
                }
            }
        });

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CleanChatActivity.rootPath.equals(sourceTag)) {
                    EventTracker.onEvent(StringDecoder.decode(""));

                }else if(CleanQQActivity.sourceType.equals(sourceTag))   {
                    EventTracker.onEvent(StringDecoder.decode(""));
                } else if (CleanShortVideoAct.defaultSourceId.equals(sourceTag) || CleanShortVideoAct.firstSourceId.equals(sourceTag) || CleanShortVideoAct.secondSourceId.equals(sourceTag)) {
                    EventTracker.onEvent(StringDecoder.decode(""));
                }
                Logger3.log(StringDecoder.decode(""), sourceLabel + StringDecoder.decode("") + statKey);
                operationDialog.showSafely(getActivity());
                if (CleanChatActivity.rootPath.equals(sourceTag)) {
                    EventTracker.onEvent(StringDecoder.decode(""));

                }else if(CleanQQActivity.sourceType.equals(sourceTag))  {
                    EventTracker.onEvent(StringDecoder.decode(""));
                } else if (CleanShortVideoAct.defaultSourceId.equals(sourceTag) || CleanShortVideoAct.firstSourceId.equals(sourceTag) || CleanShortVideoAct.secondSourceId.equals(sourceTag)) {
                    EventTracker.onEvent(StringDecoder.decode(""));
                }
            }
        });
        updateSelectAllState();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (allItems != null) {
            for (CacheItem2 item : allItems) {
                item.setSelected(false);
            }
        }
        selectedItems.clear();
    }

    /**
     * 视频在预览中被选中或取消选中
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoSelectEvent(CacheItem2 selectedItem) {
        for (CacheItem2 item : allItems) {
            if (item.getPath().equals(selectedItem.getPath())) {
                item.setSelected(selectedItem.isSelected());
                selectedItems.remove(item);
                if (item.isSelected()) {
                    selectedItems.add(item);
                }
                adapter.notifyDataSetChanged();
                refreshBottomBar();
                break;
            }
        }
    }

    /**
     * 视频已被删除
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoDelEvent(DeleteEvent deleteEvent) {
        if (deleteEvent == null) {
            return;
        } else {
            if (deleteEvent.type == this.cleanType) {
                Logger3.log(StringDecoder.decode(""), StringDecoder.decode("") + deleteEvent.toString());
                boolean removed = false;
                for (CacheItem2 item : allItems) {
                    if (item.getPath().equals(deleteEvent.item.getPath())) {
                        removed = allItems.remove(item);
                        selectedItems.remove(item);
                        break;
                    }
                }
                if (removed) {
                    if (NewMainFragment.shortVideoScanResult != null) {
                        if (deleteEvent.type == 102) {
                            NewMainFragment.shortVideoScanResult.setTotalSize(NewMainFragment.shortVideoScanResult.getTotalSize() - deleteEvent.item.getSize());
                            NewMainFragment.shortVideoScanResult.setDefaultCacheSize(NewMainFragment.shortVideoScanResult.getDefaultCacheSize() - deleteEvent.item.getSize());
                        } else if (deleteEvent.type == 103) {
                            NewMainFragment.shortVideoScanResult.setTotalSize(NewMainFragment.shortVideoScanResult.getTotalSize() - deleteEvent.item.getSize());
                            NewMainFragment.shortVideoScanResult.setFirstSourceSize(NewMainFragment.shortVideoScanResult.getFirstSourceSize() - deleteEvent.item.getSize());
                            NewMainFragment.shortVideoScanResult.setSecondSourceSize(NewMainFragment.shortVideoScanResult.getSecondSourceSize() - deleteEvent.item.getSize());
                            NewMainFragment.shortVideoScanResult.setCommonVideoSize(NewMainFragment.shortVideoScanResult.getCommonVideoSize() - deleteEvent.item.getSize());
                        } else if (deleteEvent.type == 105) {
                            NewMainFragment.shortVideoScanResult.setTotalSize(NewMainFragment.shortVideoScanResult.getTotalSize() - deleteEvent.item.getSize());
                            NewMainFragment.shortVideoScanResult.setFirstSourceSize(NewMainFragment.shortVideoScanResult.getFirstSourceSize() - deleteEvent.item.getSize());
                            NewMainFragment.shortVideoScanResult.setFirstCacheSize(NewMainFragment.shortVideoScanResult.getFirstCacheSize() - deleteEvent.item.getSize());
                        } else if (deleteEvent.type == 106) {
                            NewMainFragment.shortVideoScanResult.setTotalSize(NewMainFragment.shortVideoScanResult.getTotalSize() - deleteEvent.item.getSize());
                            NewMainFragment.shortVideoScanResult.setSecondSourceSize(NewMainFragment.shortVideoScanResult.getSecondSourceSize() - deleteEvent.item.getSize());
                            NewMainFragment.shortVideoScanResult.setSecondCacheSize(NewMainFragment.shortVideoScanResult.getSecondCacheSize() - deleteEvent.item.getSize());
                        }
                    }
                }
                Logger3.log(StringDecoder.decode(""), StringDecoder.decode("") + removed);
                updateSelectAllState();
                refreshBottomBar();
                adapter.notifyDataSetChanged();
            }
        }
    }

    public final void refreshBottomBar() {
        if (selectedItems == null || allItems == null) {
            return;
        }

        int selectedSize = selectedItems.size();
        int allSize = allItems.size();
        if (selectedSize == allSize) {
            allSelected = true;
        } else {
            allSelected = false;
        }

        Drawable drawable = getResources().getDrawable(allSelected ? R.drawable.am_icon_selected_yes : R.drawable.cl_cache_unselected);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        selectAllButton.setCompoundDrawables(drawable, null, null, null);
        selectAllButton.setTextColor(getResources().getColor(allSelected ? R.color.theme_primary : R.color.color_666666));

        if (selectedItems.isEmpty()) {
            deleteButton.setBackgroundResource(R.color.color_666666);
            if(isAdded()){
                deleteButton.setTextColor(getResources().getColor(R.color.white));
            }
            deleteButton.setText(StringDecoder.decode(""));
            deleteButton.setEnabled(false);
        } else {
            deleteButton.setBackgroundResource(R.color.theme_primary);
            if(isAdded()){
                deleteButton.setTextColor(getResources().getColor(R.color.white));
            }
            deleteButton.setText(StringDecoder.decode("") + (selectedItems != null ? selectedItems.size() : 0) + StringDecoder.decode("") + tipText + StringDecoder.decode("") + SizeFormatter.format(getSelectedSize()) + StringDecoder.decode("") );
            deleteButton.setEnabled(true);
        }
    }

    public final long getSelectedSize() {
        long size = 0;
        for (CacheItem2 mediaCache : selectedItems) {
            size += mediaCache.getSize();
        }
        return size;
    }

    public final void updateSelectAllState() {
        if (allItems != null && allItems.size() > 0) {
            selectAllButton.setClickable(true);
        } else {
            selectAllButton.setClickable(false);
        }

    }

    public class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 0) {
                EmptyView emptyView = new EmptyView(parent.getContext());
                emptyView.setTitle(StringDecoder.decode(""));
                emptyView.setTitleVisiable(View.VISIBLE);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                params.width = DensityUtils.getScreenWidth(getActivity());
                emptyView.setLayoutParams(params);
                return new RecyclerView.ViewHolder(emptyView) {
                };
            } else {
                View wrapper = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_we_chat_image, parent, false);
                wrapper.getLayoutParams().height = DensityUtils.getScreenWidth(parent.getContext()) / 3;
                return new PhotoViewHolder(wrapper);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof PhotoViewHolder) {
                if (allItems == null || allItems.size() <= 0) {
                    return;
                }
                PhotoViewHolder cardHolder = (PhotoViewHolder) holder;
                final CacheItem2 item = allItems.get(position);
                if (PermissionChecker2.isGranted()) {
                    Glide.with(getActivity()).load(item.getPath()).into(cardHolder.cover);
                }
                cardHolder.sizeText.setText(SizeFormatter.format(item.getSize()));
                if (item.isSelected()) {
                    cardHolder.selectIcon.setImageResource(R.drawable.am_icon_selected_yes);
                } else {
                    cardHolder.selectIcon.setImageResource(R.drawable.cl_cache_unselected);
                }

                cardHolder.selectIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (cleanType == 103 || cleanType == 102) {
                            EventTracker.onEvent(StringDecoder.decode(""));
                        }
                        item.setSelected(!item.isSelected());
                        notifyDataSetChanged();
                        if (!item.isSelected()) {
                            selectedItems.remove(item);
                        } else {
                            if (!selectedItems.contains(item)){
                                selectedItems.add(item);
                            }
                        }
                        refreshBottomBar();
                    }
                });

                cardHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (cleanType == 103 || cleanType == 102 || cleanType == 105 || cleanType == 106) {
                            startActivity(new Intent(getActivity(), VideoPreviewAct.class)
                                    .putExtra(StringDecoder.decode(""), position)
                                    .putExtra(StringDecoder.decode(""), item.isSelected())
                                    .putExtra(StringDecoder.decode(""), cleanType)
                                    .putExtra(StringDecoder.decode(""), sourceTag)
                                    .putExtra(StringDecoder.decode(""), (Serializable) allItems));
                        } else {
                            // remembered so that the result can be applied to this item
                            WeChatImageFragment.this.position = position;
                            startActivityForResult(new Intent(getActivity(), BigImageActivity.class)
                                    .putExtra(StringDecoder.decode(""), item.getPath())
                                    .putExtra(StringDecoder.decode(""), item.isSelected()),110);
                        }
                    }
                });

                cardHolder.setIsRecyclable(false);
            }
        }

        @Override
        public int getItemCount() {
            return allItems != null && allItems.size() > 0 ? allItems.size() : 1;
        }

        @Override
        public int getItemViewType(int position) {
            return allItems != null && allItems.size() > 0 ? 1 : 0;
        }
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        public ImageView cover;
        public ImageView selectIcon;
        public TextView sizeText;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            this.cover = (ImageView) itemView.findViewById(R.id.iv_cover);
            this.selectIcon = (ImageView) itemView.findViewById(R.id.iv_select);
            this.sizeText = (TextView) itemView.findViewById(R.id.tv_size);
        }
    }

    public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
        public int spacing;

        public GridSpacingDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = spacing;
            outRect.bottom = spacing;

            if (parent.getChildLayoutPosition(view) % 3 == 0) {
                outRect.left = 0;
            }

            if (parent.getChildLayoutPosition(view) < 3) {
                outRect.top = spacing;
            }

        }
    }

}
