package com.quaveza;

import java.util.logging.Level;
import java.util.logging.Logger;

public class FileLogger extends Logger4 {
    public Logger logger;

    public FileLogger(String logName) {
        logger = Logger.getLogger(logName);
    }

    @Override
    public void log(String message) {
        logger.log(Level.FINE, message);
    }
}
