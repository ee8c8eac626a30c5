package com.quaveza;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Task list of the lucky draw page, read from JSON. A task's progress is 0 to do, 1 reward
 * ready, 2 done; a task done in several steps lists them as sub tasks.
 */
public class TaskListResponse {
    @SerializedName("tasks")
    private List<Task> tasks;

    public List<Task> getTasks() {
        return tasks;
    }

    public static class Task implements MultiItem {
        @SerializedName("task_id")
        private int taskId;
        @SerializedName("title")
        private String title;
        @SerializedName("action")
        private String action;
        @SerializedName("count")
        private int count;
        @SerializedName("completed")
        private int completed;
        @SerializedName("progress")
        private int progress;
        @SerializedName("divides")
        private List<SubTask> divides;

        public int getTaskId() {
            return taskId;
        }

        public String getTitle() {
            return title;
        }

        public String getAction() {
            return action;
        }

        /** Number of steps. */
        public int getCount() {
            return count;
        }

        /** Steps done. */
        public int getCompleted() {
            return completed;
        }

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public List<SubTask> getDivides() {
            return divides;
        }

        @Override
        public int getItemType() {
            return 1;
        }

        /** One step of a task: its number (progress) and state (index: 0 to do, 1 reward ready, 2 done). */
        public static class SubTask implements MultiItem {
            @SerializedName("progress")
            private int progress;
            @SerializedName("index")
            private int index;
            /**
             * Stays 0 until setFinished is called, and 0 reads as not tied.
             */
            private int taskId;

            public int getProgress() {
                return progress;
            }

            public void setProgress(int progress) {
                this.progress = progress;
            }

            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            /** Ties the step to its task. */
            public void setFinished(int taskId) {
                // Passing 0 unties the step again, since isFinished tests for 0.
                this.taskId = taskId;
            }

            /** True once the step belongs to a task, so its button can be shown. */
            public boolean isFinished() {
                return taskId != 0;
            }

            @Override
            public int getItemType() {
                return 1;
            }
        }
    }
}
