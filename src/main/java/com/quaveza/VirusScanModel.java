package com.quaveza;

/**
 * Model of the virus scan screen.
 */
public interface VirusScanModel extends ModelContract {
}
