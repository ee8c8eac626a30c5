package com.quaveza;

public abstract class Task2 {
    public abstract void execute();
}
