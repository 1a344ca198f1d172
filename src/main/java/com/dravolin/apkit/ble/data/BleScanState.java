/*
 * The two states a scan can be in: not running, or running.
 */
package com.dravolin.apkit.ble.data;

public enum BleScanState {
    STATE_IDLE, STATE_SCANNING
}
