/*
 * Full-screen image preview over the shared CallbackDispatcher.photoItems list, opened at the
 * index and selection flag taken from the intent. onCreate reads the intent first, then initViews
 * either finishes on a null list or binds the views, and only then does setupViewPager wire up the
 * pager, the counter label and the select icon. Select taps only change the icon and post a
 * ToggleState with the new state and current index; no item is changed here. An image tap also
 * opens a bottom dialog whose confirm entry can open the selected files, prune the lists, post an
 * event and close the page.
 */
package com.evremex.fwbattery.modules.main.deepclean;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaveza.ActivityNavigator;
import com.quaveza.BottomDialogListener;
import com.quaveza.BundleBuilder;
import com.quaveza.CallbackDispatcher;
import com.quaveza.DensityUtils;
import com.quaveza.Logger3;
import com.quaveza.PermissionChecker2;
import com.quaveza.Settings2;
import com.quaveza.StringDecoder;
import com.quaveza.ToastUtil;
import com.quaveza.ToggleState;
import com.quaveza.VideoItem;
import com.evremex.fwbattery.modules.main.base.AbstractBaseActivity;
import com.evremex.fwbattery.modules.main.deepclean.dialog.BottomOperationDialog;
import com.gdx.fengwo.battery.R;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片预览页面
 */
public class ImagePreviewAct extends AbstractBaseActivity implements ImagePreViewAdapter.PhotoClickListener {

    public ImageView backView;
    public ImageView selectView;
    public TextView locationView;
    public ViewPager viewPager;
    public static final String EXTRA_POSITION = StringDecoder.decode("blZMKlZEb1FpY11A");
    public static final String EXTRA_SELECTED = StringDecoder.decode("blZMKlZEb1F0WEtdI11TRF1j");
    /**
     * This is the same list object as CallbackDispatcher.photoItems, not a copy, so the removeAll
     * on that list later also changes what the adapter shows.
     */
    public List<VideoItem> images = CallbackDispatcher.photoItems;
    /**
     * Zero-based page index; the label shows it plus one, so index 2 in a list of 5 displays 3 and
     * 5.
     */
    public int currentIndex;
    /**
     * Sets only the first icon; after any page change the icon follows each item's own isSelected.
     */
    public boolean selected = false;
    public ImagePreViewAdapter adapter;
    public BottomOperationDialog operationDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        // The intent must be read first so currentIndex is set before setupViewPager jumps to that
        // page.
        handleIntent(getIntent());
        initViews();
        // 没有图片列表时页面已关闭，视图未初始化
        if (images == null) {
            return;
        }
        setupViewPager();
    }

    /**
     * 初始化视图
     */
    public final void initViews() {
        // 检查图片列表
        if (images == null) {
            ToastUtil.show(StringDecoder.decode("4qOGqLG31YSF4oCA"));
            finish();
            return;
        }
        backView = findViewById(R.id.iv_back);
        selectView = findViewById(R.id.iv_select);
        viewPager = findViewById(R.id.vp_img_view);
        locationView = findViewById(R.id.tv_location);
    }

    /**
     * 设置ViewPager
     */
    public final void setupViewPager() {
        locationView.setText((currentIndex + 1) + StringDecoder.decode("KA==") + images.size());
        // The initial icon comes from the intent flag, not from the item at currentIndex.
        selectView.setImageResource(selected ? R.drawable.am_icon_selected_yes :
                R.drawable.cl_cache_unselected);
        adapter = new ImagePreViewAdapter(this, images, this);
        viewPager.setAdapter(adapter);
        // Passing false jumps straight to the requested page without a scroll animation.
        viewPager.setCurrentItem(currentIndex, false);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Returns early when the list is empty or the stored index is past its end,
                // leaving the label, index and icon unchanged.
                if (images == null || images.size() == 0 || currentIndex >= images.size()) {
                    return;
                }
                locationView.setText((i + 1) + StringDecoder.decode("KA==") + images.size());
                currentIndex = i;
                selectView.setImageResource(images.get(i).isSelected() ?
                        R.drawable.am_icon_selected_yes : R.drawable.cl_cache_unselected);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Keeps four pages on each side alive, so up to nine image pages and their loads exist at
        // once.
        viewPager.setOffscreenPageLimit(4);
        selectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (images == null || images.size() == 0 || currentIndex >= images.size()) {
                    return;
                }
                // Disabled items cannot be toggled, and the icon stays as it is.
                if (images.get(currentIndex).isDisabled()) {
                    return;
                }
                // The new state is the inverse of the item's current flag; only the icon is
                // updated here, and the event carries the state and index.
                boolean selectStatus = !images.get(currentIndex).isSelected();
                selectView.setImageResource(selectStatus ? R.drawable.am_icon_selected_yes :
                        R.drawable.cl_cache_unselected);
                EventBus.getDefault().post(new ToggleState(selectStatus, currentIndex));
            }
        });
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closePreview();
            }
        });
    }

    /**
     * 处理Intent传入的数据
     */
    public final void handleIntent(Intent intent) {
        if (intent != null) {
            // A missing extra falls back to position 0 and not selected; a null intent leaves the
            // field defaults, which are the same values.
            currentIndex = intent.getIntExtra(EXTRA_POSITION, 0);
            selected = intent.getBooleanExtra(EXTRA_SELECTED, false);
        }
        Logger3.log(StringDecoder.decode("ZlpbK11Wb1Fpc11WO2dZXlxifwUY") + currentIndex +
                StringDecoder.decode("KxhRIUxVXkxYbktnPF1cVVtzYlwFbw==") + selected);
    }

    public final void closePreview() {
        finish();
    }

    /**
     * 图片点击事件监听器
     */
    @Override
    public void onPhotoClick() {
        // Unlike the select button, this path has no bounds check; disabled items are not
        // toggled, and the dialog opens either way.
        if (!images.get(currentIndex).isDisabled()) {
            boolean selectStatus = !images.get(currentIndex).isSelected();
            selectView.setImageResource(selectStatus ? R.drawable.am_icon_selected_yes :
                    R.drawable.cl_cache_unselected);
            EventBus.getDefault().post(new ToggleState(selectStatus, currentIndex));
        }
        // The dialog gets a single active entry, and its title is matched again in the click
        // handler.
        List<Settings2> list = new ArrayList<>();
        Settings2 settings1 = new Settings2();
        settings1.setTitle(StringDecoder.decode("4rCYpqGU"));
        settings1.setActive(true);
        settings1.setLevel(R.color.color_456efa);
        list.add(settings1);
        // 设置对话框圆角半径
        int radius = DensityUtils.dp2px(10.0F);
        // Eight equal entries, one x and one y radius for each of the four corners, round every
        // corner the same.
        float[] floats = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
        BundleBuilder bundleBuilder = new BundleBuilder();
        bundleBuilder.withList(list);
        bundleBuilder.withString(StringDecoder.decode("4JmWp5aU1bCn7qGcpri51ICq4a6/q4OG34SY4rCYpqGU1aiJ44C1qref1rml4py1"));
        bundleBuilder.withPoints(floats);
        bundleBuilder.withBoolean(true);
        bundleBuilder.withInt(14);
        bundleBuilder.withFloats(floats);
        operationDialog = bundleBuilder.build();
        operationDialog.setHorizontalMargin(16);
        // 设置点击事件监听器
        operationDialog.setItemClickListener(new BottomDialogListener() {
            @Override
            public void onItemClick(Settings2 item) {
                // 处理点击事件
                operationDialog.dismiss();
                // The dialog is dismissed for any item; only the entry whose title matches the one
                // built above goes on.
                if (item.getTitle().equals(StringDecoder.decode("4rCYpqGU"))) {
                    // Files are opened for deletion and the lists cleared only when the check
                    // passes.
                    if (PermissionChecker2.check()) {
                        // Walking allImages and testing membership opens each selected image in
                        // allImages order, by path, with request code 1000.
                        for (VideoItem imgBean : DeepCleanImageFrag.allImages) {
                            if (DeepCleanImageFrag.selectedImages.contains(imgBean)) {
                                ActivityNavigator.navigate(ImagePreviewAct.this, 1000,
                                        imgBean.getPath());
                            }
                        }
                        // Removal waits until the loop ends, since removing from allImages while
                        // iterating it would throw ConcurrentModificationException.
                        DeepCleanImageFrag.allImages.removeAll(DeepCleanImageFrag.selectedImages);
                        // This shrinks the same list the pager reads, so the preview would reflect
                        // it too.
                        CallbackDispatcher.photoItems.removeAll(DeepCleanImageFrag.selectedImages);
                        // The selection is cleared last because both removeAll calls above read
                        // it.
                        DeepCleanImageFrag.selectedImages.clear();
                    }
                    // The event is posted and the page finished whether or not the permission
                    // check passed.
                    EventBus.getDefault().post(StringDecoder.decode("TlVZKF1gQl1Rbl1PDltE"));
                    finish();
                }
            }
        });
        // 显示对话框
        operationDialog.showSafely(this);
    }
}
