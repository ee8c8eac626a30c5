package com.taldera.earn.main.bean;

/**
 * Network settings of the coin account. The coins are kept on the device and there is no coin
 * server in this build, so there is nothing to set.
 */
public class NetConfig {
}
