package com.quaveza;

import com.evremex.fwbattery.junkclean.LeritasService;

/**
 * Entry to the junk service's scan controller.
 */
public class ServiceHub {

    /**
     * One shared instance, and its manager and controller are created once with it.
     */
    public static final ServiceHub INSTANCE = new ServiceHub();
    public final Manager manager = new Manager();

    public static ServiceHub getInstance() {
        return INSTANCE;
    }

    public Manager getManager() {
        return manager;
    }

    public static class Manager {
        public final Controller controller = new Controller();

        public Controller getController() {
            return controller;
        }
    }

    public static class Controller {
        /** Stops a running scan so a new one starts from an empty state. */
        public void reset() {
            // Passes through to the junk service; this object holds no scan state.
            LeritasService.resetScanState();
        }
    }
}
