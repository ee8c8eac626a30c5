package com.quaveza;

/**
 * Puts the progress kept on the device back into a task read from the task list.
 */
public final class TaskHelper {

    private TaskHelper() {
    }

    public static void process(TaskListResponse.Task task) {
        // A task done on the device shows as done, whatever the list says, and its steps are left
        // as they are.
        if (TaskStore.isCompleted(task.getTaskId())) {
            task.setProgress(2);
            return;
        }
        int saved = TaskStore.getSavedProgress(task.getTaskId());
        if (task.getDivides() != null) {
            for (TaskListResponse.Task.SubTask subTask : task.getDivides()) {
                // Every step whose number is at most the saved one is marked done; e.g. saved 3
                // marks steps 1, 2 and 3.
                if (subTask.getProgress() <= saved) {
                    subTask.setIndex(2);
                }
            }
        }
    }
}
