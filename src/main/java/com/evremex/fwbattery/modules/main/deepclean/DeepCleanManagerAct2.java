package com.evremex.fwbattery.modules.main.deepclean;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.evremex.fwbattery.modules.main.MainActivity;
import com.evremex.fwbattery.modules.main.base.AbstractBaseActivity;
import com.evremex.fwbattery.modules.photomanager.similarphoto.DuplicatePhotoGridView;
import com.evremex.fwbattery.modules.photomanager.view.TouchLinearLayout;
import com.evremex.fwbattery.view.TransitionModuleItem;
import com.gdx.fengwo.battery.R;
import com.quaveza.StringDecoder;
import com.quaveza.StorageUtil;
import org.greenrobot.eventbus.EventBus;
import com.quaveza.ActivityStateUtil;
import com.quaveza.MessageEvent;
import com.quaveza.Logger3;
import com.quaveza.VideoItem;
import com.quaveza.PreferenceStore;
import com.quaveza.SizeFormatter;
import com.quaveza.MediaLoadTask;
import com.quaveza.CallbackDispatcher;
import com.quaveza.ExitDialogHelper;
import com.quaveza.FontProvider;
import com.quaveza.EventTracker;
import com.quaveza.StorageInfo;

import java.util.List;

public class DeepCleanManagerAct2 extends AbstractBaseActivity implements TransitionModuleItem.DeepCleanListener {

    public int photoCount = 0;
    public long photoSize = 0;
    public int videoCount = 0;
    public long videoSize = 0;
    public int audioCount = 0;
    public long audioSize = 0;
    public int fileCount = 0;
    public long fileSize = 0;

    public Toolbar toolbar;

    public TextView ramSizeText;
    public TextView ramSizeUnitText;
    public TextView scanText;
    public RelativeLayout cleanLayout;
    public LottieAnimationView lottieLayer;
    public LinearLayout noAnimationLayout;

    public TextView totalSizeText;
    public CircleProgressView progressView;

    public TextView spaceUsedText;

    public TouchLinearLayout photoLayout;
    public TransitionModuleItem photoItem;
    public TouchLinearLayout videoLayout;
    public TransitionModuleItem videoItem;
    public TouchLinearLayout audioLayout;
    public TransitionModuleItem audioItem;
    public TouchLinearLayout fileLayout;
    public TransitionModuleItem fileItem;

    public long scanStartTime;
    public boolean released = false;
    public MediaLoadTask mediaLoadTask;
    public boolean needsRefresh;

    @Override
    public void onResume() {
        super.onResume();
        if (needsRefresh) {
            updatePhotoItem();
            updateVideoItem();
            updateAudioItem();
            updateFileItem();
            updateTotalSize();
            if (progressView != null) {
                updateProgress();
                progressView.animateProgress(2500L);
            }
            needsRefresh = false;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        handleIntent(intent);
    }

    public final void updatePhotoItem() {
        resetPhoto();
        List<VideoItem> photoList = CallbackDispatcher.photoItems;
        for (VideoItem item : photoList) {
            photoCount++;
            photoSize += item.getSize();
        }
        int size = photoList.size();
        if (size > 0) {
            photoItem.setVisibility(View.VISIBLE);
            photoItem.setTotalFileSize(SizeFormatter.format(photoSize));
            photoItem.setDeepCleanListData(photoList);
            updateTotalSize();
        } else {
            photoItem.setVisibility(View.GONE);
        }
    }

    public final void resetPhoto() {
        photoCount = 0;
        photoSize = 0;
    }

    public final void updateVideoItem() {
        resetVideo();
        List<VideoItem> videoList = CallbackDispatcher.videoItems;
        for (VideoItem item : videoList) {
            videoCount++;
            videoSize += item.getSize();
        }
        int size = videoList.size();
        if (size > 0) {
            videoItem.setVisibility(View.VISIBLE);
            videoItem.setTotalFileSize(SizeFormatter.format(videoSize));
            videoItem.setDeepCleanListData(videoList);
            updateTotalSize();
        } else {
            videoItem.setVisibility(View.GONE);
        }
    }

    public final void resetVideo() {
        videoCount = 0;
        videoSize = 0;
    }

    public final void updateAudioItem() {
        resetAudio();
        List<VideoItem> audioList = CallbackDispatcher.audioItems;
        for (VideoItem item : audioList) {
            audioCount++;
            audioSize += item.getSize();
        }
        int size = audioList.size();
        if (size > 0) {
            audioItem.setVisibility(View.VISIBLE);
            audioItem.setTotalFileSize(SizeFormatter.format(audioSize));
            audioItem.setDeepCleanListData(audioList);
            updateTotalSize();
        } else {
            audioItem.setVisibility(View.GONE);
        }
    }

    public final void resetAudio() {
        audioCount = 0;
        audioSize = 0;
    }

    public final void updateFileItem() {
        resetFile();
        List<VideoItem> fileList = CallbackDispatcher.fileItems;
        for (VideoItem item : fileList) {
            fileCount++;
            fileSize += item.getSize();
        }
        int size = fileList.size();
        if (size > 0) {
            fileItem.setVisibility(View.VISIBLE);
            fileItem.setTotalFileSize(SizeFormatter.format(fileSize));
            fileItem.setDeepCleanListData(fileList);
            updateTotalSize();
        } else {
            fileItem.setVisibility(View.GONE);
        }
    }

    public final void resetFile() {
        fileCount = 0;
        fileSize = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventTracker.trackEvent(StringDecoder.O8〇oO8〇88(""));
        setContentView(R.layout.activity_deep_clean_manager_2);
        PreferenceStore.putLong(StringDecoder.O8〇oO8〇88(""), System.currentTimeMillis());
        EventBus.getDefault().post(new MessageEvent(80013));
        initViews();
        setupToolbar();
        setupItems();
        if (MainActivity.isVisible) {
            updateProgress();
            progressView.animateProgress(2500L);
            updatePhotoItem();
            updateVideoItem();
            updateAudioItem();
            updateFileItem();
        } else {
            startMediaLoad();
        }
        handleIntent(getIntent());
        EventTracker.trackPage(StringDecoder.O8〇oO8〇88(""));
    }

    public final void handleIntent(Intent intent) {
        boolean fromNotification;
        String fromWhere;
        if (intent != null) {
            fromNotification = intent.getBooleanExtra(StringDecoder.O8〇oO8〇88(""), false);
            fromWhere = getIntent().getStringExtra(StringDecoder.O8〇oO8〇88(""));
        }
    }

    public final void showAnimation() {
        if (ActivityStateUtil.isActive(this)) {
            cleanLayout.setVisibility(View.VISIBLE);
            noAnimationLayout.setVisibility(View.GONE);
            lottieLayer.playAnimation();
        }
    }

    public final void showNoAnimation() {
        if (ActivityStateUtil.isActive(this)) {
            lottieLayer.cancelAnimation();
            cleanLayout.setVisibility(View.GONE);
            noAnimationLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void updateTotalSize() {
        long totalSize = photoSize + videoSize + audioSize + fileSize;
        if (totalSize == 0) {
            totalSizeText.setVisibility(View.GONE);
            findViewById(R.id.tem_tatal).setVisibility(View.GONE);
            return;
        }
        totalSizeText.setText(SizeFormatter.format(totalSize));
    }

    // Shows used/total storage and colors the ring by the used share.
    public final void updateProgress() {
        StorageInfo internalSize = StorageUtil.getInternalStorage();
        StorageInfo externalSize = StorageUtil.getExternalStorage(this);
        long available;
        long total;
        if (internalSize != null) {
            available = externalSize.availableSize + internalSize.availableSize;
            total = internalSize.totalSize + externalSize.totalSize;
        } else {
            available = externalSize.availableSize;
            total = externalSize.totalSize;
        }

        long used = total - available;
        spaceUsedText.setText(StringDecoder.O8〇oO8〇88("") + StorageUtil.formatSize(used) + StringDecoder.O8〇oO8〇88("") + StorageUtil.formatSize(total));
        long used1M = used / 1024 / 1024;
        long total1M = total / 1024 / 1024;
        double d = (double) used1M / (double) total1M;

        Logger3.d(StringDecoder.O8〇oO8〇88("") + d);
        if (d >= 0.0) {
            progressView.setmOutColor(Color.parseColor(StringDecoder.O8〇oO8〇88("")));
        }
        if (d > 0.5) {
            progressView.setmOutColor(Color.parseColor(StringDecoder.O8〇oO8〇88("")));
        }
        if (d > 0.75) {
            progressView.setmOutColor(Color.parseColor(StringDecoder.O8〇oO8〇88("")));
        }
        progressView.setmEndProgress(used1M);
        progressView.setmMax(total1M);
    }

    public final void initViews() {
        cleanLayout = (RelativeLayout) findViewById(R.id.clean_wx_rlt);
        lottieLayer = (LottieAnimationView) findViewById(R.id.lottie_layer);
        cleanLayout.setVisibility(View.GONE);
        noAnimationLayout = (LinearLayout) findViewById(R.id.rlNoAnimationView);
        noAnimationLayout.setVisibility(View.VISIBLE);

        ramSizeText = (TextView) findViewById(R.id.ramSizeTextView);
        ramSizeUnitText = (TextView) findViewById(R.id.ramSizeUnitTextView);
        scanText = (TextView) findViewById(R.id.scanTextView);
        ramSizeText.setTypeface(FontProvider.getBoldTypeface());
        scanText.setTypeface(FontProvider.getRegularTypeface());
        ramSizeUnitText.setTypeface(FontProvider.getRegularTypeface());

        TextView title = (TextView) findViewById(R.id.tv_title);
        totalSizeText = (TextView) findViewById(R.id.tv_deep_file_size_all);
        progressView = (CircleProgressView) findViewById(R.id.cpv_progress);
        spaceUsedText = (TextView) findViewById(R.id.tv_space_used);

        photoLayout = (TouchLinearLayout) findViewById(R.id.ll_photo);
        View photoDiv = findViewById(R.id.v_photo);
        ImageView photoLeft1 = (ImageView) findViewById(R.id.iv_photo_left_1);
        TextView photoName = (TextView) findViewById(R.id.tv_header_photo_name);
        TextView photoSize = (TextView) findViewById(R.id.tv_header_photo_size);
        DuplicatePhotoGridView photoGridView = (DuplicatePhotoGridView) findViewById(R.id.gv_photo);

        videoLayout = (TouchLinearLayout) findViewById(R.id.ll_video);
        View videoDiv = findViewById(R.id.v_video);
        ImageView videoLeft1 = (ImageView) findViewById(R.id.iv_video_left1);
        TextView videoName = (TextView) findViewById(R.id.tv_header_video_name);
        TextView videoSize = (TextView) findViewById(R.id.tv_header_video_size);
        DuplicatePhotoGridView videoGridView = (DuplicatePhotoGridView) findViewById(R.id.gv_video);

        audioLayout = (TouchLinearLayout) findViewById(R.id.ll_audio);
        View audioDiv = findViewById(R.id.v_audio);
        ImageView audioLeft1 = (ImageView) findViewById(R.id.iv_audio_left1);
        TextView audioName = (TextView) findViewById(R.id.tv_header_audio_name);
        TextView audioSize = (TextView) findViewById(R.id.tv_header_audio_size);
        DuplicatePhotoGridView audioGridView = (DuplicatePhotoGridView) findViewById(R.id.gv_audio);

        fileLayout = (TouchLinearLayout) findViewById(R.id.ll_file);
        View fileDiv = findViewById(R.id.v_file);
        ImageView fileLeft1 = (ImageView) findViewById(R.id.iv_file_left1);
        TextView fileName = (TextView) findViewById(R.id.tv_header_file_name);
        TextView fileSize = (TextView) findViewById(R.id.tv_header_file_size);
        DuplicatePhotoGridView fileGridView = (DuplicatePhotoGridView) findViewById(R.id.gv_file);

        RelativeLayout suspendLayout = (RelativeLayout) findViewById(R.id.viewGroup);
        RelativeLayout adLayout = (RelativeLayout) findViewById(R.id.adView);
        photoItem = (TransitionModuleItem) findViewById(R.id.tmi_deep_photo);
        videoItem = (TransitionModuleItem) findViewById(R.id.tmi_deep_video);
        audioItem = (TransitionModuleItem) findViewById(R.id.tmi_deep_audio);
        fileItem = (TransitionModuleItem) findViewById(R.id.tmi_deep_file);
    }

    public final void setupToolbar() {
        toolbar = (Toolbar) findViewById(R.id.id_toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public final void setupItems() {
        photoLayout.setClickable(false);
        videoLayout.setClickable(false);
        audioLayout.setClickable(false);
        fileLayout.setClickable(false);
        photoLayout.setVisibility(View.GONE);
        videoLayout.setVisibility(View.GONE);
        audioLayout.setVisibility(View.GONE);
        fileLayout.setVisibility(View.GONE);

        photoItem.setOnDeepCleanClickListener(this);
        videoItem.setOnDeepCleanClickListener(this);
        audioItem.setOnDeepCleanClickListener(this);
        fileItem.setOnDeepCleanClickListener(this);

        photoItem.setVisibility(View.GONE);
        videoItem.setVisibility(View.GONE);
        audioItem.setVisibility(View.GONE);
        fileItem.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        long junkSize = photoSize + videoSize + audioSize + fileSize;
        if (junkSize <= 0) {
            if (!MainActivity.isVisible)
                startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            ExitDialogHelper.show(this, R.drawable.ic_big_file_back_icon,
                    StringDecoder.O8〇oO8〇88("")+ SizeFormatter.format(junkSize)+ StringDecoder.O8〇oO8〇88(""),
                    new ExitDialogHelper.OnContinueListener() {
                        @Override
                        public void onContinue() {
                            EventTracker.trackEvent(StringDecoder.O8〇oO8〇88(""));
                        }
                    },
                    new ExitDialogHelper.OnExitListener() {
                        @Override
                        public void onExit() {
                            EventTracker.trackEvent(StringDecoder.O8〇oO8〇88(""));
                            if (!MainActivity.isVisible) {
                                startActivity(new Intent(DeepCleanManagerAct2.this, MainActivity.class));
                            }
                            finish();
                        }
                    });
            EventTracker.trackEvent(StringDecoder.O8〇oO8〇88(""));
        }
    }

    public void onClick(View view) {
        view.getId();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger3.d(StringDecoder.O8〇oO8〇88(""));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onVideoClick() {
        EventTracker.trackEvent(StringDecoder.O8〇oO8〇88(""));
        DeepCleanDetailAct.start(this, DeepCleanDetailAct.CleanType.VIDEO);
        needsRefresh = true;
    }

    @Override
    public void onAudioClick() {
        EventTracker.trackEvent(StringDecoder.O8〇oO8〇88(""));
        DeepCleanDetailAct.start(this, DeepCleanDetailAct.CleanType.AUDIO);
        needsRefresh = true;
    }

    @Override
    public void onFileClick() {
        EventTracker.trackEvent(StringDecoder.O8〇oO8〇88(""));
        DeepCleanDetailAct.start(this, DeepCleanDetailAct.CleanType.FILE);
        needsRefresh = true;
    }

    @Override
    public void onImageClick() {
        EventTracker.trackEvent(StringDecoder.O8〇oO8〇88(""));
        DeepCleanDetailAct.start(this, DeepCleanDetailAct.CleanType.IMAGE);
        needsRefresh = true;
    }

    public final void startMediaLoad() {
        updateProgress();
        if (mediaLoadTask == null) {
            mediaLoadTask = new MediaLoadTask(this);
            mediaLoadTask.setCallback(new MediaLoadTask.Callback() {
                @Override
                public void onComplete() {
                    DeepCleanManagerAct2.this.showNoAnimation();
                    DeepCleanManagerAct2.this.progressView.animateProgress(2500L);
                    DeepCleanManagerAct2.this.updatePhotoItem();
                    DeepCleanManagerAct2.this.updateVideoItem();
                    DeepCleanManagerAct2.this.updateAudioItem();
                    DeepCleanManagerAct2.this.updateFileItem();
                }

                @Override
                public void onUpdate() {
                }

                @Override
                public void onStart() {
                    DeepCleanManagerAct2.this.showAnimation();
                    scanStartTime = System.currentTimeMillis();
                }
            });
            mediaLoadTask.execute();
        }

    }

    public void cancelMediaLoad() {
        if (released) {
            return;
        }
        if (mediaLoadTask != null) {
            mediaLoadTask.cancel(false);
            mediaLoadTask.setCallback((MediaLoadTask.Callback) null);
            mediaLoadTask = null;
        }
        released = true;
    }

    @Override
    public void finish() {
        super.finish();
        cancelMediaLoad();
    }
}
