package com.evremex.fwbattery.modules.main.deepclean;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evremex.fwbattery.modules.main.base.AbstractBaseFragment;
import com.evremex.fwbattery.modules.main.deepclean.dialog.BottomOperationDialog;
import com.evremex.fwbattery.modules.main.deepclean.dialog.EmptyView;
import com.gdx.fengwo.battery.R;
import com.quaveza.StringDecoder;
import com.quaveza.SizeFormatter;
import org.greenrobot.eventbus.EventBus;
import com.quaveza.BottomDialogListener;
import com.quaveza.MessageEvent;
import com.quaveza.VideoItem;
import com.quaveza.Settings2;
import com.quaveza.PermissionChecker2;
import com.quaveza.DensityUtils;
import com.quaveza.BundleBuilder;
import com.quaveza.FileNameUtil;
import com.quaveza.TaskPayload;
import com.quaveza.ActivityNavigator;
import com.quaveza.CallbackDispatcher;
import com.quaveza.EventTracker;

import java.util.ArrayList;
import java.util.List;

public class DeepCleanFileFrag extends AbstractBaseFragment {
    public FrameLayout selectAllLayout;
    public View rootView;
    public RecyclerView recyclerView;
    public TextView selectAllText;
    public TextView deleteText;
    public BottomOperationDialog dialog;
    public FileAdapter adapter;
    public List<VideoItem> selectedItems = new ArrayList<>();
    public List<VideoItem> items = new ArrayList<>();
    public boolean isImageMode = false;
    public boolean allSelected;
    public int selectedSize;
    public String unit = StringDecoder.decode("");
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_deep_clean_image, container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isImageMode = getArguments().getBoolean(StringDecoder.decode(""), false);
        createDialog();
        bindViews(view);
        setupList();
        bindListeners();
    }

    public final void setupList() {
        if (isImageMode) {
            items = CallbackDispatcher.fileItems;
            unit = StringDecoder.decode("");
        } else {
            items = CallbackDispatcher.audioItems;
            unit = StringDecoder.decode("");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FileAdapter();
        recyclerView.setAdapter(adapter);
    }

    public final void bindViews(View view) {
        LinearLayout llEmpty = view.findViewById(R.id.ll_empty);
        recyclerView = view.findViewById(R.id.recycler_view);
        LinearLayout llBottom = view.findViewById(R.id.ll_bottom);
        selectAllText = view.findViewById(R.id.tv_select_all);
        deleteText = view.findViewById(R.id.tv_delete);
        selectAllLayout = view.findViewById(R.id.fl_select_all);
    }

    public final void updateActionButtons() {
        if (!items.isEmpty() && !selectedItems.isEmpty() &&
                selectedItems.size() == items.size()) {
            allSelected = true;
        } else {
            allSelected = false;
        }
        Drawable drawable = getResources().getDrawable(allSelected ? R.drawable.ic_file_all_selected : R.drawable.ic_file_all_unselected);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        selectAllText.setCompoundDrawables(drawable, null, null, null);

        if (selectedItems.isEmpty()) {
            deleteText.setBackgroundResource(R.color.color_666666);
            deleteText.setText(StringDecoder.decode(""));
            deleteText.setEnabled(false);
        } else {
            deleteText.setBackgroundResource(R.color.theme_primary);
            deleteText.setTextColor(getResources().getColor(R.color.white));
            deleteText.setText(StringDecoder.decode("") + (selectedItems != null ? selectedItems.size() : 0)  + unit + StringDecoder.decode("") +
                    (SizeFormatter.format(calculateSelectedSize())) + StringDecoder.decode(""));
            deleteText.setEnabled(true);
        }
    }

    public final long calculateSelectedSize() {
        long totalSize = 0;
        for (VideoItem image : selectedItems) {
            totalSize += image.getSize();
        }
        return totalSize;
    }

    public final void updateSelectedSize() {
        selectedSize = 0;
        for (VideoItem item : selectedItems) {
            selectedSize += item.getSizeValue();
        }
    }

    public final void bindListeners() {
        selectAllLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (items != null && items.size() > 0) {
                    allSelected = !allSelected;
                    if (allSelected) {
                        // 选择所有文件
                        selectedItems.clear();
                        selectedItems.addAll(items);
                        for (VideoItem item : items) {
                            item.setSelected(true);
                        }
                    } else {
                        // 取消选择所有文件
                        selectedItems.clear();
                        for (VideoItem item : items) {
                            item.setSelected(false);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    updateActionButtons();
                }
            }
        });

        deleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isImageMode) {

                } else {

                }
                if (selectedItems != null && selectedItems.size() > 0) {
                    dialog.showSafely(getActivity());
                    EventTracker.track(StringDecoder.decode(""));
                }
            }
        });
    }

    public class FileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 0) {
                EmptyView emptyView = new EmptyView(parent.getContext());
                emptyView.setTitle(String.format(StringDecoder.decode(""), unit));
                emptyView.setTitleVisiable(0);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                params.width = DensityUtils.getScreenWidth(getActivity());
                emptyView.setLayoutParams(params);
                return new RecyclerView.ViewHolder(emptyView) {

                };
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_deep_clean_file, parent, false);
                return new FileViewHolder(view);
            }
        }

        @Override
        public int getItemViewType(int position) {
            if (items != null && items.size() > 0) {
                return 1;
            } else {
                return 0;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof FileViewHolder) {
                FileViewHolder viewHolder = (FileViewHolder) holder;
                VideoItem item = items.get(position);
                viewHolder.nameText.setText(FileNameUtil.getFileName(item.getPath()));
                viewHolder.sizeText.setText(SizeFormatter.format(item.getSize()) );
                if (item.isSelected()) {
                    viewHolder.selectIcon.setImageResource(R.drawable.am_icon_selected_yes);
                } else {
                    viewHolder.selectIcon.setImageResource(R.drawable.cl_cache_unselected);
                }
                if (!isImageMode) {
                    viewHolder.typeIcon.setImageResource(R.drawable.icon_preview_audio_ic);
                } else {
                    if (item.getPath().endsWith(StringDecoder.decode(""))
                            || item.getPath().endsWith(StringDecoder.decode(""))) {
                        viewHolder.typeIcon.setImageResource(R.drawable.we_chat_word);
                    } else if (item.getPath().endsWith(StringDecoder.decode(""))
                            || item.getPath().endsWith(StringDecoder.decode(""))) {
                        viewHolder.typeIcon.setImageResource(R.drawable.we_chat_excel);
                    } else if (item.getPath().endsWith(StringDecoder.decode(""))
                            || item.getPath().endsWith(StringDecoder.decode(""))) {
                        viewHolder.typeIcon.setImageResource(R.drawable.we_chat_ppt);
                    } else if (item.getPath().endsWith(StringDecoder.decode(""))) {
                        viewHolder.typeIcon.setImageResource(R.drawable.we_chat_pdf);
                    } else if (item.getPath().endsWith(StringDecoder.decode(""))) {
                        viewHolder.typeIcon.setImageResource(R.drawable.we_chat_zip);
                    } else {
                        viewHolder.typeIcon.setImageResource(R.drawable.icon_preview_file_ic);
                    }
                }
                viewHolder.selectIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        item.setSelected(!item.isSelected());
                        notifyDataSetChanged();
                        if (!item.isSelected()) {
                            selectedItems.remove(item);
                        } else {
                            if (!selectedItems.contains(item)) {
                                selectedItems.add(item);
                            }
                        }
                        updateActionButtons();
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            if (items != null && items.size() > 0) {
                return items.size();
            } else {
                return 1;
            }
        }
    }

    public class FileViewHolder extends RecyclerView.ViewHolder {
        public ImageView selectIcon;
        public TextView nameText;
        public ImageView typeIcon;
        public TextView sizeText;

        public FileViewHolder(View itemView) {
            super(itemView);
            selectIcon = itemView.findViewById(R.id.iv_select);
            nameText = itemView.findViewById(R.id.tv_name);
            typeIcon = itemView.findViewById(R.id.iv_left);
            sizeText = itemView.findViewById(R.id.tv_size);
        }
    }

    public final void createDialog() {
        ArrayList<Settings2> mList = new ArrayList<>();
        Settings2 mMenuItem = new Settings2();
        mMenuItem.setTitle(StringDecoder.decode(""));
        mMenuItem.setActive(true);
        mMenuItem.setLevel(R.color.color_456efa);
        mList.add(mMenuItem);

        int radius = DensityUtils.dp2px(10f);
        float[] radii = { radius, radius, radius, radius, radius, radius, radius, radius };
        BundleBuilder builder = new BundleBuilder();
        builder.withList(mList);
        builder.withString(StringDecoder.decode(""));
        builder.withPoints(radii);
        builder.withBoolean(true);
        builder.withInt(14);
        builder.withFloats(radii);
        dialog = builder.build();
        dialog.setHorizontalMargin(16);
        dialog.setItemClickListener(new BottomDialogListener() {
            @Override
            public void onItemClick(final Settings2 menuItem) {
                dialog.dismiss();
                String selectTxt = menuItem.getTitle();
                if(selectTxt.equals(StringDecoder.decode(""))){
                    if(PermissionChecker2.isGranted()){
                        for (VideoItem item : items) {
                            if (selectedItems.contains(item)) {
                                if (isImageMode) {
                                    ActivityNavigator.navigate(getContext(), 1003 , item.getPath());
                                } else {
                                    ActivityNavigator.navigate(getContext(), 1002 , item.getPath());
                                }
                            }
                        }
                    } else {
                        return;
                    }
                    updateSelectedSize();
                    EventBus.getDefault().post(new MessageEvent(80009, new TaskPayload(1, calculateSelectedSize())));
                    items.removeAll(selectedItems);
                    if (isImageMode) {
                        CallbackDispatcher.fileItems.removeAll(selectedItems);
                    } else {
                        CallbackDispatcher.audioItems.removeAll(selectedItems);
                    }
                    selectedItems.clear();
                    adapter.notifyDataSetChanged();
                    updateActionButtons();
                }
            }
        });
    }

    public static DeepCleanFileFrag newInstance(boolean isImageMode) {
        DeepCleanFileFrag fragment = new DeepCleanFileFrag();
        Bundle args = new Bundle();
        args.putBoolean(StringDecoder.decode(""), isImageMode);
        fragment.setArguments(args);
        return fragment;
    }
}
