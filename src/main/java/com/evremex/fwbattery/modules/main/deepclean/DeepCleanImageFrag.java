package com.evremex.fwbattery.modules.main.deepclean;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evremex.fwbattery.modules.main.MainActivity;
import com.evremex.fwbattery.modules.main.base.AbstractBaseFragment;
import com.evremex.fwbattery.modules.main.deepclean.dialog.BottomOperationDialog;
import com.evremex.fwbattery.modules.main.deepclean.dialog.EmptyView;
import com.evremex.fwbattery.modules.main.fragment.NewMainFragment;
import com.gdx.fengwo.battery.R;
import com.quaveza.StringDecoder;
import com.quaveza.SizeFormatter;
import org.greenrobot.eventbus.EventBus;
import com.quaveza.ActivityStateUtil;
import com.quaveza.BottomDialogListener;
import com.quaveza.MessageEvent;
import com.quaveza.ToastUtil;
import com.quaveza.VideoItem;
import com.quaveza.Settings2;
import com.quaveza.PermissionChecker2;
import com.quaveza.DensityUtils;
import com.quaveza.Logger3;
import com.quaveza.BundleBuilder;
import com.quaveza.TaskPayload;
import com.quaveza.ActivityNavigator;
import com.quaveza.CacheItem2;
import com.quaveza.CacheEntry2;
import com.quaveza.CallbackDispatcher;
import com.quaveza.EventTracker;
import com.quaveza.ToggleState;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeepCleanImageFrag extends AbstractBaseFragment {

    public View rootView;

    public TextView selectAllText;

    public TextView deleteText;

    public RecyclerView recyclerView;

    public ImageAdapter adapter;

    public BottomOperationDialog deleteDialog;

    public boolean allSelected;
    // 标志是否是普通模式
    public boolean isSimpleMode = false;

    public long totalSize;

    public int clickedPosition;

    public FrameLayout selectAllLayout;

    public List<VideoItem> allFileItems = CallbackDispatcher.videoItems;
    public List<VideoItem> selectedFileItems = new ArrayList<>();

    public String typeLabel = StringDecoder.decode("");

    public static List<VideoItem> allImages = CallbackDispatcher.photoItems;
    public static List<VideoItem> selectedImages = new ArrayList<>();

    public static DeepCleanImageFrag newInstance(boolean isSimpleMode) {
        DeepCleanImageFrag fragment = new DeepCleanImageFrag();
        Bundle args = new Bundle();

        args.putBoolean(StringDecoder.decode(""), isSimpleMode);
        fragment.setArguments(args);
        return fragment;
    }

    public final void createDeleteDialog() {
        List<Settings2> list = new ArrayList<>();
        Settings2 customizeBeanKill = new Settings2();
        customizeBeanKill.setTitle(StringDecoder.decode(""));
        customizeBeanKill.setActive(true);
        customizeBeanKill.setLevel(R.color.color_456efa);
        list.add(customizeBeanKill);

        int radius = DensityUtils.dp2px(10.0F);
        float radii[] = {radius, radius, radius, radius, radius, radius, radius, radius};
        BundleBuilder builder = new BundleBuilder();
        builder.withList(list);
        builder.withString(StringDecoder.decode(""));
        builder.withPoints(radii);
        builder.withBoolean(true);
        builder.withInt(14);
        builder.withFloats(radii);
        deleteDialog = builder.build();
        deleteDialog.setHorizontalMargin(16);

        deleteDialog.setItemClickListener(new BottomDialogListener() {
            @Override
            public void onItemClick(Settings2 customizeBean) {
                List<CacheItem2> videoTemp = new ArrayList<>();
                List<CacheItem2> imageTemp = new ArrayList<>();
                List<VideoItem> videoTemp1 = new ArrayList<>();
                List<VideoItem> videoTemp2 = new ArrayList<>();
                deleteDialog.dismiss();
                //判断是否点击的是删除项
                if (customizeBean.getTitle().equals(StringDecoder.decode(""))) {
                    //普通模式文件删除判断
                    if (isSimpleMode) {
                        if (PermissionChecker2.hasStoragePermission()) {
                            for (VideoItem item : allFileItems) {
                                if (selectedFileItems.contains(item)) {
                                    if (NewMainFragment.taskManager == null) return;
                                    ActivityNavigator.navigate(getContext(), 1001, item.getPath());
                                    //扫描列表的删除，修改总大小等
                                    //查找 video 里面选中的
                                    if (NewMainFragment.taskManager.getVideoList() != null
                                            && NewMainFragment.taskManager.getVideoList().size() > 0) {
                                        for (CacheItem2 videoBean :
                                                NewMainFragment.taskManager.getVideoList()) {
                                            if (TextUtils.equals(item.getPath(), videoBean.getPath())) {
                                                new CacheEntry2().remove(videoBean.getPath());
                                                //增加删除项
                                                videoTemp.add(videoBean);
                                                //修改总大小
                                                NewMainFragment.taskManager.setTotalSize(NewMainFragment.taskManager.getTotalSize() - videoBean.getSize());
                                                //修改视频项
                                                NewMainFragment.taskManager.setVideoSize(NewMainFragment.taskManager.getVideoSize() - videoBean.getSize());
                                                if (MainActivity.isVisible) {
                                                    //修改累计的回收大小
                                                    NewMainFragment.elapsedMillis += videoBean.getSize();
                                                }
                                            }
                                        }
                                    }

                                    //查找 image 里面选中的
                                    if (NewMainFragment.taskManager.getImageList() != null
                                            && NewMainFragment.taskManager.getImageList().size() > 0) {
                                        for (CacheItem2 imageBean :
                                                NewMainFragment.taskManager.getImageList()) {
                                            if (TextUtils.equals(item.getPath(), imageBean.getPath())) {
                                                new CacheEntry2().remove(imageBean.getPath());
                                                //增加删除项
                                                imageTemp.add(imageBean);
                                                //修改总大小
                                                NewMainFragment.taskManager.setTotalSize(NewMainFragment.taskManager.getTotalSize() - imageBean.getSize());
                                                //修改图片项
                                                NewMainFragment.taskManager.setImageSize(NewMainFragment.taskManager.getImageSize() - imageBean.getSize());
                                                if (MainActivity.isVisible) {
                                                    //修改累计的回收大小
                                                    NewMainFragment.elapsedMillis += imageBean.getSize();
                                                }
                                            }
                                        }
                                    }

                                    //剔除已删除项
                                    if (videoTemp.size() > 0) {
                                        NewMainFragment.taskManager.getVideoList().removeAll(videoTemp);
                                    }
                                    if (imageTemp.size() > 0) {
                                        NewMainFragment.taskManager.getImageList().removeAll(imageTemp);
                                    }

                                    //图片 缓存
                                    //查找 cache 里面选中的
                                    if (CallbackDispatcher.videoList.size() > 0) {
                                        for (VideoItem video : CallbackDispatcher.videoList) {
                                            if (TextUtils.equals(item.getPath(), video.getPath())) {
                                                videoTemp1.add(video);
                                            }
                                        }
                                    }
                                    //视频 缓存
                                    if (CallbackDispatcher.compressedList.size() > 0) {
                                        for (VideoItem video : CallbackDispatcher.compressedList) {
                                            if (TextUtils.equals(item.getPath(), video.getPath())) {
                                                videoTemp2.add(video);
                                            }
                                        }
                                    }
                                    if (videoTemp1.size() > 0) {
                                        CallbackDispatcher.videoList.removeAll(videoTemp1);
                                    }
                                    if (videoTemp2.size() > 0) {
                                        CallbackDispatcher.compressedList.removeAll(videoTemp2);
                                    }

                                    if (videoTemp1.size() > 0 || videoTemp2.size() > 0) {
                                        Message message = new Message();
                                        message.what = 20201827;
                                        EventBus.getDefault().post(message);
                                    }

                                }
                            }
                        } else {
                            return;
                        }

                        //计算总大小
                        calcTotalSize(selectedFileItems);
                        EventBus.getDefault().post(new MessageEvent(80009, new TaskPayload(1, computeSelectedSize())));
                        allFileItems.removeAll(selectedFileItems);
                        CallbackDispatcher.videoItems.removeAll(selectedFileItems);
                        selectedFileItems.clear();
                        adapter.notifyDataSetChanged();
                    } else {
                        if (PermissionChecker2.hasStoragePermission()) {
                            for (VideoItem item : allImages) {
                                if (selectedImages.contains(item)) {
                                    ActivityNavigator.navigate(getContext(), 1000, item.getPath());
                                }
                            }
                        } else {
                            return;
                        }
                        calcTotalSize(selectedImages);
                        EventBus.getDefault().post(new MessageEvent(80009, new TaskPayload(1, computeSelectedSize())));
                        allImages.removeAll(selectedImages);
                        CallbackDispatcher.photoItems.removeAll(selectedImages);
                        selectedImages.clear();
                        adapter.notifyDataSetChanged();
                    }

                    updateSelectAllUi();
                }

            }
        });
    }

    public final void bindClickListeners() {
        selectAllLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isSimpleMode) {
                    //普通模式文件全选
                    if (allFileItems == null || allFileItems.size() <= 0) {
                        return;
                    }
                    allSelected = !allSelected;
                    if (allSelected) {
                        selectedFileItems.clear();
                        selectedFileItems.addAll(allFileItems);
                        for (VideoItem item : allFileItems) {
                            item.setSelected(true);
                        }
                    } else {
                        selectedFileItems.clear();
                        for (VideoItem item : allFileItems) {
                            item.setSelected(false);
                        }
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    //图片全选
                    if (allImages == null || allImages.size() <= 0) {
                        return;
                    }

                    allSelected = !allSelected;
                    if (allSelected) {
                        selectedImages.clear();
                        selectedImages.addAll(allImages);
                        for (VideoItem item : allImages) {
                            item.setSelected(true);
                        }
                    } else {
                        selectedImages.clear();
                        for (VideoItem item : allImages) {
                            item.setSelected(false);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }

                updateSelectAllUi();
            }
        });

        deleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isSimpleMode) {
                    if (selectedFileItems != null && selectedFileItems.size() > 0) {
                        deleteDialog.showSafely(getActivity());
                    }
                    EventTracker.track(StringDecoder.decode(""));
                } else {
                    if (selectedImages != null && selectedImages.size() > 0) {
                        deleteDialog.showSafely(getActivity());
                        EventTracker.track(StringDecoder.decode(""));
                    }
                }
            }
        });
    }

    public final void calcTotalSize(List<VideoItem> files) {
        totalSize = 0;
        for (VideoItem f : files) {
            totalSize += f.getSize();
        }
    }

    public final long computeSelectedSize() {
        long total = 0L;
        if (!isSimpleMode) {
            for (VideoItem item : selectedImages) total += item.getSizeBytes();
        } else {
            for (VideoItem item : selectedFileItems) total += item.getSizeBytes();
        }
        return total;
    }

    public final void updateSelectAllUi() {

        if (isSimpleMode) {
            if (selectedFileItems.isEmpty() || allFileItems.isEmpty() || selectedFileItems.size() != allFileItems.size()) {
                allSelected = false;
            } else {
                allSelected = true;
            }
            Drawable drawable = getResources().getDrawable(allSelected ? R.drawable.ic_file_all_selected : R.drawable.ic_file_all_unselected);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            selectAllText.setCompoundDrawables(drawable, null, null, null);

            if (selectedFileItems.isEmpty()) {
                deleteText.setBackgroundResource(R.color.color_666666);
                deleteText.setText(StringDecoder.decode(""));
                deleteText.setEnabled(false);
            } else {
                deleteText.setBackgroundResource(R.color.theme_primary);
                deleteText.setTextColor(getResources().getColor(R.color.white));
                deleteText.setText(StringDecoder.decode("") + (selectedFileItems != null ? selectedFileItems.size() : 0) + StringDecoder.decode("") + SizeFormatter.format(computeSelectedSize()) + StringDecoder.decode(""));
                deleteText.setEnabled(true);
            }
        }else {
            if (selectedImages.isEmpty() || allImages.isEmpty() || selectedImages.size() != allImages.size()) {
                allSelected = false;
            } else {
                allSelected = true;
            }
            Drawable drawable = getResources().getDrawable(allSelected ? R.drawable.ic_file_all_selected : R.drawable.cl_cache_unselected);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            selectAllText.setCompoundDrawables(drawable, null, null, null);

            if (selectedImages.isEmpty()) {
                deleteText.setBackgroundResource(R.color.color_666666);
                deleteText.setText(StringDecoder.decode(""));
                deleteText.setEnabled(false);
            } else {
                deleteText.setBackgroundResource(R.color.theme_primary);
                deleteText.setTextColor(getResources().getColor(R.color.white));
                deleteText.setText(StringDecoder.decode("") + (selectedImages != null ? selectedImages.size() : 0) + StringDecoder.decode("") + SizeFormatter.format(computeSelectedSize()) + StringDecoder.decode(""));
                deleteText.setEnabled(true);
            }
        }



    }

    public final void setupRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);

        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (!isSimpleMode) {
                    if (position >= allImages.size()) {
                        //底部占位
                        return 3;
                    }
                    // 索引表头
                    if (allImages.get(position).isHeader()) {
                        return 3;
                    }
                } else {
                    if (position >= allFileItems.size()) {
                        //底部占位
                        return 3;
                    }
                    // 索引表头
                    if (allFileItems.get(position).isHeader()) {
                        return 3;
                    }
                }
                return 1;
            }
        });

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(3.0F)));
        adapter = new ImageAdapter();
        recyclerView.setAdapter(adapter);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void imageSelectChangeedEvent(ToggleState event) {
        if (isSimpleMode) {
            //普通模式不处理勾选
            return;
        }
        if (event == null) {
            return;
        }
        //选中了当前
        allImages.get(event.count).setSelected(event.enabled);
        if (event.enabled) {
            selectedImages.add(allImages.get(event.count));
        } else {
            selectedImages.remove(allImages.get(event.count));
        }
        adapter.notifyDataSetChanged();

        updateSelectAllUi();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void imageUpdateChangeedEvent(String event) {
        if (isSimpleMode) {
            //普通模式不处理数据更新
            return;
        }
        if (TextUtils.equals(StringDecoder.decode(""), event)) {
            //刷新
            adapter.notifyDataSetChanged();
            updateSelectAllUi();
        }
    }

    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        public int spacing;

        public SpaceItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildLayoutPosition(view);
            outRect.left = spacing / 2;
            outRect.right = spacing / 2;
            outRect.bottom = spacing;
            if (position < 3) {
                outRect.top = spacing;
            }
        }
    }


    // Adapter
    public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 0) {
                EmptyView emptyView = new EmptyView(parent.getContext());
                emptyView.setTitle(String.format(StringDecoder.decode(""), typeLabel));
                emptyView.setTitleVisiable(View.VISIBLE);

                LinearLayout.LayoutParams laytParam = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                laytParam.width = DensityUtils.getScreenWidth(getActivity());
                emptyView.setLayoutParams(laytParam);
                return new RecyclerView.ViewHolder(emptyView) {
                };
            } else if (viewType == 2) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_compress_ad_layout, parent, false);
                return new ImageViewHolder(view, 2);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_we_chat_image, parent, false);
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                lp.height = DensityUtils.getScreenWidth(parent.getContext()) / 3;
                return new ImageViewHolder(view, 1);
            }
        }

        @Override
        public int getItemCount() {
            if (isSimpleMode) {
                return allFileItems != null && allFileItems.size() > 0 ? allFileItems.size() : 1;
            } else {
                return allImages != null && allImages.size() > 0 ? allImages.size() : 1;
            }
        }

        @Override
        public int getItemViewType(int position) {
            if (isSimpleMode) {
                // 处理空白布局
                if (allFileItems == null || allFileItems.size() <= 0) {
                    return 2;
                }
                return allFileItems.get(position).isHeader() ? 2 : 1;
            } else {
                if (allImages == null || allImages.size() <= 0) {
                    return 2;
                }
                return allImages.get(position).isHeader() ? 2 : 1;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ImageViewHolder) {
                ImageViewHolder viewHolder = (ImageViewHolder) holder;
                Logger3.d(StringDecoder.decode(""), StringDecoder.decode("") + viewHolder.getViewType());
                if (viewHolder.getViewType() == 1) {
                    if (isSimpleMode) {
                        VideoItem item = allFileItems.get(position);
                        //加载图片
                        if (PermissionChecker2.hasStoragePermission()) {
                            if (ActivityStateUtil.isActivityAlive(getActivity())) {
                                Glide.with(getActivity()).load(item.getUrl()).into(viewHolder.coverView);
                            }
                        }

                        //处理当前文件大小
                        viewHolder.sizeText.setText(SizeFormatter.format(item.getSize()));

                        //处理选中按钮
                        if (item.isSelected()) {
                            viewHolder.selectView.setImageResource(R.drawable.am_icon_selected_yes);
                        } else {
                            viewHolder.selectView.setImageResource(R.drawable.cl_cache_unselected);
                        }
                        viewHolder.selectView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                item.setSelected(!item.isSelected());
                                notifyDataSetChanged();

                                if (!item.isSelected()) {
                                    selectedFileItems.remove(item);
                                } else {
                                    if (!selectedFileItems.contains(item)) {
                                        selectedFileItems.add(item);
                                    }
                                }

                                updateSelectAllUi();
                            }
                        });

                        //处理点击，打开文件
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    Intent intent = new Intent();
                                    intent.setAction(StringDecoder.decode(""));
                                    intent.setDataAndType(Uri.parse(item.getUrl()), StringDecoder.decode(""));
                                    startActivity(intent);
                                    clickedPosition = position;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // 改用文件路径再试一次
                                    try {
                                        Intent intent = new Intent(StringDecoder.decode(""));
                                        intent.setDataAndType(Uri.fromFile(new File(item.getPath())), StringDecoder.decode(""));
                                        startActivity(intent);
                                    } catch (Exception ex) {
                                        ToastUtil.show(StringDecoder.decode(""));
                                    }
                                }
                            }
                        });
                    } else {
                        VideoItem item = allImages.get(position);
                        //加载图片
                        if (PermissionChecker2.hasStoragePermission()) {
                            if (ActivityStateUtil.isActivityAlive(getActivity())) {
                                Glide.with(getActivity()).load(item.getUrl()).into(viewHolder.coverView);
                            }
                        }

                        //处理当前文件大小
                        viewHolder.sizeText.setText(SizeFormatter.format(item.getSize()));

                        //处理选中按钮
                        if (item.isSelected()) {
                            viewHolder.selectView.setImageResource(R.drawable.am_icon_selected_yes);
                        } else {
                            viewHolder.selectView.setImageResource(R.drawable.cl_cache_unselected);
                        }
                        viewHolder.selectView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                item.setSelected(!item.isSelected());
                                notifyDataSetChanged();

                                if (!item.isSelected()) {
                                    selectedImages.remove(item);
                                } else {
                                    if (!selectedImages.contains(item)) {
                                        selectedImages.add(item);
                                    }
                                }

                                updateSelectAllUi();
                            }
                        });

                        //处理点击，跳转到预览页面
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                getActivity().startActivity(new Intent(getActivity(), ImagePreviewAct.class).putExtra(ImagePreviewAct.EXTRA_POSITION, position)//选择的图片位置
                                        .putExtra(ImagePreviewAct.EXTRA_SELECTED, item.isSelected()));//选择的图片是否选中状态

                                clickedPosition = position;
                            }
                        });
                    }
                }
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {

        public int viewType;

        public int getViewType() {
            return viewType;
        }

        // 图片
        public ImageView coverView;
        public ImageView selectView;

        public TextView sizeText;

        // 广告布局
        public RelativeLayout adLayout;

        public ImageViewHolder(View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;
            if (viewType == 1) {
                bindImageViews(itemView);
            } else if (viewType == 2) {
                bindAdLayout(itemView);
            }
        }

        public final void bindAdLayout(View itemView) {
            adLayout = itemView.findViewById(R.id.adLayout);
            View vGap = itemView.findViewById(R.id.v_gap);
            adLayout.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            if (adLayout.getChildCount() > 0) {
            }
        }

        public final void bindImageViews(View itemView) {
            // 初始化View组件
            coverView = itemView.findViewById(R.id.iv_cover);
            selectView = itemView.findViewById(R.id.iv_select);
            sizeText = itemView.findViewById(R.id.tv_size);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_deep_clean_image, container, false);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (allImages != null) {
            for (VideoItem item : allImages) {
                item.setSelected(false);
            }
        }
        selectedImages.clear();
        if (allFileItems != null) {
            for (VideoItem item : allFileItems) {
                item.setSelected(false);
            }
        }
        selectedFileItems.clear();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        isSimpleMode = getArguments().getBoolean(StringDecoder.decode(""), false);
        bindViews(view);
        setupRecyclerView();
        bindClickListeners();
        createDeleteDialog();
    }

    public final void bindViews(View view) {
        LinearLayout emptyView = view.findViewById(R.id.ll_empty);
        recyclerView = view.findViewById(R.id.recycler_view);
        LinearLayout ll_bottom = view.findViewById(R.id.ll_bottom);
        selectAllText = view.findViewById(R.id.tv_select_all);
        deleteText = view.findViewById(R.id.tv_delete);
        selectAllLayout = view.findViewById(R.id.fl_select_all);
    }

}
