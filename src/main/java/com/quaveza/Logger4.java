package com.quaveza;

public abstract class Logger4 {
    public static Logger4 forClass(Class clz) {
        if (System.getProperty(StringDecoder.decode("")).equalsIgnoreCase(StringDecoder.decode(""))) {
            return new ConsoleLogger(clz.getSimpleName());
        } else {
            return new FileLogger(clz.getSimpleName());
        }
    }
    public abstract void log(String message);
}
