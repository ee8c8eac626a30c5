package com.evremex.fwbattery.modules.main.wechatclean.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evremex.fwbattery.modules.main.MainActivity;
import com.evremex.fwbattery.modules.main.base.AbstractBaseFragment;
import com.evremex.fwbattery.modules.main.deepclean.dialog.BottomOperationDialog;
import com.evremex.fwbattery.modules.main.deepclean.dialog.EmptyView;
import com.evremex.fwbattery.modules.main.fragment.NewMainFragment;
import com.evremex.fwbattery.modules.main.wechatclean.qq.CleanQQActivity;
import com.evremex.fwbattery.modules.main.wechatclean.qq.QQCleanActivity;
import com.evremex.fwbattery.modules.main.wechatclean.wechat.CleanChatActivity;
import com.evremex.fwbattery.modules.main.wechatclean.wechat.WeChatCleanActivity;
import com.gdx.fengwo.battery.R;
import com.quaveza.StringDecoder;
import com.quaveza.WeChatJunkStats;
import com.quaveza.SizeFormatter;
import com.quaveza.QQJunkStats;
import com.quaveza.BottomDialogListener;
import com.quaveza.Settings2;
import com.quaveza.DensityUtils;
import com.quaveza.Logger3;
import com.quaveza.BundleBuilder;
import com.quaveza.FileNameUtil;
import com.quaveza.CacheItem2;
import com.quaveza.ItemBatch;
import com.quaveza.ThreadExecutor;
import com.quaveza.EventTracker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WeChatFileFragment extends AbstractBaseFragment {
    public ItemBatch cleanSource;
    public RecyclerView recyclerView;
    public FileAdapter adapter;
    public TextView selectAllButton;
    public TextView deleteButton;
    public boolean isManualSelect;
    public boolean isAllSelected;
    public List<CacheItem2> selectedFiles = new ArrayList<>();
    public List<CacheItem2> allFiles = new ArrayList<>();
    public BottomOperationDialog deleteDialog;
    public int fileType;
    public String targetActivity, statPrefix, statKey;
    public View rootView;
    public String actionLabel = StringDecoder.decode("");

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
        initViews(view);
    }

    public final long getSelectedSize() {
        long selectedSize = 0;
        for (CacheItem2 item : selectedFiles) {
            selectedSize += item.getSize();
        }
        return selectedSize;
    }

    public static WeChatFileFragment newInstance(Bundle bundle) {
        WeChatFileFragment fragment = new WeChatFileFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void initViews(View view) {
        fileType = getArguments().getInt(StringDecoder.decode(""));
        targetActivity = getArguments().getString(StringDecoder.decode(""));
        if (8 == fileType) {
            if (CleanQQActivity.sourceType.equals(targetActivity)) {
                cleanSource = QQCleanActivity.fileCaches;
                statPrefix = StringDecoder.decode("");
                statKey = StringDecoder.decode("");
            } else if (CleanChatActivity.rootPath.equals(targetActivity)) {
                cleanSource = WeChatCleanActivity.fileCleanState;
                statPrefix = StringDecoder.decode("");
                statKey = StringDecoder.decode("");
                Logger3.log(StringDecoder.decode(""), statPrefix + StringDecoder.decode(""));
            }
            actionLabel = StringDecoder.decode("");
        } else if (2 == fileType) {
            if (CleanQQActivity.sourceType.equals(targetActivity)) {
                cleanSource = QQCleanActivity.voiceCaches;
                statPrefix = StringDecoder.decode("");
                statKey = StringDecoder.decode("");
            } else if (CleanChatActivity.rootPath.equals(targetActivity)) {
                cleanSource = WeChatCleanActivity.voiceCleanState;
                statPrefix = StringDecoder.decode("");
                statKey = StringDecoder.decode("");
                Logger3.log(StringDecoder.decode(""), statPrefix + StringDecoder.decode(""));
            }
            actionLabel = StringDecoder.decode("");
        }
        Logger3.log(StringDecoder.decode(""), statPrefix + StringDecoder.decode("") + statKey);
        if (cleanSource != null) {
            allFiles = cleanSource.getItems();
        }
        LinearLayout emptyView = view.findViewById(R.id.ll_empty);
        recyclerView = view.findViewById(R.id.recycler_view);
        LinearLayout bottomView = view.findViewById(R.id.ll_bottom);
        selectAllButton = view.findViewById(R.id.tv_select_all);
        deleteButton = view.findViewById(R.id.tv_delete);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FileAdapter();
        recyclerView.setAdapter(adapter);
        List<Settings2> groupList = new ArrayList<>();
        Settings2 group = new Settings2();
        group.setTitle(StringDecoder.decode(""));
        group.setActive(true);
        group.setLevel(R.color.color_456efa);
        groupList.add(group);

        int round = DensityUtils.dp2px(4.0F);
        float[] corner_radius = new float[8];
        corner_radius[0] = round;
        corner_radius[1] = round;
        corner_radius[2] = round;
        corner_radius[3] = round;
        corner_radius[4] = round;
        corner_radius[5] = round;
        corner_radius[6] = round;
        corner_radius[7] = round;
        BundleBuilder builder = new BundleBuilder();
        builder.withList(groupList);
        builder.withString(StringDecoder.decode(""));
        builder.withPoints(corner_radius);
        builder.withBoolean(true);
        builder.withInt(14);
        builder.withFloats(corner_radius);
        BottomOperationDialog dialog = builder.build();
        deleteDialog = dialog;
        dialog.setHorizontalMargin(16);
        dialog.setItemClickListener(new BottomDialogListener() {
            @Override
            public void onItemClick(Settings2 item2) {
                if (CleanChatActivity.rootPath.equals(targetActivity)) {
                    EventTracker.onEvent(StringDecoder.decode(""));
                } else if (CleanQQActivity.sourceType.equals(targetActivity)) {
                    EventTracker.onEvent(StringDecoder.decode(""));
                }
                deleteDialog.dismiss();
                if (item2.getTitle().equals(StringDecoder.decode(""))) {
                    if (isManualSelect) {
                        if (isAllSelected) {
                            // Delete every listed file in the background
                            final List<CacheItem2> filesToDelete = new ArrayList<>(allFiles);
                            ThreadExecutor.getInstance().execute(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        for (CacheItem2 item : filesToDelete) {
                                            File file = new File(item.getPath());
                                            FileNameUtil.deleteFile(file);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

                            allFiles.clear();
                            cleanSource.setTotal(0L);
                            adapter.notifyDataSetChanged();
                            isAllSelected = false;
                            updateDeleteButton();
                        }
                    } else {
                        if (!selectedFiles.isEmpty()) {
                            // 删除文件
                            for (CacheItem2 item : selectedFiles) {
                                File file = new File(item.getPath());
                                FileNameUtil.deleteFile(file);
                                if (CleanChatActivity.rootPath.equals(targetActivity) && 1 == fileType) {
                                    WeChatJunkStats fileCleanState = NewMainFragment.weChatJunkStats;
                                    fileCleanState.setTotalSize(fileCleanState.getTotalSize() - item.getSize());
                                    fileCleanState.setCacheSize(fileCleanState.getCacheSize() - item.getSize());
                                    if (MainActivity.isVisible) {
                                        NewMainFragment.weChatCleanedSize += item.getSize();
                                    }
                                } else if (CleanChatActivity.rootPath.equals(targetActivity) && 4 == fileType) {
                                    WeChatJunkStats fileCleanState = NewMainFragment.weChatJunkStats;
                                    fileCleanState.setTotalSize(fileCleanState.getTotalSize() - item.getSize());
                                    fileCleanState.setPictureSize(fileCleanState.getPictureSize() - item.getSize());
                                    if (MainActivity.isVisible) {
                                        NewMainFragment.weChatCleanedSize += item.getSize();
                                    }
                                } else if (CleanChatActivity.rootPath.equals(targetActivity) && 2 == fileType) {
                                    WeChatJunkStats fileCleanState = NewMainFragment.weChatJunkStats;
                                    fileCleanState.setTotalSize(fileCleanState.getTotalSize() - item.getSize());
                                    fileCleanState.setVoiceSize(fileCleanState.getVoiceSize() - item.getSize());
                                    if (MainActivity.isVisible) {
                                        NewMainFragment.weChatCleanedSize += item.getSize();
                                    }
                                } else if (CleanChatActivity.rootPath.equals(targetActivity) && 16 == fileType) {
                                    WeChatJunkStats fileCleanState = NewMainFragment.weChatJunkStats;
                                    fileCleanState.setTotalSize(fileCleanState.getTotalSize() - item.getSize());
                                    fileCleanState.setVideoSize(fileCleanState.getVideoSize() - item.getSize());
                                    if (MainActivity.isVisible) {
                                        NewMainFragment.weChatCleanedSize += item.getSize();
                                    }
                                } else if (CleanChatActivity.rootPath.equals(targetActivity) && 8 == fileType) {
                                    WeChatJunkStats fileCleanState = NewMainFragment.weChatJunkStats;
                                    fileCleanState.setTotalSize(fileCleanState.getTotalSize() - item.getSize());
                                    fileCleanState.setFileSize(fileCleanState.getFileSize() - item.getSize());
                                    if (MainActivity.isVisible) {
                                        NewMainFragment.weChatCleanedSize += item.getSize();
                                    }
                                } else if (CleanQQActivity.sourceType.equals(targetActivity) && 8 == fileType) {
                                    QQJunkStats fileCleanState = NewMainFragment.qqJunkStats;
                                    fileCleanState.setTotalSize(fileCleanState.getTotalSize() - item.getSize());
                                    fileCleanState.setFileSize(fileCleanState.getFileSize() - item.getSize());
                                    if (MainActivity.isVisible) {
                                        NewMainFragment.qqCleanedSize += item.getSize();
                                    }
                                } else if (CleanQQActivity.sourceType.equals(targetActivity) && 1 == fileType) {
                                    QQJunkStats fileCleanState = NewMainFragment.qqJunkStats;
                                    fileCleanState.setTotalSize(fileCleanState.getTotalSize() - item.getSize());
                                    fileCleanState.setCacheSize(fileCleanState.getCacheSize() - item.getSize());
                                    if (MainActivity.isVisible) {
                                        NewMainFragment.qqCleanedSize += item.getSize();
                                    }
                                } else if (CleanQQActivity.sourceType.equals(targetActivity) && 4 == fileType) {
                                    QQJunkStats fileCleanState = NewMainFragment.qqJunkStats;
                                    fileCleanState.setTotalSize(fileCleanState.getTotalSize() - item.getSize());
                                    fileCleanState.setPictureSize(fileCleanState.getPictureSize() - item.getSize());
                                    if (MainActivity.isVisible) {
                                        NewMainFragment.qqCleanedSize += item.getSize();
                                    }
                                } else if (CleanQQActivity.sourceType.equals(targetActivity) && 2 == fileType) {
                                    QQJunkStats fileCleanState = NewMainFragment.qqJunkStats;
                                    fileCleanState.setTotalSize(fileCleanState.getTotalSize() - item.getSize());
                                    fileCleanState.setVoiceSize(fileCleanState.getVoiceSize() - item.getSize());
                                    if (MainActivity.isVisible) {
                                        NewMainFragment.qqCleanedSize += item.getSize();
                                    }
                                } else if (CleanQQActivity.sourceType.equals(targetActivity) && 16 == fileType) {
                                    QQJunkStats fileCleanState = NewMainFragment.qqJunkStats;
                                    fileCleanState.setTotalSize(fileCleanState.getTotalSize() - item.getSize());
                                    fileCleanState.setVideoSize(fileCleanState.getVideoSize() - item.getSize());
                                    if (MainActivity.isVisible) {
                                        NewMainFragment.qqCleanedSize += item.getSize();
                                    }
                                }
                            }
                            // 从 list 中移除
                            allFiles.removeAll(selectedFiles);
                            selectedFiles.clear();
                            adapter.notifyDataSetChanged();
                            updateDeleteButton();
                        }
                    }
                }
            }

            @Override
            public void onCancel(List<Settings2> item1) {
                if (CleanChatActivity.rootPath.equals(targetActivity)) {
                    EventTracker.onEvent(StringDecoder.decode(""));
                } else if (CleanQQActivity.sourceType.equals(targetActivity)) {
                    EventTracker.onEvent(StringDecoder.decode(""));
                }
            }
        });
        deleteButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (CleanChatActivity.rootPath.equals(targetActivity)) {
                    EventTracker.onEvent(StringDecoder.decode(""));
                } else if (CleanQQActivity.sourceType.equals(targetActivity)) {
                    EventTracker.onEvent(StringDecoder.decode(""));
                }

                Logger3.log(StringDecoder.decode(""), statPrefix + statKey);
                if (isManualSelect) {
                    if (isAllSelected) {
                        deleteDialog.showSafely(getActivity());
                        if (CleanChatActivity.rootPath.equals(targetActivity)) {
                            EventTracker.onEvent(StringDecoder.decode(""));
                        } else if (CleanQQActivity.sourceType.equals(targetActivity)) {
                            EventTracker.onEvent(StringDecoder.decode(""));
                        }
                    }
                } else {
                    if (!selectedFiles.isEmpty()) {
                        deleteDialog.showSafely(getActivity());
                        if (CleanChatActivity.rootPath.equals(targetActivity)) {
                            EventTracker.onEvent(StringDecoder.decode(""));
                        } else if (CleanQQActivity.sourceType.equals(targetActivity)) {
                            EventTracker.onEvent(StringDecoder.decode(""));
                        }
                    }
                }
            }
        });
        selectAllButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (CleanChatActivity.rootPath.equals(targetActivity)) {
                    EventTracker.onEvent(StringDecoder.decode(""));
                } else if (CleanQQActivity.sourceType.equals(targetActivity)) {
                    EventTracker.onEvent(StringDecoder.decode(""));
                }
                Logger3.log(StringDecoder.decode(""), statPrefix + StringDecoder.decode("") + statKey);
                isManualSelect = true;
                isAllSelected = !isAllSelected;
                if (isAdded()) {
                    Drawable drawable = getResources().getDrawable(isAllSelected ? R.drawable.ic_file_all_selected : R.drawable.ic_file_all_unselected);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    selectAllButton.setCompoundDrawables(drawable, null, null, null);
                }
                selectAllButton.setTextColor(getResources().getColor(isAllSelected ? R.color.color_456efa : R.color.color_666666));
                adapter.notifyDataSetChanged();
                if (!isAllSelected) {
                    selectedFiles.clear();
                }
                updateDeleteButton();
            }
        });

        if (allFiles != null && allFiles.size() > 0) {
            selectAllButton.setClickable(true);
        } else {
            selectAllButton.setClickable(false);
        }
    }

    public final void updateDeleteButton() {
        if (isManualSelect) {
            if (isAllSelected) {
                deleteButton.setBackgroundResource(R.color.color_456efa);
                if (isAdded()) {
                    deleteButton.setTextColor(getResources().getColor(R.color.white));
                }
                deleteButton.setText(StringDecoder.decode("") + (allFiles != null ? allFiles.size() : 0) + actionLabel + StringDecoder.decode("") + SizeFormatter.formatSize(cleanSource.getTotal()) + StringDecoder.decode(""));
            } else {
                deleteButton.setBackgroundResource(R.color.color_666666);
                if (isAdded()) {
                    deleteButton.setTextColor(getResources().getColor(R.color.white));
                }
                deleteButton.setText(StringDecoder.decode(""));
            }
        } else {
            if (selectedFiles.isEmpty()) {
                deleteButton.setBackgroundResource(R.color.color_666666);
                if (isAdded()) {
                    deleteButton.setTextColor(getResources().getColor(R.color.white));
                }
                deleteButton.setText(StringDecoder.decode(""));
            } else {
                deleteButton.setBackgroundResource(R.color.color_4067ff);
                if (isAdded()) {
                    deleteButton.setTextColor(getResources().getColor(R.color.white));
                }
                deleteButton.setText(StringDecoder.decode("") + selectedFiles.size() + actionLabel + StringDecoder.decode("") + SizeFormatter.formatSize(getSelectedSize()) + StringDecoder.decode(""));
            }
        }
    }

    public class FileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return allFiles != null && allFiles.size() > 0 ? allFiles.size() : 1;
        }

        @Override
        public int getItemViewType(int position) {
            return allFiles == null || allFiles.size() <= 0 ? 0 : 1;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof FileViewHolder) {
                FileViewHolder fileViewHolder = (FileViewHolder) holder;
                CacheItem2 cacheItem = allFiles.get(position);
                fileViewHolder.nameView.setText(FileNameUtil.getFileName(cacheItem.getPath()));
                if (isManualSelect) {
                    fileViewHolder.selectIcon.setImageResource(isAllSelected ? R.drawable.am_icon_selected_yes : R.drawable.cl_cache_unselected);
                } else {
                    if (cacheItem.isSelected()) {
                        fileViewHolder.selectIcon.setImageResource(R.drawable.am_icon_selected_yes);
                    } else {
                        fileViewHolder.selectIcon.setImageResource(R.drawable.cl_cache_unselected);
                    }
                }
                if (2 == fileType) {
                    fileViewHolder.leftIcon.setImageResource(R.drawable.icon_preview_voic_ic);
                } else if (8 == fileType) {
                    fileViewHolder.leftIcon.setImageResource(R.drawable.icon_preview_file_ic);
                }
                if (cacheItem.getPath().endsWith(StringDecoder.decode("")) || cacheItem.getPath().endsWith(StringDecoder.decode(""))) {
                    fileViewHolder.leftIcon.setImageResource(R.drawable.we_chat_word);
                } else if (cacheItem.getPath().endsWith(StringDecoder.decode("")) || cacheItem.getPath().endsWith(StringDecoder.decode(""))) {
                    fileViewHolder.leftIcon.setImageResource(R.drawable.we_chat_excel);
                } else if (cacheItem.getPath().endsWith(StringDecoder.decode("")) || cacheItem.getPath().endsWith(StringDecoder.decode(""))) {
                    fileViewHolder.leftIcon.setImageResource(R.drawable.we_chat_ppt);
                } else if (cacheItem.getPath().endsWith(StringDecoder.decode(""))) {
                    fileViewHolder.leftIcon.setImageResource(R.drawable.we_chat_pdf);
                } else if (cacheItem.getPath().endsWith(StringDecoder.decode(""))) {
                    fileViewHolder.leftIcon.setImageResource(R.drawable.we_chat_zip);
                } else {
                    fileViewHolder.leftIcon.setImageResource(R.drawable.icon_preview_file_ic);
                }
                fileViewHolder.selectIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isManualSelect = false;
                        boolean b = !cacheItem.isSelected();
                        cacheItem.setSelected(b);
                        notifyItemChanged(position);
                        if (cacheItem.isSelected()) {
                            selectedFiles.add(cacheItem);
                        } else {
                            selectedFiles.remove(cacheItem);
                        }
                        updateDeleteButton();
                    }
                });
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 0) {
                EmptyView emptyView = new EmptyView(parent.getContext());
                emptyView.setTitle(StringDecoder.decode(""));
                emptyView.setTitleVisiable(View.VISIBLE);
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                params1.width = DensityUtils.getScreenWidth(getActivity());
                emptyView.setLayoutParams(params1);
                return new RecyclerView.ViewHolder(emptyView) {};
            } else {
                return new FileViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_we_chat_file, parent, false));
            }
        }
    }

    public class FileViewHolder extends RecyclerView.ViewHolder {
        public ImageView leftIcon;
        public ImageView selectIcon;
        public TextView nameView;

        public FileViewHolder(View itemView) {
            super(itemView);
            selectIcon = itemView.findViewById(R.id.iv_select);
            nameView = itemView.findViewById(R.id.tv_name);
            leftIcon = itemView.findViewById(R.id.iv_left);
        }
    }
}
