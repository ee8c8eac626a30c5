package com.quaveza;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 自己继承自ThreadPoolExecutor，对于执行的Runnable进行了重新的包装
 */
public class NamedThreadPool extends ThreadPoolExecutor {

    //静态，当执行任务时，执行命名规则
    public static List<String> keepPrefixes = new ArrayList<>(1);

    public static class NamedRunnable implements Runnable {
        public Runnable task;
        public String threadName;

        public NamedRunnable(Runnable task, String taskName) {
            this.task = task;
            this.threadName = taskName;
        }

        @Override
        public void run() {
            if(this.task != null) {
                //判断当前线程的命名是否和名字符合
                String currentName = Thread.currentThread().getName();
                boolean shouldRename = true;
                for(String prefix : NamedThreadPool.keepPrefixes) {
                    if(currentName.startsWith(prefix)) {
                        shouldRename = false;
                        break;
                    }
                }
                //不符合的话直接进行重名
                if(shouldRename) {
                    Thread.currentThread().setName(threadName);
                }
                //执行完成任务
                this.task.run();
            }
        }
    }

    static {
        keepPrefixes.add(StringDecoder.resolve("dkxM"));
    }

    public NamedThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime,
                           TimeUnit unit, BlockingQueue<Runnable> workQueue,
                           ThreadFactory threadFactory, RejectedExecutionHandler handler) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, handler);
    }

    /**
     * 使用NamedRunnable对runnable进行包装
     */
    @Override
    public void execute(Runnable command) {
        if(command != null) {
            super.execute(new NamedRunnable(command, command.toString()));
        }
    }

}
