package com.obrozo.active.base.draw;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gd.coin.R;
import com.quaveza.Analytics;
import com.quaveza.Logger2;
import com.quaveza.MultiItem;
import com.quaveza.StringDecoder;
import com.quaveza.TaskListResponse;
import com.quaveza.TaskStore;
import com.quaveza.TaskSync;
import com.quaveza.EventTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 豪礼任务列表
 */
public class VoiceLuckyTaskAdapter extends BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> {

    public Context context;
    public OnTaskActionListener listener;

    public VoiceLuckyTaskAdapter(Context context, List<MultiItem> data) {
        super(data);
        this.context = context;
        addItemType(1, R.layout.ot_n_item_layout_task_list);
    }

    @Override
    public void convert(BaseViewHolder holder, MultiItem item) {
        switch (item.getItemType()) {
            case 1:
                TaskListResponse.Task task = (TaskListResponse.Task) item;

                holder.setText(R.id.voice_item_task_list_title_tv, task.getTitle());

                TextView acquireBtn = holder.getView(R.id.voice_item_task_list_acquire_btn);
                TextView titleTv = holder.getView(R.id.voice_item_task_list_title_tv);
                TextView countTv = holder.getView(R.id.voice_item_task_list_count_tv);
                List<TaskListResponse.Task.SubTask> divides = task.getDivides();
                if (divides == null) {
                    countTv.setText(StringDecoder.decode(""));
                } else {
                    countTv.setText(String.format(StringDecoder.decode(""), divides.size()));
                }
                final int status = task.getProgress();
                RelativeLayout actionLayout = holder.getView(R.id.tinysdk_dailytask_action_rl);

                // 操作按钮
                actionLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handleTaskClick(holder, task);
                    }
                });
                if (status == 0) {
                    acquireBtn.setText(StringDecoder.decode(""));
                    acquireBtn.setTextColor(Color.parseColor(StringDecoder.decode("")));

                    // 左边文字
                    titleTv.setTextColor(Color.parseColor(StringDecoder.decode("")));

                    actionLayout.setBackgroundResource(R.drawable.ot_n_shape_task_btn_not_complete);
                } else if (status == 1) {
                    acquireBtn.setText(StringDecoder.decode(""));
                    acquireBtn.setTextColor(Color.parseColor(StringDecoder.decode("")));

                    // 左边文字
                    titleTv.setTextColor(Color.parseColor(StringDecoder.decode("")));

                    actionLayout.setBackgroundResource(R.drawable.ot_n_shape_task_btn_not_acquire);
                } else if (status == 2) {
                    acquireBtn.setText(StringDecoder.decode(""));
                    acquireBtn.setTextColor(Color.parseColor(StringDecoder.decode("")));
                    actionLayout.setBackgroundResource(R.drawable.ot_n_shape_task_btn_already_complete);
                }

                if(task.getTaskId() == 1001) {
                    acquireBtn.setText(StringDecoder.decode(""));
                    acquireBtn.setTextColor(Color.parseColor(StringDecoder.decode("")));

                    // 左边文字
                    titleTv.setTextColor(Color.parseColor(StringDecoder.decode("")));

                    actionLayout.setBackgroundResource(R.drawable.ot_n_shape_task_btn_not_acquire);
                }

                View v = holder.getView(R.id.voice_item_lucky_task_list_view);
                View line = holder.getView(R.id.voice_item_lucky_task_list_line);
                v.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
                if (task.getCount() >= 2) {
                    bindInnerList(holder, item);
                    v.setVisibility(View.VISIBLE);
                    line.setVisibility(View.VISIBLE);
                }

                break;
        }

    }

    public final void handleTaskClick(BaseViewHolder holder, TaskListResponse.Task task) {
        int progress = task.getProgress();
        if (progress == 0) {
            onLuckyTaskClick(holder, task);

            int taskCoins = TaskStore.getTaskCoins(task.getTaskId());
            HashMap<String, Object> params = new HashMap<>();
            params.put(StringDecoder.decode(""), task.getTaskId() + StringDecoder.decode("") + progress);
            params.put(StringDecoder.decode(""), taskCoins);

        } else if (progress == 1) {
            refreshTask(holder, task);

            int taskCoins = TaskStore.getTaskCoins(task.getTaskId());
            HashMap<String, Object> params = new HashMap<>();
            params.put(StringDecoder.decode(""), task.getTaskId() + StringDecoder.decode("") + progress);
            params.put(StringDecoder.decode(""), taskCoins);

            TaskStore.markAcquired(task.getTaskId());

        } else if (progress == 2) {
            Analytics.report(StringDecoder.decode(""));
        }
    }

    public final void bindInnerList(BaseViewHolder holder, MultiItem item) {
        TaskListResponse.Task task = (TaskListResponse.Task) item;
        Logger2.INSTANCE.error(StringDecoder.decode("") + task.getTitle());

        int taskCount = task.getCount();
        List<TaskListResponse.Task.SubTask> divides = task.getDivides();
        List<MultiItem> divList = new ArrayList<>();
        for (int i = 1; i <= taskCount; i++) {
            TaskListResponse.Task.SubTask st = findTaskByIndex(divides, i);
            if (st == null) {
                st = new TaskListResponse.Task.SubTask();
                st.setProgress(i);
                st.setIndex(0);
            }
            st.setFinished(task.getTaskId());
            divList.add(st);
        }
        int completed = task.getCompleted();
        if (completed > task.getCount()) {
            completed = task.getCount();
        }
        VoiceLuckyTaskPbAdapter voiceLuckyTaskPbAdapter = new VoiceLuckyTaskPbAdapter(context, divList, completed);
        voiceLuckyTaskPbAdapter.setListener(new OnTaskActionListener() {
            @Override
            public void onTasksChanged() {
                if (VoiceLuckyTaskAdapter.this.listener != null) {
                    VoiceLuckyTaskAdapter.this.listener.onTasksChanged();
                }
            }

            @Override
            public void onTaskClicked(TaskListResponse.Task task) {
                if (VoiceLuckyTaskAdapter.this.listener != null) {
                    VoiceLuckyTaskAdapter.this.listener.onTaskClicked(task);
                }
            }
        });

        RecyclerView recyclerView = holder.getView(R.id.voice_item_lucky_task_inner_list);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(voiceLuckyTaskPbAdapter);
        recyclerView.setItemViewCacheSize(-1);

    }

    public final void onLuckyTaskClick(BaseViewHolder holder, TaskListResponse.Task task) {

        if (task.getTaskId() == 1001) {
            if (listener != null) {
                listener.onTaskClicked(task);
            }
        } else {
            Analytics.report(StringDecoder.decode(""));
        }
    }

    public final void refreshTask(BaseViewHolder holder, TaskListResponse.Task task) {

        if (task.getTaskId() == 1001) {
            task.setProgress(0);
            notifyItemChanged(holder.getAdapterPosition());
        } else if (task.getCount() <= 1) {
            TaskStore.markCompleted(task.getTaskId());
            task.setProgress(2);
            TaskStore.saveProgress(task.getTaskId(), 1);
            holder.getView(R.id.voice_item_lucky_task_list_root).setVisibility(View.GONE);
            remove(holder.getAdapterPosition());
        } else {
            completeTask(holder, task);
        }

        EventTracker.track(StringDecoder.decode("") + task.getTaskId());

        refreshTasks();

        if (listener != null) {
            listener.onTasksChanged();
        }
    }

    public static TaskListResponse.Task.SubTask findTaskByIndex(List<TaskListResponse.Task.SubTask> tasks, int index) {
        if (tasks == null) {
            return null;
        }
        for (TaskListResponse.Task.SubTask task : tasks) {
            if (task.getProgress() == index) {
                return task;
            }
        }
        return null;
    }


    public final void completeTask(BaseViewHolder holder, TaskListResponse.Task task) {

        List<TaskListResponse.Task.SubTask> divides = task.getDivides();
        TaskListResponse.Task.SubTask subTask = null;
        for (TaskListResponse.Task.SubTask t : divides) {
            if (t.getIndex() == 1) {
                subTask = t;
                break;
            }
        }

        if (subTask == null) {
            throw new RuntimeException(StringDecoder.decode("") + task.getTitle());
        } else {
            subTask.setIndex(2);
            // 持久化最新的进度
            TaskStore.saveProgress(task.getTaskId(), subTask.getProgress());
        }

        task.setProgress(0);

        boolean allCompleted = true;
        for (TaskListResponse.Task.SubTask t : divides) {
            int index = t.getIndex();
            if (index == 1) {
                task.setProgress(1);
                allCompleted = false;
            }
            if (index == 0) {
                allCompleted = false;
            }
            Logger2.INSTANCE.logWithTag(StringDecoder.decode(""), StringDecoder.decode("") + task.getTitle() + StringDecoder.decode("") + t.getProgress() + StringDecoder.decode("") + t.getIndex());
        }
        Logger2.INSTANCE.logWithTag(StringDecoder.decode(""), StringDecoder.decode("") + task.getTitle() + StringDecoder.decode("") + allCompleted);

        if (allCompleted) {
            task.setProgress(2);
            TaskStore.markCompleted(task.getTaskId());
            holder.getView(R.id.voice_item_lucky_task_list_root).setVisibility(View.GONE);
            remove(holder.getAdapterPosition());
        }
        notifyItemChanged(holder.getAdapterPosition());
    }

    public void refreshTasks() {
        TaskSync.refresh(context);
    }

    public void setListener(OnTaskActionListener listener) {
        this.listener = listener;
    }

    public interface OnTaskActionListener {
        void onTasksChanged();

        void onTaskClicked(TaskListResponse.Task task);
    }


}
