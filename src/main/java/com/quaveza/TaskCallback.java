package com.quaveza;

import com.taldera.earn.main.bean.TaskResult;

/**
 * Answer of a coin task run.
 */
public interface TaskCallback {
    void onResult(TaskResult result);

    /**
     * Failure path: an error code with its message.
     */
    void onError(int code, String message);
}
