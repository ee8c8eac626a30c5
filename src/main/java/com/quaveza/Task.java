/*
 * Adds an abstract execute to the name and description kept in TaskBase.
 */
package com.quaveza;

/**
 * 任务基类
 */
public abstract class Task extends TaskBase {

    public Task(String name, String description) {
        super(name, description);
    }

    public abstract void execute();
}
