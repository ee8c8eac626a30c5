package com.quaveza;

import com.taldera.earn.main.bean.TaskResult;

/**
 * Answer of a coin task request.
 */
public interface TaskCallback2 {
    void onSuccess(TaskResult result);

    /**
     * Failure path: an error code with its message.
     */
    void onFailure(int code, String message);
}
