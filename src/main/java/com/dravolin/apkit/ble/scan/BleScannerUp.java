/*
 * Runs one Bluetooth LE scan at a time through a single shared instance and passes its events to
 * the caller's callback. scan and scanAndConnect both lead into startLeScan, which refuses to
 * start unless the state is idle. It then stores the options and callback in the presenter, builds
 * service UUID filters and starts a low-latency system scan with the presenter as the scan
 * callback. The presenter's overrides route events to the stored callback, and stopLeScan stops
 * the scan and sets the state back to idle.
 */
package com.dravolin.apkit.ble.scan;

import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;

import com.dravolin.apkit.ble.BleManager;
import com.dravolin.apkit.ble.callback.BleScanAndConnectCallback;
import com.dravolin.apkit.ble.callback.BleScanCallback;
import com.dravolin.apkit.ble.callback.BleScanPresenterImp;
import com.dravolin.apkit.ble.data.BleDevice;
import com.dravolin.apkit.ble.data.BleScanState;
import com.dravolin.apkit.ble.utils.BleLog;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * <p>
 * Scan
 */
public class BleScannerUp {


  /**
   * Only startLeScan and stopLeScan change this; any value other than idle makes a new scan
   * request fail at once.
   */
  private BleScanState mBleScanState = BleScanState.STATE_IDLE;
  /**
   * The overrides cast the stored callback by the connect flag, which holds only because
   * scanAndConnect is the one entry that sets the flag and it takes a BleScanAndConnectCallback.
   */
  private BleScanPresenterUp mBleScanPresenter = new BleScanPresenterUp() {
    @Override
    public void onScanFailed(int errorCode) {
      BleScanPresenterImp bleScanPresenterImp = mBleScanPresenter.getBleScanPresenterImp();
      if (bleScanPresenterImp != null) {
        bleScanPresenterImp.onScanFailed(errorCode);
      }
    }

    @Override
    public void onScanFinished(final List<BleDevice> scanResultList) {
      // In connect mode only the first device counts: it is reported, then connected; a null or
      // empty list reports null and connects nothing.
      if (mBleScanPresenter.ismNeedConnect()) {
        final BleScanAndConnectCallback callback = (BleScanAndConnectCallback) mBleScanPresenter.getBleScanPresenterImp();
        if (scanResultList != null && scanResultList.size() >= 1) {
          if (callback != null) {
            callback.onScanFinished(scanResultList.get(0));
          }
          // The connect call is posted to the main looper and runs 100 ms after the finish report,
          // not inside this callback.
          Handler handler = new Handler(Looper.getMainLooper());
          handler.postDelayed(new Runnable() {
            @Override
            public void run() {
              BleManager.getInstance().connect(scanResultList.get(0), callback);
            }
          }, 100);
        } else if (callback != null) {
          callback.onScanFinished(null);
        }
      } else {
        BleScanCallback bleScanPresenterImp = (BleScanCallback) mBleScanPresenter.getBleScanPresenterImp();
        if (bleScanPresenterImp != null) {
          bleScanPresenterImp.onScanFinished(scanResultList);
        }
      }
    }

    @Override
    public void onScanResult(final BleDevice result) {
      if (mBleScanPresenter.ismNeedConnect()) {
        BleScanAndConnectCallback bleScanPresenterImp = (BleScanAndConnectCallback) mBleScanPresenter.getBleScanPresenterImp();
        if (bleScanPresenterImp != null) {
          bleScanPresenterImp.onLeScan(result);
        }
      } else {
        BleScanCallback bleScanPresenterImp = (BleScanCallback) mBleScanPresenter.getBleScanPresenterImp();
        if (bleScanPresenterImp != null) {
          bleScanPresenterImp.onLeScan(result);
        }
      }
    }

    @Override
    public void onScanStarted(boolean success) {
      BleScanPresenterImp bleScanPresenterImp = mBleScanPresenter.getBleScanPresenterImp();
      if (bleScanPresenterImp != null) {
        bleScanPresenterImp.onScanStarted(success);
      }
    }
  };

  /**
   * The holder class loads on the first getInstance call, so the one instance is built lazily and
   * only once.
   */
  private static class BleScannerHolder {
    private static final BleScannerUp sBleScanner = new BleScannerUp();
  }

  public static BleScannerUp getInstance() {
    return BleScannerHolder.sBleScanner;
  }

  public BleScanState getScanState() {
    return mBleScanState;
  }

  public void scan(UUID[] serviceUuids,
                   String[] names,
                   String mac,
                   boolean fuzzy,
                   long timeOut,
                   BleScanCallback callback) {
    startLeScan(serviceUuids, names, mac, fuzzy, false, timeOut, callback);
  }

  public void scanAndConnect(UUID[] serviceUuids,
                              String[] names,
                              String mac, boolean fuzzy,
                              long timeOut,
                              BleScanAndConnectCallback callback) {
    startLeScan(serviceUuids, names, mac, fuzzy, true, timeOut, callback);
  }

  /**
   * Synchronized with stopLeScan, so the idle check and the state change cannot interleave with a
   * stop on another thread.
   */
  private synchronized void startLeScan(final UUID[] serviceUuids,
                                        final String[] names,
                                        final String mac,
                                        final boolean fuzzy,
                                        boolean needConnect,
                                        final long timeOut,
                                        final BleScanPresenterImp bleScanPresenterImp) {

    // A busy scanner tells the new caller onScanStarted(false) and leaves the running scan and its
    // stored callback as they are.
    if (mBleScanState != BleScanState.STATE_IDLE) {
      BleLog.w("scan action already exists, complete the previous scan action first");
      if (bleScanPresenterImp != null) {
        bleScanPresenterImp.onScanStarted(false);
      }
      return;
    }

    // This runs before startScan so the presenter already holds the new options and callback when
    // the first results arrive.
    mBleScanPresenter.prepare(names, mac, fuzzy, needConnect, timeOut, bleScanPresenterImp);

    // Service UUIDs are filtered by the scanner; other criteria are filtered by the presenter
    List<ScanFilter> filters = null;
    // Each UUID gets its own filter; with null or zero UUIDs the list stays null and the scan is
    // unfiltered.
    if (serviceUuids != null && serviceUuids.length > 0) {
      filters = new ArrayList<>();
      for (UUID uuid : serviceUuids) {
        filters.add(new ScanFilter.Builder().setServiceUuid(new ParcelUuid(uuid)).build());
      }
    }
    ScanSettings.Builder builder = new ScanSettings.Builder();
    builder.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);
    BleManager.getInstance().getBluetoothAdapter().getBluetoothLeScanner().startScan(filters, builder.build(), mBleScanPresenter);

    // The state becomes scanning only after startScan returns, and the started event is sent after
    // that.
    mBleScanState = BleScanState.STATE_SCANNING;
    mBleScanPresenter.notifyScanStarted(true);
  }

  public synchronized void stopLeScan() {
    BleManager.getInstance().getBluetoothAdapter().getBluetoothLeScanner().stopScan(mBleScanPresenter);

    // The reset happens whether or not a scan was running, so a call while idle still stops and
    // sends the stopped notice.
    mBleScanState = BleScanState.STATE_IDLE;
    mBleScanPresenter.notifyScanStopped();
  }
}
