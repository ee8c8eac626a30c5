package com.obrozo.active.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.obrozo.active.base.draw.SmoothScrollLayoutManager;
import com.obrozo.active.base.draw.VoiceLuckyTaskAdapter;
import com.gd.coin.R;
import com.quaveza.AppGlobals;
import com.quaveza.BannerListener;
import com.quaveza.EarnFacade;
import com.quaveza.GsonUtils;
import com.quaveza.LoadingDialogManager;
import com.quaveza.Logger2;
import com.quaveza.DensityUtils;
import com.quaveza.SpacingItemDecoration;
import com.quaveza.StreamUtils;
import com.quaveza.StringDecoder;
import com.quaveza.TaskHelper;
import com.quaveza.TaskListResponse;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class VoiceTaskListLayout extends RelativeLayout {
    public Context context;
    public RecyclerView recyclerView;
    public VoiceLuckyTaskAdapter adapter;
    public RewardListener rewardListener;

    static {
        StringDecoder.decode("");
    }

    public VoiceTaskListLayout(Context context) {
        super(context);
        initView(context);
    }

    public VoiceTaskListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void setRewardListener(RewardListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    public final void initView(Context context) {
        this.context = context;
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.ot_n_view_layout_task_list, this, false);
        recyclerView = rootView.findViewById(R.id.voice_activity_task_list_rl);
        addView(rootView);
    }

    public void loadTaskList() {
        try {
            InputStream is = AppGlobals.appContext.getAssets().open(StringDecoder.decode(""));
            String json = StreamUtils.INSTANCE.readString(is, StringDecoder.decode(""));
            TaskListResponse taskListResponse = GsonUtils.fromJson(json, TaskListResponse.class);

            if (taskListResponse == null) {
                Logger2.INSTANCE.error(StringDecoder.decode(""));
                return;
            }

            List<TaskListResponse.Task> tasks = taskListResponse.getTasks();
            if (tasks == null || tasks.size() == 0) {
                Logger2.INSTANCE.error(StringDecoder.decode(""));
                return;
            }
            setupList(taskListResponse);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void setupList(TaskListResponse taskListResponse) {
        List<TaskListResponse.Task> tasks = taskListResponse.getTasks();
        // 拷贝一个任务列表用于安全过滤
        List<TaskListResponse.Task> displayedTasks = new ArrayList<>(tasks);

        for (TaskListResponse.Task task : displayedTasks) {
            TaskHelper.process(task);
        }

        Iterator<TaskListResponse.Task> taskIterator = displayedTasks.iterator();

        while (taskIterator.hasNext()) {
            final TaskListResponse.Task task = taskIterator.next();
            if (task.getProgress() == 2) {
                taskIterator.remove();
            }
        }

        if (displayedTasks.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            return;
        }

        adapter = new VoiceLuckyTaskAdapter(context, new ArrayList<>(displayedTasks));
        adapter.setListener(new VoiceLuckyTaskAdapter.OnTaskActionListener() {
            @Override
            public void onTasksChanged() {
                if (rewardListener != null) {
                    rewardListener.onReward();
                }
            }

            @Override
            public void onTaskClicked(TaskListResponse.Task task) {
                handleTask(task);
            }
        });

        SmoothScrollLayoutManager layoutManager = new SmoothScrollLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);

        HashMap<String, Integer> spaceInfo = new HashMap<>();
        spaceInfo.put(StringDecoder.decode(""), DensityUtils.dp2px(getContext(), 4));
        recyclerView.addItemDecoration(new SpacingItemDecoration(spaceInfo));

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemViewCacheSize(-1);

        try {
            RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();

            if (animator != null) {
                ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
            }
        } catch (final Exception e) {
            //no-op
        }
    }

    public final void handleTask(TaskListResponse.Task task) {
        if (EarnFacade.isReady(StringDecoder.decode(""))) {
            showPrompt(task);
        } else {
            openTask(task);
        }
    }

    public final void showPrompt(final TaskListResponse.Task task) {
        EarnFacade.requestBanner(getContext(), StringDecoder.decode(""), new BannerListener() {
            @Override
            public void onSuccess() {
                Logger2.INSTANCE.info(StringDecoder.decode(""));
                DialogPrompt.dismissCurrentView();
                EarnFacade.showBanner();
            }

            @Override
            public void onFailure() {
                Logger2.INSTANCE.info(StringDecoder.decode(""));
                DialogPrompt.dismissCurrentView();
                //截流页面加载失败，也给用户看下内容
                openTask(task);
            }

            @Override
            public void onError(int errorCode, String message) {
                Logger2.INSTANCE.error(errorCode + "--" + message);
                DialogPrompt.dismissCurrentView();
                //截流页面加载失败，也给用户看下内容
                openTask(task);
            }

            @Override
            public void onClose(int result) {
                Logger2.INSTANCE.info(StringDecoder.decode(""));
                DialogPrompt.dismissCurrentView();
            }
        });
    }

    public final void openTask(TaskListResponse.Task task) {
        LoadingDialogManager.getInstance().show(getContext(), false, StringDecoder.decode(""));
        EarnFacade.requestBanner(getContext(), StringDecoder.decode(""), new BannerListener() {
            @Override
            public void onSuccess() {
                Logger2.INSTANCE.info(StringDecoder.decode(""));
                LoadingDialogManager.getInstance().dismiss();
                EarnManager.INSTANCE.startLuckyTasks();
                EarnFacade.showBanner();
            }

            @Override
            public void onFailure() {
                Logger2.INSTANCE.info(StringDecoder.decode(""));
                LoadingDialogManager.getInstance().dismiss();

                //截流页面加载失败，也给用户看下内容
                if (StringDecoder.decode("").equals(task.getAction())) {
                    EarnManager.INSTANCE.startLuckyTasks();
                } else if (StringDecoder.decode("").equals(task.getAction())) {
                    EarnManager.INSTANCE.startAddToDesktopTasks();
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                Logger2.INSTANCE.error(errorCode + "--" + message);
                LoadingDialogManager.getInstance().dismiss();
                //截流页面加载失败，也给用户看下内容
                if (StringDecoder.decode("").equals(task.getAction())) {
                    EarnManager.INSTANCE.startLuckyTasks();
                } else if (StringDecoder.decode("").equals(task.getAction())) {
                    EarnManager.INSTANCE.startAddToDesktopTasks();
                }
            }

            @Override
            public void onClose(int result) {
                Logger2.INSTANCE.info(StringDecoder.decode(""));
                LoadingDialogManager.getInstance().dismiss();
            }
        });
    }

    public interface RewardListener {
        void onReward();
    }

}
