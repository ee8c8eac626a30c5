/*
 * Shows a preview card of up to four or five items (cache files, media files or apps) inside a
 * frame, and routes taps by an integer type read from XML attributes. The constructor reads title,
 * type and layout style. onFinishInflate then inflates one of three child layouts and binds its
 * views in initViews, so the list setters depend on that step having run. setListData,
 * setDeepCleanListData and setFileData each clear every slot with hideAllViews, fill slots by list
 * index and show an overflow count. Taps on the card or on its action label both reach onClick,
 * which switches on type.
 */
package com.evremex.fwbattery.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evremex.fwbattery.modules.powerOptimize.views.RoundImageView;
import com.evremex.fwbattery.modules.softmanage.SoftManageActivity;
import com.gdx.fengwo.battery.R;
import com.quaveza.StringDecoder;
import com.quaveza.ActivityStateUtil;
import com.quaveza.VideoItem;
import com.quaveza.CacheItem2;
import com.quaveza.SizeFormatter;
import com.quaveza.AppInfo2;
import com.quaveza.EventTracker;

import java.util.List;

public class TransitionModuleItem extends FrameLayout implements View.OnClickListener {

    /**
     * Comes from the first styled attribute or from setTitle. onFinishInflate copies it into
     * titleView, so a title set before inflation is still shown.
     */
    public String title;
    public TextView titleView;
    public TextView totalSizeView;
    // 0 default, 1 thin, 2 high layout
    public int layoutStyle;
    /**
     * layerView shows the overflow count of items not previewed. actionView is the tap target
     * wired in initViews.
     */
    public TextView actionView, layerView;
    /**
     * The fifth slot is filled only in the thin and high layouts. The default layout uses slots
     * one to four.
     */
    public RoundImageView imageItem1, imageItem2, imageItem3, imageItem4, imageItem5;
    /**
     * Name and size labels are filled only in the default layout. The fifth pair is only ever
     * hidden by this class.
     */
    public TextView fileName1, fileName2, fileName3, fileName4, fileName5, fileSize1, fileSize2, fileSize3,
            fileSize4, fileSize5;

    // selects the click action and the icons to show
    public int type;
    /**
     * Context passed to the constructor. It is used for Glide loads, for the validity check in
     * each list setter and for starting activities.
     */
    public Context context;

    /**
     * Receives taps for types 1 to 12. While it is null, those types do nothing.
     */
    public CleanListener cleanListener;
    /**
     * Receives taps for types 21 to 24. While it is null, those types do nothing.
     */
    public DeepCleanListener deepCleanListener;

    /**
     * Looks up every child of the inflated layout. hideAllViews and the list setters use these
     * fields without null checks, so they rely on this having run. Any id the inflated layout
     * lacks leaves its field null.
     */
    public final void initViews() {
        titleView = findViewById(R.id.tem_title);
        totalSizeView = findViewById(R.id.tv_total_size);
        actionView = findViewById(R.id.tv_action);
        imageItem1 = findViewById(R.id.img_item1);
        imageItem2 = findViewById(R.id.img_item2);
        imageItem3 = findViewById(R.id.img_item3);
        imageItem4 = findViewById(R.id.img_item4);
        imageItem5 = findViewById(R.id.img_item5);

        fileName1 = findViewById(R.id.tv_file_name1);
        fileName2 = findViewById(R.id.tv_file_name2);
        fileName3 = findViewById(R.id.tv_file_name3);
        fileName4 = findViewById(R.id.tv_file_name4);
        fileName5 = findViewById(R.id.tv_file_name5);
        fileSize1 = findViewById(R.id.tv_file_size1);
        fileSize2 = findViewById(R.id.tv_file_size2);
        fileSize3 = findViewById(R.id.tv_file_size3);
        fileSize4 = findViewById(R.id.tv_file_size4);
        fileSize5 = findViewById(R.id.tv_file_size5);
        layerView = findViewById(R.id.tv_layer);

        // Only the action label is registered here. The card itself was registered in the
        // constructor, so both taps reach the same onClick.
        actionView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // Types 1 to 12 pick a CleanListener action by (type - 1) mod 5: type 7 gives 1, the
        // second action, and type 11 gives 0, the first. Types 13 to 15 open the app management
        // screen. Types 21 to 24 go to DeepCleanListener. Any other type, including the default 0,
        // does nothing.
        switch (type) {
//            clean
            case 1:
            case 6:
            case 11:
                if (cleanListener != null) {
                    cleanListener.onFirstAction();
                }
                break;
            case 2:
            case 7:
            case 12:
                if (cleanListener != null) {
                    cleanListener.onSecondAction();
                }
                break;
            case 3:
            case 8:
                if (cleanListener != null) {
                    cleanListener.onThirdAction();
                }
                break;
            case 4:
            case 9:
                if (cleanListener != null) {
                    cleanListener.onFourthAction();
                }
                break;
            case 5:
            case 10:
                if (cleanListener != null) {
                    cleanListener.onFifthAction();
                }
                break;
//            deepclean
            case 13:
                // Types 13, 14 and 15 log the same event and start the same activity with the same
                // boolean extra. They differ only in the int extra: 0 for 13, 2 for 14 and 1 for
                // 15.
                EventTracker.logEvent(StringDecoder.decode("b1dVKmdRQEhYallWLl9VXV1pc2dbI1FTWw=="));
                context.startActivity(new Intent(context, SoftManageActivity.class).putExtra(StringDecoder.decode("QWp3Amd4f3VC"), true).putExtra(StringDecoder.decode("blZcKkA="), 0));
                break;
            case 14:
                EventTracker.logEvent(StringDecoder.decode("b1dVKmdRQEhYallWLl9VXV1pc2dbI1FTWw=="));
                context.startActivity(new Intent(context, SoftManageActivity.class).putExtra(StringDecoder.decode("QWp3Amd4f3VC"), true).putExtra(StringDecoder.decode("blZcKkA="), 2));
                break;
            case 15:
                EventTracker.logEvent(StringDecoder.decode("b1dVKmdRQEhYallWLl9VXV1pc2dbI1FTWw=="));
                context.startActivity(new Intent(context, SoftManageActivity.class).putExtra(StringDecoder.decode("QWp3Amd4f3VC"), true).putExtra(StringDecoder.decode("blZcKkA="), 1));
                break;
            // Types 21 to 24 map in order to the image, video, audio and file callbacks. Types 23
            // and 24 also choose placeholder icons in setDeepCleanListData.
            case 21:
                if (deepCleanListener != null) {
                    deepCleanListener.onImageClick();
                }
                break;
            case 22:
                if (deepCleanListener != null) {
                    deepCleanListener.onVideoClick();
                }
                break;
            case 23:
                if (deepCleanListener != null) {
                    deepCleanListener.onAudioClick();
                }
                break;
            case 24:
                if (deepCleanListener != null) {
                    deepCleanListener.onFileClick();
                }
                break;
        }
    }

    /**
     * Runs once the view has been inflated from XML. By then the constructor has read layoutStyle,
     * so the matching child layout is added. A layoutStyle outside 0 to 2 inflates nothing, and
     * initViews then finds no children. The framework calls this only for XML inflation, so an
     * instance built purely in code never binds its child views.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        if (layoutStyle == 0) {
            FrameLayout.inflate(getContext(), R.layout.transition_module_item, this);
        } else if (layoutStyle == 1) {
            FrameLayout.inflate(getContext(), R.layout.trasition_module_item_thin, this);
        } else if (layoutStyle == 2) {
            FrameLayout.inflate(getContext(), R.layout.trasition_module_item_high, this);
        }
        // Binding has to follow inflation, because findViewById can only see children after they
        // have been added.
        initViews();
        // Only a non-empty title overwrites the text that the layout itself gives the title view.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }

    /**
     * Construction without attributes: title is null, and type and layoutStyle default to 0.
     */
    public TransitionModuleItem(Context context) {
        this(context, null);
    }

    public TransitionModuleItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransitionModuleItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Indices 0, 1 and 2 are positions in the TransitionModuleItem styleable array: title,
        // type and layout style. The last two default to 0 when absent.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, com.evremex.fwbattery.R.styleable.TransitionModuleItem, defStyleAttr, 0);
        title = typedArray.getString(0);
        type = typedArray.getInt(1, 0);
        layoutStyle = typedArray.getInt(2, 0);
        // The TypedArray has to be recycled, and nothing is read from it after this point.
        typedArray.recycle();
        // Makes the whole card tappable, using the same handler as the action label.
        setOnClickListener(this);
    }

    /**
     * Before inflation only the field is stored; onFinishInflate shows it later. After inflation
     * the view is updated right away.
     */
    public void setTitle(String title) {
        this.title = title;
        if (titleView != null)
            titleView.setText(title);
    }


    /**
     * Ignores null or empty text and keeps the previous size. setSoftCacheSize below has no such
     * check and writes whatever it is given.
     */
    public void setTotalFileSize(String size) {
        if (TextUtils.isEmpty(size)) {
            return;
        }
        if (totalSizeView != null) {
            totalSizeView.setText(size);
        }
    }

    public void setSoftCacheSize(String data) {
        if (totalSizeView != null) {
            totalSizeView.setText(data);
        }
    }

    /**
     * Replaces any earlier listener. Passing null disables taps for types 1 to 12.
     */
    public void setCleanListener(CleanListener cleanListener) {
        this.cleanListener = cleanListener;
    }

    /**
     * Replaces any earlier listener. Passing null disables taps for types 21 to 24.
     */
    public void setOnDeepCleanClickListener(DeepCleanListener deepCleanListener) {
        this.deepCleanListener = deepCleanListener;
    }

    /**
     * Fills slots from cache items. It returns without touching any view when the context check
     * fails or the list is null or empty, so an earlier preview stays on screen. Items beyond the
     * visible slots only add to the overflow count.
     */
    public void setListData(List<CacheItem2> data) {
        if (!ActivityStateUtil.isContextValid(context)) {
            return;
        }
        if (data == null || data.size() == 0) {
            return;
        }
        hideAllViews();
        for (int i = 0; i < data.size(); i++) {
            CacheItem2 itemData = data.get(i);
            // The last piece of the split path becomes the display name. If the split yields no
            // pieces, the name text is left unchanged.
            String[] processedfileTitle = itemData.getPath().split(StringDecoder.decode("KA=="));
            if (i == 0) {
                imageItem1.setVisibility(VISIBLE);
                if (type == 4 || type == 5 || type == 9 || type == 10) {
                    // these types show the default cache icon
                    Glide.with(context).load(R.drawable.modoule_app_cache).into(imageItem1);
                } else {
                    // Other types pass the file path itself to Glide as the image source.
                    Glide.with(context).load(itemData.getPath()).into(imageItem1);
                }

                // Only the default layout has name and size labels. The thin and high layouts show
                // icons alone.
                if (layoutStyle == 0) {
                    fileName1.setVisibility(VISIBLE);
                    fileSize1.setVisibility(VISIBLE);
                    if (processedfileTitle.length > 0) {
                        fileName1.setText(processedfileTitle[processedfileTitle.length - 1]);
                    }
                    fileSize1.setText(SizeFormatter.formatFileSize(itemData.getSize()));
                }
            } else if (i == 1) {
                imageItem2.setVisibility(VISIBLE);
                if (type == 4 || type == 5 || type == 9 || type == 10) {
                    Glide.with(context).load(R.drawable.modoule_app_cache).into(imageItem2);
                } else {
                    Glide.with(context).load(itemData.getPath()).into(imageItem2);
                }
                if (layoutStyle == 0) {
                    fileName2.setVisibility(VISIBLE);
                    if (processedfileTitle.length > 0) {
                        fileName2.setText(processedfileTitle[processedfileTitle.length - 1]);
                    }
                    fileSize2.setVisibility(VISIBLE);
                    fileSize2.setText(SizeFormatter.formatFileSize(itemData.getSize()));
                }

            } else if (i == 2) {
                imageItem3.setVisibility(VISIBLE);
                if (type == 4 || type == 5 || type == 9 || type == 10) {
                    Glide.with(context).load(R.drawable.modoule_app_cache).into(imageItem3);
                } else {
                    Glide.with(context).load(itemData.getPath()).into(imageItem3);
                }
                if (layoutStyle == 0) {
                    fileName3.setVisibility(VISIBLE);
                    if (processedfileTitle.length > 0) {
                        fileName3.setText(processedfileTitle[processedfileTitle.length - 1]);
                    }
                    fileSize3.setVisibility(VISIBLE);
                    fileSize3.setText(SizeFormatter.formatFileSize(itemData.getSize()));
                }

            } else if (i == 3) {
                imageItem4.setVisibility(VISIBLE);
                if (type == 4 || type == 5 || type == 9 || type == 10) {
                    Glide.with(context).load(R.drawable.modoule_app_cache).into(imageItem4);
                } else {
                    Glide.with(context).load(itemData.getPath()).into(imageItem4);
                }
                if (layoutStyle == 0) {
                    fileName4.setVisibility(VISIBLE);
                    if (processedfileTitle.length > 0) {
                        fileName4.setText(processedfileTitle[processedfileTitle.length - 1]);
                    }
                    fileSize4.setVisibility(VISIBLE);
                    fileSize4.setText(SizeFormatter.formatFileSize(itemData.getSize()));
                }


                // In the default layout, six items make the label show its decoded prefix followed
                // by 2, counting the items beyond the four shown.
                if (layoutStyle == 0) {
                    if (data.size() > 4) {
                        layerView.setVisibility(View.VISIBLE);
                        layerView.setText(StringDecoder.decode("LA==") + (data.size() - 4));
                    }
                }

            } else if (i == 4) {
                // The default layout fills no fifth slot, so a fifth item is skipped there and
                // only counted.
                if (layoutStyle == 1 || layoutStyle == 2) {
                    imageItem5.setVisibility(VISIBLE);
                    if (type == 4 || type == 5 || type == 9 || type == 10) {
                        Glide.with(context).load(R.drawable.modoule_app_cache).into(imageItem5);
                    } else {
                        Glide.with(context).load(itemData.getPath()).into(imageItem5);
                    }

                    // In the thin and high layouts the label appears only when there are more than
                    // five items, and it shows size minus 4. For example, seven items give 3.
                    if (data.size() > 5) {
                        layerView.setVisibility(View.VISIBLE);
                        layerView.setText(StringDecoder.decode("LA==") + (data.size() - 4));
                    }
                }
            }
        }
    }


    /**
     * Fills slots from media items. Before filling, it removes the first entry marked deleted from
     * the caller's own list. If nothing is left after that, or the list was null or empty, the
     * views are not touched.
     */
    public void setDeepCleanListData(List<VideoItem> data) {
        if (!ActivityStateUtil.isContextValid(context)) {
            return;
        }
        if (data != null && data.size() > 0) {
            //不展示已标记为删除的文件
            for (VideoItem item : data) {
                // Breaking right after remove ends the enhanced for loop before its iterator sees
                // the change. Otherwise the iterator would throw ConcurrentModificationException.
                if (item.isDeleted()) {
                    data.remove(item);
                    break;
                }
            }
            if (data.size() <= 0) {
                return;
            }
            hideAllViews();
            for (int i = 0; i < data.size(); i++) {
                VideoItem itemData = data.get(i);
                // Deleted entries still in the list are skipped. Slots are chosen by list index,
                // so a skipped index leaves its slot hidden.
                if (itemData.isDeleted()) {
                    continue;
                }
                String[] processedfileTitle = itemData.getPath().split(StringDecoder.decode("KA=="));
                if (i == 0) {
                    imageItem1.setVisibility(VISIBLE);
                    // Audio (type 23) and file (type 24) items show a fixed icon instead of
                    // loading the path.
                    if (type == 23) {
                        Glide.with(context).load(R.drawable.icon_preview_audio_ic).into(imageItem1);
                    } else if (type == 24) {
                        Glide.with(context).load(R.drawable.icon_preview_file_ic).into(imageItem1);
                    } else {
                        Glide.with(context).load(itemData.getPath()).into(imageItem1);
                    }
                    if (layoutStyle == 0) {
                        // In this slot the name label is made visible only when the split yields a
                        // piece. The later slots show it either way.
                        if (processedfileTitle.length > 0) {
                            fileName1.setVisibility(VISIBLE);
                            fileName1.setText(processedfileTitle[processedfileTitle.length - 1]);
                        }
                        fileSize1.setVisibility(VISIBLE);
                        fileSize1.setText(SizeFormatter.formatFileSize(itemData.getSize()));
                    }
                } else if (i == 1) {
                    imageItem2.setVisibility(VISIBLE);
                    if (type == 23) {
                        Glide.with(context).load(R.drawable.icon_preview_audio_ic).into(imageItem2);
                    } else if (type == 24) {
                        Glide.with(context).load(R.drawable.icon_preview_file_ic).into(imageItem2);
                    } else {
                        Glide.with(context).load(itemData.getPath()).into(imageItem2);
                    }
                    if (layoutStyle == 0) {
                        fileName2.setVisibility(VISIBLE);
                        if (processedfileTitle.length > 0) {
                            fileName2.setText(processedfileTitle[processedfileTitle.length - 1]);
                        }
                        fileSize2.setVisibility(VISIBLE);
                        fileSize2.setText(SizeFormatter.formatFileSize(itemData.getSize()));
                    }

                } else if (i == 2) {
                    imageItem3.setVisibility(VISIBLE);
                    if (type == 23) {
                        Glide.with(context).load(R.drawable.icon_preview_audio_ic).into(imageItem3);
                    } else if (type == 24) {
                        Glide.with(context).load(R.drawable.icon_preview_file_ic).into(imageItem3);
                    } else {
                        Glide.with(context).load(itemData.getPath()).into(imageItem3);
                    }
                    if (layoutStyle == 0) {
                        fileName3.setVisibility(VISIBLE);
                        if (processedfileTitle.length > 0) {
                            fileName3.setText(processedfileTitle[processedfileTitle.length - 1]);
                        }
                        fileSize3.setVisibility(VISIBLE);
                        fileSize3.setText(SizeFormatter.formatFileSize(itemData.getSize()));
                    }

                } else if (i == 3) {
                    imageItem4.setVisibility(VISIBLE);
                    if (type == 23) {
                        Glide.with(context).load(R.drawable.icon_preview_audio_ic).into(imageItem4);
                    } else if (type == 24) {
                        Glide.with(context).load(R.drawable.icon_preview_file_ic).into(imageItem4);
                    } else {
                        Glide.with(context).load(itemData.getPath()).into(imageItem4);
                    }
                    if (layoutStyle == 0) {
                        fileName4.setVisibility(VISIBLE);
                        if (processedfileTitle.length > 0) {
                            fileName4.setText(processedfileTitle[processedfileTitle.length - 1]);
                        }
                        fileSize4.setVisibility(VISIBLE);
                        fileSize4.setText(SizeFormatter.formatFileSize(itemData.getSize()));
                        // Same overflow rule as in setListData: five items in the default layout
                        // show the prefix followed by 1.
                        if (data.size() > 4) {
                            layerView.setVisibility(View.VISIBLE);
                            layerView.setText(StringDecoder.decode("LA==") + (data.size() - 4));
                        }
                    }

                } else if (i == 4) {
                    if (layoutStyle == 1 || layoutStyle == 2) {
                        imageItem5.setVisibility(VISIBLE);
                        if (type == 23) {
                            Glide.with(context).load(R.drawable.icon_preview_audio_ic).into(imageItem5);
                        } else if (type == 24) {
                            Glide.with(context).load(R.drawable.icon_preview_file_ic).into(imageItem5);
                        } else {
                            Glide.with(context).load(itemData.getPath()).into(imageItem5);
                        }

                        if (data.size() > 5) {
                            layerView.setVisibility(View.VISIBLE);
                            layerView.setText(StringDecoder.decode("LA==") + (data.size() - 4));
                        }
                    }
                }
            }

        }
    }

    /**
     * Fills slots with app icons and names. isshow chooses the size to show. list must not be
     * null, since list.size() is called on it directly. An empty list leaves every slot hidden.
     */
    public void setFileData(List<AppInfo2> list, int isshow) {

        if (!ActivityStateUtil.isContextValid(context)) {
            return;
        }
        hideAllViews();
        // For type 13 the total label shows the app count with a decoded suffix. For example,
        // three apps give 3 followed by that suffix.
        if (type == 13) {
            totalSizeView.setText(list.size() + StringDecoder.decode("44CS"));
        }

        for (int i = 0; i < list.size(); i++) {
            AppInfo2 app = list.get(i);

            // isshow selects which size is shown: 1 first, 2 second, 0 both added
            long value = 0;
            if (isshow == 1) {
                value = app.getCacheSize();
            } else if (isshow == 2) {
                value = app.getDataSize();
            } else if (isshow == 0) {
                // Example: a cache size of 2048 and a data size of 1024 give 3072, which is passed
                // to formatSize. Any other isshow value leaves 0.
                value = app.getCacheSize() + app.getDataSize();
            }


            if (i == 0) {
                imageItem1.setVisibility(VISIBLE);
                Glide.with(context).load(app.getIcon()).into(imageItem1);
                if (layoutStyle == 0) {
                    fileName1.setVisibility(VISIBLE);
                    fileName1.setText(app.getAppName());
                    // A size of zero keeps the label hidden, because hideAllViews already set it
                    // to GONE.
                    if (value > 0) {
                        fileSize1.setVisibility(VISIBLE);
                        fileSize1.setText(SizeFormatter.formatSize(value));
                    }
                }
            } else if (i == 1) {
                imageItem2.setVisibility(VISIBLE);
                Glide.with(context).load(app.getIcon()).into(imageItem2);
                if (layoutStyle == 0) {
                    fileName2.setVisibility(VISIBLE);
                    fileName2.setText(app.getAppName());
                    if (value > 0) {
                        fileSize2.setVisibility(VISIBLE);
                        fileSize2.setText(SizeFormatter.formatSize(value));
                    }
                }


            } else if (i == 2) {
                imageItem3.setVisibility(VISIBLE);
                Glide.with(context).load(app.getIcon()).into(imageItem3);
                if (layoutStyle == 0) {
                    fileName3.setVisibility(VISIBLE);
                    fileName3.setText(app.getAppName());
                    if (value > 0) {
                        fileSize3.setVisibility(VISIBLE);
                        fileSize3.setText(SizeFormatter.formatSize(value));
                    }
                }


            } else if (i == 3) {
                imageItem4.setVisibility(VISIBLE);
                Glide.with(context).load(app.getIcon()).into(imageItem4);
                if (layoutStyle == 0) {

                    fileName4.setVisibility(VISIBLE);

                    fileName4.setText(app.getAppName());
                    if (value > 0) {
                        fileSize4.setVisibility(VISIBLE);

                        fileSize4.setText(SizeFormatter.formatSize(value));
                    }

                }


                // In the default layout, more than four apps show the count of those beyond the
                // fourth.
                if (layoutStyle == 0) {
                    if (list.size() > 4) {
                        layerView.setVisibility(View.VISIBLE);
                        layerView.setText(StringDecoder.decode("LA==") + (list.size() - 4));
                    }
                }
            } else if (i == 4) {
                if (layoutStyle == 1 || layoutStyle == 2) {
                    imageItem5.setVisibility(VISIBLE);
                    Glide.with(context).load(app.getIcon()).into(imageItem5);

                    // In the thin and high layouts the label appears only above five apps and
                    // shows size minus 4.
                    if (list.size() > 5) {
                        layerView.setVisibility(View.VISIBLE);
                        layerView.setText(StringDecoder.decode("LA==") + (list.size() - 4));
                    }
                }

            }

        }
    }

    /**
     * Hides every slot, label and the overflow count. Each setter calls this before filling, so
     * entries from an earlier, longer list do not linger. It dereferences every child field, so
     * initViews must have run first.
     */
    public final void hideAllViews() {
        imageItem1.setVisibility(GONE);
        fileName1.setVisibility(GONE);
        fileSize1.setVisibility(GONE);

        imageItem2.setVisibility(GONE);
        fileName2.setVisibility(GONE);
        fileSize2.setVisibility(GONE);

        imageItem3.setVisibility(GONE);
        fileName3.setVisibility(GONE);
        fileSize3.setVisibility(GONE);

        imageItem4.setVisibility(GONE);
        fileName4.setVisibility(GONE);
        fileSize4.setVisibility(GONE);

        imageItem5.setVisibility(GONE);
        fileName5.setVisibility(GONE);
        fileSize5.setVisibility(GONE);

        layerView.setVisibility(GONE);
    }

    // action button callbacks, chosen by type
    public interface CleanListener {
        /**
         * Called for types 1, 6 and 11.
         */
        void onFirstAction();

        /**
         * Called for types 2, 7 and 12.
         */
        void onSecondAction();

        /**
         * Called for types 3 and 8.
         */
        void onThirdAction();

        /**
         * Called for types 4 and 9. These types also show the default cache icon in setListData.
         */
        void onFourthAction();

        /**
         * Called for types 5 and 10. These types also show the default cache icon in setListData.
         */
        void onFifthAction();
    }

    //    深清除
    public interface DeepCleanListener {

        /**
         * Called for type 21.
         */
        void onImageClick();

        /**
         * Called for type 22.
         */
        void onVideoClick();

        /**
         * Called for type 23, which also shows the audio icon in setDeepCleanListData.
         */
        void onAudioClick();

        /**
         * Called for type 24, which also shows the file icon in setDeepCleanListData.
         */
        void onFileClick();
    }

}
