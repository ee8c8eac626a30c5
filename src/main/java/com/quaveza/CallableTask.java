package com.quaveza;

import java.util.concurrent.Callable;

public interface CallableTask<T> extends Callable<T> { }
