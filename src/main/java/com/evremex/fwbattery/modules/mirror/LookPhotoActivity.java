package com.evremex.fwbattery.modules.mirror;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evremex.fwbattery.modules.main.base.AbstractBaseActivity;
import com.evremex.fwbattery.view.ViewPagerFixed;
import com.gdx.fengwo.battery.R;
import com.elvevio.common.base.BaseActivity;
import com.github.chrisbanes.photoview.PhotoView;
import com.quaveza.ScreenBrightness;
import com.quaveza.StringDecoder;
import com.quaveza.CommonDialog;
import com.quaveza.PhotoAdapter;
import com.quaveza.Analytics;
import com.quaveza.Logger3;
import com.quaveza.FileNameUtil;
import com.quaveza.PhotoItem;
import com.quaveza.EventTracker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LookPhotoActivity extends BaseActivity implements View.OnClickListener
{
    public ViewPagerFixed viewPager;
    public RecyclerView thumbnailList;
    public PhotoVpAdapter photoAdapter;
    public PhotoAdapter thumbnailAdapter;
    public VerticalSeekBar brightnessSeekBar;
    public VerticalSeekBar magnifySeekBar;
    public List<PhotoItem> photoList = new ArrayList<>();
    public int currentPosition = 0;

    public TextView loadMoreText;

    public float brightnessStep = 0.1f;
    public float zoomStep = 0.2f;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_photo);
        AbstractBaseActivity.setStatusBarMode(this, false);
        initViews();
    }

    public final void initViews()
    {
        //读取图片文件列表
        photoList = FileNameUtil.getPhotoList();
        if (photoList.size() == 0)
        {
            //当前没有找到照片，打开相册
            openGallery();
        }


        viewPager = findViewById(R.id.vp_photo);
        loadMoreText = findViewById(R.id.tv_load_more);
        loadMoreText.setOnClickListener(this);

        findViewById(R.id.liang_tv).setOnClickListener(this);
        findViewById(R.id.an_tv).setOnClickListener(this);
        findViewById(R.id.jia_tv).setOnClickListener(this);
        findViewById(R.id.jian_tv).setOnClickListener(this);
        findViewById(R.id.tv_back).setOnClickListener(this);
        findViewById(R.id.tv_del).setOnClickListener(this);

        magnifySeekBar = findViewById(R.id.sk_bar_magnify);
        magnifySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                Log.d(StringDecoder.decode(""), StringDecoder.decode("") + progress);
                PhotoView pv = photoAdapter.getCurrentView();
                float scale = (float) progress / 20f;
                if (scale >= pv.getMinimumScale() && scale <= pv.getMaximumScale())
                {
                    pv.setScale(scale);
                    pv.postInvalidate();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {

            }
        });

        brightnessSeekBar = findViewById(R.id.sk_bar_bright);
        //获取屏幕亮度
        float brightness = ScreenBrightness.getScreenBrightness(this);
        if (brightness == -1)
        {
            brightnessSeekBar.setProgress(50);
            ScreenBrightness.setScreenBrightness(0.5f,this);
        } else if (brightness < 1.0f && brightness > 0.0f)
        {
            brightnessSeekBar.setProgress((int) (brightness * 100));
        }
        brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                ScreenBrightness.setScreenBrightness((float) progress / 100,LookPhotoActivity.this);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {

            }
        });

        //处理ViewPager
        photoAdapter = new PhotoVpAdapter(photoList);
        viewPager.setAdapter(photoAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int i, float v, int i1)
            {

            }

            @Override
            public void onPageSelected(int i)
            {
                currentPosition = i;
                thumbnailList.smoothScrollToPosition(i);
                thumbnailAdapter.setSelected(currentPosition);
            }

            @Override
            public void onPageScrollStateChanged(int i)
            {

            }
        });


        thumbnailList = findViewById(R.id.rv_photo);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        thumbnailList.setLayoutManager(llm);
        thumbnailAdapter = new PhotoAdapter(photoList);
        thumbnailList.setAdapter(thumbnailAdapter);
        thumbnailAdapter.setOnItemClickListener(i ->
        {
            viewPager.setCurrentItem(i);
            currentPosition = i;
            thumbnailAdapter.setSelected(currentPosition);
        });
        thumbnailAdapter.setSelected(currentPosition);

    }

    public final void increaseBrightness()
    {
        float brightness = ScreenBrightness.getScreenBrightness(this);
        if (brightness < 1.0f && brightness > 0.0f)
        {
            brightness = brightness + brightnessStep;
            if (brightness > 0.0f && brightness < 1.0f)
            {
                brightnessSeekBar.setProgress((int) (brightness * 100));
                ScreenBrightness.setScreenBrightness(brightness,this);
            }
        }
    }

    public final void decreaseBrightness()
    {
        float brightness = ScreenBrightness.getScreenBrightness(this);
        if (brightness < 1.0f && brightness > 0.0f)
        {
            brightness = brightness - brightnessStep;
            if (brightness > 0.0f && brightness < 1.0f)
            {
                brightnessSeekBar.setProgress((int) (brightness * 100));
                ScreenBrightness.setScreenBrightness(brightness,this);
            }
        }
    }

    public final void zoomIn()
    {
        PhotoView pv = photoAdapter.getCurrentView();
        float scale = pv.getScale();
        if (scale >= pv.getMinimumScale() && scale <= pv.getMaximumScale())
        {
            scale = scale + zoomStep;
            if (scale >= pv.getMinimumScale() && scale <= pv.getMaximumScale())
            {
                magnifySeekBar.setProgress((int)(scale * 20f));
                pv.setScale(scale);
                pv.postInvalidate();
            }
        }
    }

    public final void zoomOut()
    {
        PhotoView pv = photoAdapter.getCurrentView();
        float scale = pv.getScale();
        if (scale >= pv.getMinimumScale() && scale <= pv.getMaximumScale())
        {
            scale = scale - zoomStep;
            if (scale >= pv.getMinimumScale() && scale <= pv.getMaximumScale())
            {
                magnifySeekBar.setProgress((int)(scale * 20f));
                pv.setScale(scale);
                pv.postInvalidate();
            }
        }
    }

    public final boolean deleteFile(File file)
    {
        if (file == null)
        {
            return false;
        } else
        {
            if (file.exists())
            {
                //只删除普通文件
                return file.isFile() && file.delete();
            } else
            {
                return true;
            }
        }
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.liang_tv:
                increaseBrightness();
                break;
            case R.id.an_tv:
                decreaseBrightness();
                break;
            case R.id.jia_tv:
                //放大
                zoomIn();
                break;
            case R.id.jian_tv:
                //缩小
                zoomOut();
                break;
            case R.id.tv_back:
                //返回
                finish();
                break;
            case R.id.tv_del:
                //删除
                EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                CommonDialog.Builder builder = new CommonDialog.Builder(this);
                builder.setTitle(StringDecoder.decode(""));
                builder.setMessage(StringDecoder.decode(""));
                builder.setPositiveButton(StringDecoder.decode(""), (dialog, which) ->
                {
                    deleteFile(new File(photoList.get(currentPosition).getPath()));
                    //重新刷新列表
                    photoList = FileNameUtil.getPhotoList();
                    thumbnailAdapter.setPhotos(photoList);
                    thumbnailAdapter.notifyDataSetChanged();
                    thumbnailAdapter.setSelected(0);
                    photoAdapter.setPhotos(photoList);
                    photoAdapter.notifyDataSetChanged();
                    viewPager.setCurrentItem(0);
                    currentPosition = 0;
                    if (photoList.size() > 0)
                    {
                        currentPosition = 0;
                        thumbnailAdapter.setSelected(currentPosition);
                    } else
                    {
                        finish();
                    }
                    dialog.dismiss();
                });
                builder.setNegativeButton(StringDecoder.decode(""), (dialog,which) -> dialog.dismiss());
                CommonDialog fg = builder.create();
                fg.show();
                break;
            case R.id.tv_load_more:
                EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                openGallery();
                break;
        }
    }

    public final void openGallery()
    {
        //打开相册
        Intent intent = new Intent(StringDecoder.decode(""), null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(""));
        startActivityForResult(intent, 4099);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        Logger3.log(StringDecoder.decode(""), StringDecoder.decode(""));
        switch (requestCode)
        {
            case 4099:
                if (resultCode == -1)
                {
                    FileNameUtil.importPhoto(this, data.getData());


                    //重新刷新列表
                    photoList = FileNameUtil.getPhotoList();
                    thumbnailAdapter.setPhotos(photoList);
                    thumbnailAdapter.notifyDataSetChanged();
                    thumbnailAdapter.setSelected(0);
                    photoAdapter.setPhotos(photoList);
                    photoAdapter.notifyDataSetChanged();
                    viewPager.setCurrentItem(0);
                    currentPosition = 0;
                } else if (resultCode == RESULT_CANCELED)
                {
                    Analytics.report(StringDecoder.decode(""));
                    finish();
                }
                break;
        }
    }
}
