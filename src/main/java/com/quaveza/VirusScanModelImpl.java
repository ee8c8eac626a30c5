package com.quaveza;

/**
 * Model of the virus scan screen; the rules themselves live in RiskSourceA and RiskSourceB.
 */
public class VirusScanModelImpl implements VirusScanModel {
}
