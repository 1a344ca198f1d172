/*
 * Runs one Bluetooth printer link on a worker thread: public calls post messages (1 start, 4
 * connect, 16 reconnect, 256 print, 2048 raw data, 65536 pair, 8 disconnect, 2 cancel), and
 * processMessage feeds each to mainFsm, whose handleMainFsm switch walks pairing, SPP or BLE
 * linking, info reads, the idle connected state and the print, data and parameter jobs. A second
 * machine, bondFsm, turns the adapter on, pairs devices and runs discovery, then reports back to
 * mainFsm as event 5242880. Printer replies reach onCommandReceived, which fills
 * printerParamsNext, lastStatus and the sentBytes budget and posts 268435456 or 536870912 back
 * into the same queue. A handler that returns 2 has its message copied into pendingMessages, and
 * later states replay it with resendPendingMessages. Caller threads read state, targets and params
 * through getters synchronized on lock, and every state report signals semaphore so that
 * waitForState wakes up.
 */
package app.printer;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.barcode.BarcodeWriter;
import app.support.ByteUtils;
import app.support.IntValue;
import app.support.Logger;
import app.support.PermissionRequester;
import app.support.Semaphore;
import app.support.StateMachine;
import app.support.TextUtil;
import app.support.WorkThread;
import bluetooth.BluetoothUtils;
import bluetooth.PackageReader;
import bluetooth.PackageSocketReader;
import bluetooth.printer.command.ByteBuilder;
import bluetooth.printer.command.Command;
import bluetooth.printer.command.FirmwareParser;
import bluetooth.printer.command.ParamFactory;
import com.dothantech.common.AppCommon;
import com.dothantech.view.BaseActivity;

/**
 * Androidee Bluetooth yazicilar icin temel islemler (SPP, BLE, scan, connect) burada toplanir
 */

public class BluetoothPrinter extends WorkThread implements ExtendedPrinter, ExtendedPrinter.ExtendedListener
{
    /**
     * Created lazily by getInstance and cleared by quit, so the next getInstance after quit builds
     * a new object with fresh state machines.
     */
    private static BluetoothPrinter instance;
    public static final Logger LOG = Logger.getLogger("Bluetooth.Printer");

    // Cihaz baglanti ayarlari, resource ile degistirilebilir
    private static boolean extendedCommandsEnabled = BarcodeWriter.resolveBooleanOrDefault(PrinterResourceIds.extendedCommandsEnabledResId, false);
    /**
     * When false, visibilityHandler stays null, state 536870912 never registers for visibility
     * changes, and state 536936448 never drops into the background state 537001984.
     */
    private static boolean notifyEnabled = BarcodeWriter.resolveBooleanOrDefault(PrinterResourceIds.notifyEnabledResId, true);
    /**
     * Upper-cased so it can be compared with the upper-cased MAC text built in
     * createConnectRequest.
     */
    private static String blePrefix = TextUtil.toUpper(BarcodeWriter.resolveOrDefault(PrinterResourceIds.blePrefixResId, ""));

    public static boolean debugEnabled = false;
    /**
     * Makes initialize ask for permissions once per process, on the first call whose context is a
     * BaseActivity.
     */
    private static boolean permissionPending = true;
    /**
     * Delays in seconds, indexed by retryCount in handleDisconnectedState; while the array is
     * empty, that state schedules no automatic reconnect of its own.
     */
    private static long[] reconnectDelays = {};

    private BroadcastReceiver stateReceiver;
    protected BroadcastReceiver discoveryReceiver;
    protected BluetoothAdapter.LeScanCallback leScanCallback;
    /**
     * Last Command posted with 536870912; processMessage stores it just before dispatch, so the
     * handlers for 270532608 and 538120960 can read its code.
     */
    private Command receivedCommand;
    private Printer.ProgressListener progressListener;
    /**
     * Address from the last connectWithListener call; startReconnect, printBitmap and printPages
     * refuse to work until it is set, even if no link is up yet.
     */
    private Printer.PrinterAddress reconnectTarget;
    protected BluetoothPrinter.BondRequest bondRequest;
    /**
     * Copies of messages that a handler deferred by returning 2, oldest first; the field is set
     * back to null whenever the list empties.
     */
    private ArrayList<Message> pendingMessages;
    /**
     * Thread running ConnectRunnable for an SPP connect; it is published under lock and cleared
     * when state 268566528 handles 2130706674.
     */
    protected Thread workerThread;
    private BluetoothSocket socket;
    private InputStream inputStream;
    private OutputStream outputStream;
    /**
     * Its identity is the liveness token for the SPP link: isLinkReady compares the calling reader
     * with it, so a reader dropped by disconnectSocket can no longer deliver packages or close the
     * link.
     */
    private PackageSocketReader socketReader;
    /**
     * Non-null while a BLE link is in use; writePackage, disconnectSocket and the send loops check
     * it to pick the BLE path over the SPP streams.
     */
    protected bluetooth.BluetoothPrinter bleConnection;
    /**
     * Bitmap or PrintRequest of the running print job; it is handed to listeners in every progress
     * report and cleared when the job state exits.
     */
    private Object printTarget;
    private Bundle paramBundle;
    /**
     * Chunks of the running print or data job; currentChunk is the next one to write and
     * printChain.getHead() restarts it for another copy.
     */
    private ByteBuilder.ChunkChain printChain;
    private ByteBuilder.Chunk currentChunk;
    private int copyTotal;
    /**
     * Copies finished so far; it is stored negated (-1, -2, ...) while the next copy is pending,
     * and the send loop flips it positive when that copy's first chunk goes out.
     */
    private int printedCount;
    private Context appContext;
    private Printer.PrinterListener printerListener;
    protected StateMachine mainFsm;
    protected StateMachine bondFsm;
    /**
     * Only the low two bits are read: a value of 1 makes discovery start with classic discovery,
     * anything else starts with a BLE scan.
     */
    protected int connectFlags;
    /**
     * Listener handed in with a 131072 discovery request; it becomes progressListener when bondFsm
     * enters its discovery state 134217728.
     */
    private Printer.ProgressListener pendingListener;
    @SuppressLint("HandlerLeak")
    private Handler visibilityHandler = !notifyEnabled ? null : new MessageHandler(this);
    /**
     * Byte budget the printer last reported: onCommandReceived sets it from the 119 reply (word
     * times 500), and each written chunk subtracts its size.
     */
    private int sentBytes = 0;
    // yazicidan gelen son status byte
    protected byte lastStatus = 0;
    /**
     * Counts retries in the disconnected state; states 16777216 and 536870912 reset it to 0.
     */
    private int retryCount = 0;
    /**
     * Tells onCommandReceived which field the next 121 reply fills; requestPrinterInfo sets its
     * start value.
     */
    private byte infoStep = 0;
    private PowerManager.WakeLock wakeLock = null;
    private Runnable releaseTask = null;
    /**
     * Bits from requestCancel not yet folded into a cancel message; until then any message whose
     * what shares a bit is reported Cancelled instead of dispatched.
     */
    private int pendingCancelMask = 0;
    private Printer.ConnectionState state = Printer.ConnectionState.Disconnected;
    /**
     * Signalled by onStateChange so that waitForState re-checks the state before its 100 ms poll
     * runs out.
     */
    private Semaphore semaphore = new Semaphore();
    private Printer.ConnectionType connectionType = Printer.ConnectionType.SPP;
    protected Printer.PrinterAddress currentTarget = null;
    /**
     * Replaced for each connect from the shown name; its flags, set by the long 120 reply, choose
     * protocol paths: 16 sends status requests without a trailing 119, 513 adds a StatusParser to
     * the link, and 0 asks for the full info read.
     */
    protected BluetoothUtils.DeviceInfo deviceInfo = new BluetoothUtils.DeviceInfo();
    /**
     * Live parameters, while printerParamsNext is the copy that replies write into;
     * applyPendingParams swaps them when they differ.
     */
    private ExtendedPrinter.PrinterParam printerParams = ParamFactory.createParams(null);
    protected ExtendedPrinter.PrinterParam printerParamsNext = ParamFactory.createParams(null);

    /**
     * Private, so instances come only from getInstance.
     */
    private BluetoothPrinter() {}

    /**
     * Handles state 271581184, which 270532608 picks when deviceInfo.flags is 16: only the 120
     * info reply is requested, and the 268435456 that reply posts decides whether a full read is
     * still needed.
     */
    private int onReadBasicInfoState(int event) {
        if (event != 268435456) {
            switch (event) {
                case 2130706673:
                    synchronized (lock) {
                        // Replies write into this snapshot, so the live params stay untouched
                        // until applyPendingParams compares and swaps them.
                        printerParamsNext = printerParams.clone();
                    }
                    mainFsm.scheduleTimeout(6000L);
                    mainFsm.scheduleRetry(10L);
                    break;
                case 2130706674:
                    mainFsm.cancelTimeout();
                    mainFsm.cancelRetry();
                    break;
                case 2130706675:
                    mainFsm.transitionSimple(16777216);
                    return 1;
                case 2130706676:
                    // groups 0 sends the single 120 code; a write failure resets the machine to
                    // 16777216.
                    if (!requestPrinterInfo(0)) {
                        mainFsm.transitionSimple(16777216);
                    }
                    return 1;
                default:
                    break;
            }
            return 0;
        }
        // A failed or implausible long 120 reply leaves magic at 0 and aborts; flags 0 means the
        // basic reply is not enough, so the full read in 272629760 follows; any other flags value
        // finishes the connect here.
        if (!deviceInfo.hasMagic()) {
            mainFsm.transitionSimple(16777216);
        } else if (deviceInfo.flags == 0) {
            mainFsm.transitionSimple(272629760);
        } else {
            applyPendingParams();
            notifyProgress(Printer.ProgressStage.Success, currentTarget);
            // closeSocketQuietly moves to 536936448 while hiding the link from exit handlers.
            closeSocketQuietly(536936448);
        }
        return 1;
    }

    /**
     * Handles state 272629760, the basic info read: requestPrinterInfo(1) sends 18 query codes
     * plus 119, and the 268435456 posted by the 119 reply either moves on to the extended read in
     * 273678336 or ends the connect.
     */
    private int onReadDeviceInfoState(int event) {
        if (event != 268435456) {
            switch (event) {
                case 2130706673:
                    // Clears compat mode set by the 270532608 flags-16 path, since this read uses
                    // the normal command set.
                    Command.compatMode = false;
                    synchronized (lock) {
                        printerParamsNext = printerParams.clone();
                    }
                    mainFsm.scheduleTimeout(6000L);
                    mainFsm.scheduleRetry(10L);
                    break;
                case 2130706674:
                    mainFsm.cancelTimeout();
                    mainFsm.cancelRetry();
                    break;
                case 2130706675:
                    mainFsm.transitionSimple(16777216);
                    return 1;
                case 2130706676:
                    if (!requestPrinterInfo(1)) {
                        mainFsm.transitionSimple(16777216);
                    }
                    return 1;
                default:
                    break;
            }
            return 0;
        }
        if (Command.supportsExtendedInfo()) {
            mainFsm.transitionSimple(273678336);
        } else {
            applyPendingParams();
            notifyProgress(Printer.ProgressStage.Success, currentTarget);
            closeSocketQuietly(536936448);
        }
        return 1;
    }

    /**
     * Replays parked messages whose what shares a bit with mask and returns how many were sent;
     * with all false only the oldest match goes, with all true every match goes.
     */
    private int resendPendingMessages(int mask, boolean all) {
        ArrayList<Message> list = pendingMessages;
        int count = 0;
        if (list == null) {
            return 0;
        }
        if (!all) {
            Iterator<Message> iterator = list.iterator();
            while (iterator.hasNext()) {
                Message message = iterator.next();
                if ((message.what & mask) != 0) {
                    // Removing through the list inside the iterator loop is only sound because the
                    // loop breaks right after it.
                    pendingMessages.remove(message);
                    sendMessageAtFront(message);
                    count = 1;
                    break;
                }
            }
        } else {
            // Walking newest to oldest while pushing each match to the front leaves the matches at
            // the head of the queue in their original order.
            for (int index = list.size() - 1; index >= 0; index--) {
                Message message = pendingMessages.get(index);
                if ((message.what & mask) != 0) {
                    pendingMessages.remove(index);
                    sendMessageAtFront(message);
                    count++;
                }
            }
        }
        // pendingMessages is set back to null when empty, so processMessage and the scans here can
        // use null to mean nothing is parked.
        if (pendingMessages.size() <= 0) {
            pendingMessages = null;
        }
        return count;
    }

    /**
     * Builds one package of query codes and writes it; groups 0 asks only for 120, bit 1 adds the
     * basic list and bit 2 adds the extended pairs, and both bits together (as with 255) send the
     * whole set.
     */
    private boolean requestPrinterInfo(int groups) {
        ByteBuilder builder = new ByteBuilder();
        if (groups == 0) {
            if (!builder.appendByte((byte) 120)) {
                return false;
            }
            return writePackage(builder);
        }
        int basic = groups & 1;
        if (basic != 0) {
            // Each reply is decoded in onCommandReceived, for example 113 into printerDPI, 114
            // into printerWidth and 121 into deviceName.
            byte[] codes = {120, 121, 122, 124, 125, 113, 114, 117, 67, 68, 66, 69, 71, 72, 73, 82, 87, 89};
            for (byte code : codes) {
                if (!builder.appendByte(code)) {
                    return false;
                }
            }
        }
        int extended = groups & 2;
        if (extended != 0) {
            // The two 121 pairs ask for two more name replies that infoStep routes to seriesName
            // and devIntName.
            if (!builder.appendPair((byte) 121, (byte) 83)) {
                return false;
            }
            if (!builder.appendPair((byte) 121, (byte) 68)) {
                return false;
            }
            if (!builder.appendPair((byte) -128, (byte) 127)) {
                return false;
            }
            if (!builder.appendByte((byte) -125)) {
                return false;
            }
            if (!builder.appendPair((byte) -124, (byte) 0)) {
                return false;
            }
            if (!builder.appendPair((byte) -128, (byte) 0)) {
                return false;
            }
        }
        // The 119 reply comes last, carries the buffer budget and posts 268435456, which the
        // waiting state takes as the end of this request.
        if (!builder.appendByte((byte) 119)) {
            return false;
        }
        // With groups 255 infoStep starts at 1, so the three 121 replies fill deviceName,
        // seriesName and devIntName in that order; with groups 2 it starts at 2 and only the two
        // extended names are filled.
        if (basic != 0) {
            infoStep = 1;
        } else if (extended != 0) {
            infoStep = 2;
        } else {
            infoStep = 0;
        }
        return writePackage(builder);
    }

    /**
     * Resolves which transport a connect uses and returns null for a missing address, BLE without
     * platform support, or an unknown type; the MAC text is upper-cased before any prefix test.
     */
    private static ConnectRequest createConnectRequest(Printer.PrinterAddress address, Printer.ProgressListener listener) {
        if (address != null && address.hasAddress()) {
            Printer.ConnectionType type = address.addressType;
            String macAddress = TextUtil.toUpper(address.macAddress);
            switch (address.addressType) {
                case SPP:
                    break;
                case BLE:
                    if (!AppCommon.isBleSupported()) {
                        return null;
                    }
                    break;
                case DUAL:
                    // 12 is BluetoothDevice.BOND_BONDED, so an already paired dual-mode device
                    // connects over SPP.
                    if (BluetoothUtils.getBondStateByAddress(macAddress) == 12) {
                        type = Printer.ConnectionType.SPP;
                        break;
                    }
                    // An address that already carries the BLE prefix is used as it is, but only
                    // when the platform supports BLE.
                    if (macAddress.startsWith(blePrefix)) {
                        if (!AppCommon.isBleSupported()) {
                            return null;
                        }
                        type = Printer.ConnectionType.BLE;
                        break;
                    }
                    if (isBleAvailable()) {
                        type = Printer.ConnectionType.BLE;
                        // The first blePrefix.length() characters of the MAC are replaced by
                        // blePrefix, giving the BLE form of a dual-mode address.
                        macAddress = blePrefix + macAddress.substring(blePrefix.length());
                        break;
                    }
                    type = Printer.ConnectionType.SPP;
                    break;
                default:
                    return null;
            }
            // Built from the original address with the resolved MAC text, so callers get the BLE
            // or upper-cased form.
            Printer.PrinterAddress resolved = new Printer.PrinterAddress(address, macAddress);
            return new ConnectRequest(type, resolved, listener);
        }
        return null;
    }

    /**
     * Class-locked lazy creation; there is one instance until quit clears the field.
     */
    public static ExtendedPrinter getInstance() {
        BluetoothPrinter printer;
        synchronized (BluetoothPrinter.class) {
            if (instance == null) {
                instance = new BluetoothPrinter();
                LOG.logInfo("DzPrinter.getInstance() created.");
            }
            printer = instance;
        }
        return printer;
    }

    /**
     * Looks up the system device name only when asked to refresh or when no shown name exists; if
     * the lookup yields nothing, the original address object is returned.
     */
    protected static Printer.PrinterAddress withDeviceName(Printer.PrinterAddress address, boolean refresh) {
        if (address == null) {
            return null;
        }
        if (refresh || TextUtils.isEmpty(address.shownName)) {
            String name = BluetoothUtils.getDeviceNameByAddress(address.macAddress);
            if (!TextUtils.isEmpty(name)) {
                return new Printer.PrinterAddress(name, address.macAddress, address.addressType);
            }
        }
        return address;
    }

    /**
     * Returns null once the worker has stopped, so callbacks after quit or onWorkFinished go
     * nowhere.
     */
    private Printer.PrinterListener getListener() {
        Printer.PrinterListener listener;
        synchronized (lock) {
            if (!isRunning()) {
                return null;
            }
            listener = printerListener;
        }
        return listener;
    }

    /**
     * Prefers the address objects already held for currentTarget and then reconnectTarget, matched
     * by MAC, so callbacks get the same object; otherwise it builds one and fills in the system
     * name.
     */
    private Printer.PrinterAddress findPrinterAddress(String name, String macAddress, Printer.ConnectionType type) {
        synchronized (lock) {
            Printer.PrinterAddress target = currentTarget;
            if (target != null && target.matchesName(macAddress)) {
                return currentTarget;
            }
            Printer.PrinterAddress last = reconnectTarget;
            if (last != null && last.matchesName(macAddress)) {
                return reconnectTarget;
            }
        }
        return withDeviceName(new Printer.PrinterAddress(name, macAddress, type), false);
    }

    /**
     * Closes whichever link is open; clearing socketReader first makes isLinkReady reject the old
     * reader, so its late packages or close events are ignored.
     */
    private void disconnectSocket() {
        synchronized (lock) {
            BluetoothSocket currentSocket = socket;
            if (currentSocket != null) {
                Printer.PrinterAddress address = lookupPrinterAddress(null, BluetoothUtils.getAddressSafe(currentSocket.getRemoteDevice()));
                BluetoothUtils.closeSocket(socket);
                socket = null;
                inputStream = null;
                outputStream = null;
                socketReader = null;
                // Posted as a message rather than handled inline; states compare its address with
                // isCurrentPrinter and drop to 33554432 only for the current printer.
                sendMessageObj(9437184, address);
            }
            bluetooth.BluetoothPrinter connection = this.bleConnection;
            if (connection != null) {
                connection.disconnect();
                this.bleConnection = null;
            }
        }
    }

    /**
     * Filters discovery results: devices that fail isSupportedDevice, have no transport type, or
     * are BLE on a platform without BLE give null.
     */
    protected static ExtendedPrinter.RssiPrinterAddress toDiscoveredPrinter(BluetoothDevice device, Integer rssi) {
        if (!BluetoothUtils.isSupportedDevice(device)) {
            return null;
        }
        Printer.ConnectionType type = BluetoothUtils.getTransportType(device);
        if (type == null) {
            return null;
        }
        if (type == Printer.ConnectionType.BLE && !AppCommon.isBleSupported()) {
            return null;
        }
        Printer.PrinterAddress address = withDeviceName(new Printer.PrinterAddress(device.getName(), BluetoothUtils.getAddressSafe(device), type), false);
        if (address == null) {
            return null;
        }
        return new ExtendedPrinter.RssiPrinterAddress(address, type, rssi);
    }

    private Printer.PrinterAddress getCurrentTarget() {
        Printer.PrinterAddress target;
        synchronized (lock) {
            target = currentTarget;
        }
        return target;
    }

    /**
     * Publishes printerParamsNext as the live params when it differs from them and returns whether
     * that happened; a missing target or snapshot also gives false.
     */
    private boolean applyPendingParams() {
        ExtendedPrinter.PrinterParam oldParams;
        ExtendedPrinter.PrinterParam newParams;
        synchronized (lock) {
            if (currentTarget == null) {
                return false;
            }
            ExtendedPrinter.PrinterParam next = printerParamsNext;
            if (next == null) {
                return false;
            }
            if (printerParams.equals(next)) {
                return false;
            }
            oldParams = printerParams;
            newParams = printerParamsNext;
            printerParams = newParams;
            // A fresh clone goes into printerParamsNext, so later replies cannot change the object
            // just published.
            printerParamsNext = newParams.clone();
        }
        // The listener is called outside lock so that it may call getters that take the same lock.
        onParamsRequested(currentTarget, newParams, oldParams);
        return true;
    }

    /**
     * Reads RSSI from a discovery intent; non-negative values count as absent, and a missing
     * extras bundle or any other throw also gives null.
     */
    public static Integer getRssi(Intent intent) {
        try {
            short rssi = intent.getExtras().getShort(BluetoothDevice.EXTRA_RSSI);
            if (rssi >= 0) {
                return null;
            }
            return (int) rssi;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Only deviceInfo.flags 513 gets a StatusParser on the link; for every other value the reader
     * and BLE link get null.
     */
    private PackageReader.ByteSource createResponseCallback() {
        if (deviceInfo.flags != 513) {
            return null;
        }
        return new StatusParser(this);
    }

    /**
     * True only when a bond request is still held and it is for the current target; 268500992 uses
     * it to cancel pairing on exit only for its own request.
     */
    private boolean isCurrentTargetActive() {
        boolean equals;
        synchronized (lock) {
            Printer.PrinterAddress target = currentTarget;
            if (target == null) {
                return false;
            }
            BluetoothPrinter.BondRequest request = bondRequest;
            if (request == null) {
                return false;
            }
            equals = target.equals(request.address);
        }
        return equals;
    }

    /**
     * Removes every parked message matching mask and reports each as cancelled with stage, keeping
     * the same null-when-empty rule as resendPendingMessages.
     */
    private void cancelMessages(int mask, Printer.ProgressStage stage) {
        ArrayList<Message> list = pendingMessages;
        if (list == null) {
            return;
        }
        for (int index = list.size() - 1; index >= 0; index--) {
            Message message = pendingMessages.get(index);
            if ((message.what & mask) != 0) {
                pendingMessages.remove(index);
                notifyCancelled(message, stage);
            }
        }
        if (pendingMessages.size() <= 0) {
            pendingMessages = null;
        }
    }

    /**
     * True for a BLE target whose attributeFlags has bit 0 set; the wait states then skip the
     * reported budget.
     */
    private boolean supportsBlePrint() {
        Printer.PrinterAddress target = currentTarget;
        return (target == null ? false : target.addressType == Printer.ConnectionType.BLE) && (printerParams.attributeFlags & 1) != 0;
    }

    /**
     * Takes the wake lock once; a second call keeps the held lock and removes a pending delayed
     * release, so back-to-back jobs keep the device awake.
     */
    private void acquireWakeLock() {
        synchronized (lock) {
            if (wakeLock == null) {
                try {
                    (wakeLock = ((PowerManager) appContext.getSystemService("power")).newWakeLock(536870922, LOG.tag)).acquire();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            } else {
                Runnable task = releaseTask;
                if (task != null) {
                    removeCallback(task);
                    releaseTask = null;
                }
            }
        }
    }

    /**
     * Tells the request's own listener first, then raises the callback that fits the message kind:
     * 4 and 16 report Disconnected, 256 a cancelled copy, 1024 parameter progress, 2048 data
     * progress, 65536 bond progress and 131072 or 262144 discovery progress.
     */
    private void notifyCancelled(Message message, Printer.ProgressStage stage) {
        Logger log = LOG;
        if (log.isVerboseEnabled()) {
            log.logVerboseFormat("DzPrinter.onCancelMessage(%s)", message.toString());
        }
        Object data = message.obj;
        if (data instanceof Request) {
            Request request = (Request) data;
            Printer.ProgressListener listener = request.listener;
            if (listener != null) {
                listener.onProgress(stage, request.data);
            }
        }
        int what = message.what;
        if (what == 4 || what == 16) {
            Object payload = message.obj;
            if (payload instanceof ConnectRequest) {
                onStateChange(withDeviceName((Printer.PrinterAddress) ((ConnectRequest) payload).data, false), Printer.ConnectionState.Disconnected);
            }
        } else if (what == 256) {
            Printer.PrinterAddress target = currentTarget;
            if (target != null) {
                Object payload = message.obj;
                if (payload instanceof BitmapRequest) {
                    onPrintProgress(target, ((BitmapRequest) payload).data, Printer.CopyStage.Failed, Printer.PrintStatus.Cancelled);
                }
            }
        } else if (what == 1024) {
            Printer.PrinterAddress target = currentTarget;
            if (target != null) {
                onConnectionChanged(target, stage);
            }
        } else if (what == 2048) {
            Object payload = message.obj;
            if (payload instanceof DataRequest) {
                onTypeEvent((ByteBuilder.ChunkChain) ((DataRequest) payload).data, stage);
            }
        } else if (what == 65536) {
            Object payload = message.obj;
            if (payload instanceof BluetoothPrinter.BondRequest) {
                onDeviceEvent(((BluetoothPrinter.BondRequest) payload).address, stage);
            }
        } else if (what == 131072 || what == 262144) {
            onProgressUpdate(stage, null);
        }
    }

    /**
     * Stores the request's listener, transport and target (with system name) plus fresh params
     * under lock, then starts the bond stage 268500992 with flag, which is 1 only for an immediate
     * reconnect.
     */
    private void applyConnection(ConnectRequest request, int flag) {
        Printer.ConnectionType type;
        synchronized (lock) {
            progressListener = request.listener;
            type = connectionType = request.connectionType;
            printerParams = ParamFactory.createParams(currentTarget = withDeviceName((Printer.PrinterAddress) request.data, false));
        }
        switch (type) {
            case SPP:
            case BLE:
                mainFsm.transitionWithFlag(268500992, flag);
                break;
            default:
                break;
        }
    }

    /**
     * Reports the failed print job, then picks the next state from the triggering event: 8
     * (disconnect) or 3145728 (adapter turning off) resets to 16777216, 9437184 (link closed) goes
     * to 33554432, and anything else returns to idle 536936448.
     */
    private void failWithError(Printer.PrintStatus reason, int event) {
        notifyProgress(Printer.ProgressStage.Failed, printTarget);
        onPrintProgress(currentTarget, printTarget, Printer.CopyStage.Failed, reason);
        if (event != 8 && event != 3145728) {
            if (event != 9437184) {
                mainFsm.transitionSimple(536936448);
                return;
            }
            mainFsm.transitionSimple(33554432);
            return;
        }
        mainFsm.transitionSimple(16777216);
    }

    /**
     * Connected2 is stored as Connected but passed on as Connected2; any other state equal to the
     * current one is not reported, and a listener that is not an ExtendedListener also gets
     * nothing when old and new states share a getCode() value.
     */
    private void setState(Printer.ConnectionState newState) {
        Printer.PrinterAddress target;
        synchronized (lock) {
            Printer.ConnectionState previous = state;
            if (newState == Printer.ConnectionState.Connected2) {
                state = Printer.ConnectionState.Connected;
                target = currentTarget;
            } else if (previous != newState) {
                state = newState;
                target = currentTarget;
            } else {
                target = null;
            }
            if (!(printerListener instanceof ExtendedPrinter.ExtendedListener) && previous.getCode() == newState.getCode()) {
                return;
            }
        }
        if (target != null) {
            onStateChange(target, newState);
        }
    }

    /**
     * Turns a printer status into a failed print and returns whether it did; values up to 11,
     * including the -1 set before each status request, are not errors.
     */
    private boolean handleErrorCode(byte status) {
        if (status <= 11) {
            return false;
        }
        Printer.PrintStatus reason;
        if (status != 12) {
            // For example status 35 fails the job with No_Paper, and any unlisted value above 11
            // fails it with Other.
            switch (status) {
                case 30:
                    reason = Printer.PrintStatus.VolTooLow;
                    break;
                case 31:
                    reason = Printer.PrintStatus.VolTooHigh;
                    break;
                case 32:
                    reason = Printer.PrintStatus.TphNotFound;
                    break;
                case 33:
                    reason = Printer.PrintStatus.TphTooHot;
                    break;
                case 34:
                    reason = Printer.PrintStatus.CoverOpened;
                    break;
                case 35:
                    reason = Printer.PrintStatus.No_Paper;
                    break;
                case 36:
                    reason = Printer.PrintStatus.TphOpened;
                    break;
                case 37:
                    reason = Printer.PrintStatus.No_Ribbon;
                    break;
                case 38:
                    reason = Printer.PrintStatus.Unmatched_Ribbon;
                    break;
                case 39:
                    reason = Printer.PrintStatus.TphTooCold;
                    break;
                case 40:
                    reason = Printer.PrintStatus.Usedup_Ribbon;
                    break;
                case 41:
                    reason = Printer.PrintStatus.Usedup_Ribbon2;
                    break;
                default:
                    reason = Printer.PrintStatus.Other;
                    break;
            }
        } else {
            reason = Printer.PrintStatus.Cancelled;
        }
        if (reason == null) {
            return false;
        }
        // Event 0 makes failWithError return to idle 536936448.
        failWithError(reason, 0);
        return true;
    }

    /**
     * Writes one whole package to the BLE link when present, otherwise to the SPP stream with a
     * flush; a refused BLE write or an IOException gives false.
     */
    private boolean writePackage(ByteBuilder builder) {
        try {
            Logger log = LOG;
            if (log.isVerboseEnabled()) {
                log.logVerbose("DzPrinter.writePackage start writeSize:" + builder.size());
            }
            bluetooth.BluetoothPrinter connection = this.bleConnection;
            if (connection != null) {
                if (!connection.write(builder.buffer, 0, builder.size())) {
                    return false;
                }
            } else {
                outputStream.write(builder.buffer, 0, builder.size());
                outputStream.flush();
            }
            if (log.isVerboseEnabled()) {
                log.logVerbose("DzPrinter.writePackage end");
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Used for 9437184 messages, whose object is the address of the link that closed; only the
     * current target counts.
     */
    private boolean isCurrentPrinter(Object o) {
        if (!(o instanceof Printer.PrinterAddress)) {
            return false;
        }
        return ((Printer.PrinterAddress) o).equals(getCurrentTarget());
    }

    /**
     * Posts a reconnect (16) for reconnectTarget with arg 1 when now is set; states 16777216 and
     * 33554432 pass that arg to applyConnection as its flag.
     */
    private boolean startReconnect(boolean now, Printer.ProgressListener listener) {
        if (!isRunning()) {
            return false;
        }
        Printer.PrinterAddress target;
        synchronized (lock) {
            target = reconnectTarget;
            if (target == null) {
                return false;
            }
        }
        Request request = createConnectRequest(target, listener);
        if (request == null) {
            return false;
        }
        Printer.PrinterAddress resolved = (Printer.PrinterAddress) request.data;
        Logger log = LOG;
        if (log.isVerboseEnabled()) {
            log.logVerbose("DzPrinter.reconnect(" + resolved + ", " + now + ")");
        }
        return sendMessage(16, now ? 1 : 0, request);
    }

    /**
     * Handles state 539033600, the parameter read-back reached from 537920000 on 512 or after a
     * parameter write: flags other than 0 ask only for 120, flags 0 ask for the full set, or just
     * the basic list when extended info is unsupported.
     */
    private int handleParamReadState(int event, int arg) {
        if (event != 2) {
            if (event == 268435456) {
                // The 268435456 from the read's last reply publishes the new params and returns to
                // idle.
                applyPendingParams();
                mainFsm.transitionSimple(536936448);
                return 1;
            }
            switch (event) {
                case 2130706673:
                    synchronized (lock) {
                        printerParamsNext = printerParams.clone();
                    }
                    if (deviceInfo.flags != 0) {
                        if (!requestPrinterInfo(0)) {
                            mainFsm.transitionSimple(536936448);
                            return 1;
                        }
                    } else if (!requestPrinterInfo(Command.supportsExtendedInfo() ? 255 : 1)) {
                        mainFsm.transitionSimple(536936448);
                        return 1;
                    }
                    setState(Printer.ConnectionState.Working);
                    // Held for the read; the 2130706674 branch only schedules its release, 15 s
                    // later.
                    acquireWakeLock();
                    mainFsm.scheduleTimeout(5000L);
                    break;
                case 2130706674:
                    releaseWakeLock(false);
                    mainFsm.cancelTimeout();
                    break;
                case 2130706675:
                    mainFsm.transitionSimple(536936448);
                    return 1;
                default:
                    break;
            }
        } else if ((arg & 0x200) != 0) {
            mainFsm.transitionSimple(536936448);
            return 1;
        }
        return 0;
    }

    /**
     * Handles state 268566528, the SPP connect: a ConnectRunnable thread opens the socket and
     * hands it back as event 8388608, with a 10 s limit after which Timeout is reported and the
     * state drops to 33554432.
     */
    private int handleSppConnectState(int event, Object o) {
        if (event != 8388608) {
            switch (event) {
                case 2130706673:
                    mainFsm.scheduleRetry(10L);
                    break;
                case 2130706674:
                    mainFsm.cancelTimeout();
                    mainFsm.cancelRetry();
                    synchronized (lock) {
                        workerThread = null;
                    }
                    break;
                case 2130706675:
                    notifyProgress(Printer.ProgressStage.Timeout, currentTarget);
                    mainFsm.transitionSimple(33554432);
                    return 1;
                case 2130706676: {
                    Thread thread = new Thread(new ConnectRunnable(this));
                    synchronized (lock) {
                        workerThread = thread;
                    }
                    thread.start();
                    mainFsm.scheduleTimeout(10000L);
                    return 1;
                }
                default:
                    break;
            }
            return 0;
        }
        // Any other payload, or a socket whose streams cannot be opened, counts as a failed
        // connect and goes to 33554432.
        if (o instanceof BluetoothSocket) {
            BluetoothSocket connected = (BluetoothSocket) o;
            InputStream input = null;
            OutputStream output = null;
            try {
                input = connected.getInputStream();
                output = connected.getOutputStream();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (input != null && output != null) {
                socket = connected;
                inputStream = input;
                outputStream = output;
                // The budget starts at 0 until the printer's first 119 reply reports it.
                sentBytes = 0;
                synchronized (lock) {
                    (socketReader = new ConnectionReader(this, inputStream)).setReader(createResponseCallback());
                }
                mainFsm.transitionSimple(270532608);
            } else {
                mainFsm.transitionSimple(33554432);
            }
        } else {
            mainFsm.transitionSimple(33554432);
        }
        return 1;
    }

    /**
     * Reads 7-byte entries (one type byte, then six address bytes), so 14 bytes hold two; the
     * first entry with a nonzero type and a valid MAC is taken and the rest are ignored.
     */
    private void parseAddressInfo(Command command) {
        if (command != null) {
            byte[] data = command.data;
            if (data.length > 1) {
                ExtendedPrinter.PrinterParam params = printerParamsNext;
                int index = 0;
                params.deviceAddrType = 0;
                int count = data.length / 7;
                for (; index < count; index++) {
                    byte[] entries = command.data;
                    int offset = index * 7;
                    int typeCode = entries[offset] & 0xff;
                    String address = TextUtil.macFromBytesAt(entries, offset + 1);
                    // When the device name implies a connection mode, the reported type code is
                    // replaced by that mode's code, so SPP, BLE and dual names always store their
                    // own type.
                    if (typeCode != 0 && TextUtil.isValidMac(address)) {
                        BluetoothUtils.ConnectionMode mode = BluetoothUtils.getDeviceModeByName(printerParamsNext.deviceName);
                        if (mode != BluetoothUtils.ConnectionMode.None) {
                            Printer.ConnectionType type = ExtendedPrinter.ConnectionTypeUtil.fromCode(typeCode);
                            switch (mode) {
                                case LSPP:
                                case SPP: {
                                    Printer.ConnectionType expected = Printer.ConnectionType.SPP;
                                    if (type != expected) {
                                        typeCode = ExtendedPrinter.ConnectionTypeUtil.toCode(expected);
                                    }
                                    break;
                                }
                                case BLE: {
                                    Printer.ConnectionType expected = Printer.ConnectionType.BLE;
                                    if (type != expected) {
                                        typeCode = ExtendedPrinter.ConnectionTypeUtil.toCode(expected);
                                    }
                                    break;
                                }
                                case Dual: {
                                    Printer.ConnectionType expected = Printer.ConnectionType.DUAL;
                                    if (type != expected) {
                                        typeCode = ExtendedPrinter.ConnectionTypeUtil.toCode(expected);
                                    }
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                        ExtendedPrinter.PrinterParam next = printerParamsNext;
                        next.deviceAddrType = typeCode;
                        // A dual-mode device on a BLE link stores the address with its first
                        // characters replaced by blePrefix, matching the form createConnectRequest
                        // builds.
                        if (mode == BluetoothUtils.ConnectionMode.Dual && bleConnection != null) {
                            next.deviceAddress = blePrefix + address.substring(blePrefix.length());
                            return;
                        }
                        next.deviceAddress = address;
                        return;
                    }
                }
            }
        }
    }

    /**
     * Lets only the reader of the current SPP link deliver packages and close events.
     */
    private boolean isLinkReady(PackageSocketReader reader) {
        boolean ready;
        synchronized (lock) {
            ready = reader == socketReader;
        }
        return ready;
    }

    /**
     * Asks for status code 112; lastStatus is set to -1 first so a stale status is not read as
     * this reply.
     */
    private boolean sendStatusRequest(boolean forced) {
        lastStatus = -1;
        ByteBuilder builder = new ByteBuilder();
        if (!builder.appendByte((byte) 112)) {
            return false;
        }
        // With flags 16 only 112 is sent and its reply itself posts 268435456; otherwise the
        // extended flags and a trailing 119 follow, and that 119 reply posts it.
        if (deviceInfo.flags != 16) {
            if (!builder.appendPair((byte) -128, (byte) 127)) {
                return false;
            }
            if (!builder.appendByte((byte) -125)) {
                return false;
            }
            if (!builder.appendPair((byte) -124, (byte) 0)) {
                return false;
            }
            if (!builder.appendPair((byte) -128, (byte) 0)) {
                return false;
            }
            if (!builder.appendByte((byte) 119)) {
                return false;
            }
        }
        return writePackage(builder);
    }

    /**
     * Handles state 33554432, entered after a link is lost or a connect fails: new connects start
     * over, disconnect or adapter off resets to 16777216, and jobs either wait for a reconnect or
     * fail.
     */
    private int handleDisconnectedState(int event, int arg, Object o) {
        if (event == 2) {
            // A cancel whose mask hits connect (4) or reconnect (16) bits gives up reconnecting.
            if ((arg & 0x14) != 0) {
                mainFsm.transitionSimple(16777216);
                return 3;
            }
            return 0;
        }
        if (event == 4 || event == 16) {
            if (o instanceof ConnectRequest) {
                applyConnection((ConnectRequest) o, event == 16 && arg != 0 ? 1 : 0);
                return 3;
            }
            return 4;
        }
        if (event == 8 || event == 3145728) {
            mainFsm.transitionSimple(16777216);
            return 3;
        }
        if (event == 2130706676) {
            // Reconnects only when bondFsm is not in its discovery state 134217728, the adapter is
            // not discovering and the app is visible; otherwise it checks again in 500 ms.
            if (!bondFsm.isStateSet(134217728) && !BluetoothAdapter.getDefaultAdapter().isDiscovering()
                    && AppCommon.getVisibility() == AppCommon.Visibility.Visible) {
                startReconnect(true, null);
            } else {
                mainFsm.scheduleRetry(500L);
            }
            return 1;
        }
        switch (event) {
            case 2130706673: {
                AppCommon.onPrinterDisconnected();
                setState(Printer.ConnectionState.Disconnected);
                ArrayList<Message> list = pendingMessages;
                boolean hasPending = false;
                if (list != null) {
                    for (int index = list.size() - 1; index >= 0; index--) {
                        // Parked job messages (what within 0xff00) get one 500 ms retry; if they
                        // are still parked on the next entry, they are cancelled with Timeout and
                        // retryCount goes back to 0.
                        if ((pendingMessages.get(index).what & 0xff00) != 0) {
                            hasPending = true;
                            break;
                        }
                    }
                }
                if (hasPending) {
                    if (retryCount <= 0) {
                        mainFsm.scheduleRetry(500L);
                        retryCount++;
                        return 0;
                    }
                    cancelMessages(65280, Printer.ProgressStage.Timeout);
                    mainFsm.scheduleRetry(500L);
                    retryCount = 0;
                    return 0;
                }
                // With no jobs waiting, entry n schedules a retry after reconnectDelays[n] seconds
                // until the array is used up.
                int attempt = retryCount;
                long[] delays = reconnectDelays;
                if (attempt < delays.length) {
                    mainFsm.scheduleRetry(delays[attempt] * 1000L);
                    retryCount++;
                }
                return 0;
            }
            case 2130706674:
                mainFsm.cancelRetry();
                return 0;
            default:
                // A job arriving here starts a reconnect when possible and is parked by returning
                // 2; with no reconnect, its listener and job callback get Failed.
                if ((0xff00 & event) == event) {
                    synchronized (lock) {
                        if (reconnectTarget != null && reconnect()) {
                            return 2;
                        }
                    }
                    Printer.PrinterAddress target = getCurrentTarget();
                    if (target != null) {
                        if (o instanceof Request) {
                            Request request = (Request) o;
                            Printer.ProgressListener listener = request.listener;
                            if (listener != null) {
                                listener.onProgress(Printer.ProgressStage.Failed, request.data);
                            }
                        }
                        if (event == 256) {
                            if (o instanceof BitmapRequest) {
                                onPrintProgress(target, ((BitmapRequest) o).data, Printer.CopyStage.Failed,
                                        Printer.PrintStatus.Other);
                            }
                        } else if (event == 1024) {
                            onConnectionChanged(target, Printer.ProgressStage.Failed);
                        } else if (event == 2048 && o instanceof DataRequest) {
                            onTypeEvent((ByteBuilder.ChunkChain) ((DataRequest) o).data, Printer.ProgressStage.Failed);
                        }
                    }
                    return 4;
                }
                return 0;
        }
    }

    /**
     * Handles state 269484032, the BLE connect: a PrinterListener link is created for
     * currentTarget's address with a 10 s limit, and an 8388608 naming the current printer moves
     * on to the handshake 270532608.
     */
    private int handleBleConnectState(int event, Object o) {
        if (event != 8388608) {
            switch (event) {
                case 2130706673:
                    mainFsm.scheduleRetry(10L);
                    break;
                case 2130706674:
                    mainFsm.cancelTimeout();
                    mainFsm.cancelRetry();
                    break;
                case 2130706675:
                    notifyProgress(Printer.ProgressStage.Timeout, currentTarget);
                    mainFsm.transitionSimple(33554432);
                    return 1;
                case 2130706676: {
                    String address;
                    synchronized (lock) {
                        Printer.PrinterAddress target = currentTarget;
                        address = target != null ? target.macAddress : null;
                    }
                    (bleConnection = new app.printer.PrinterListener(this, appContext)).setCallback(createResponseCallback());
                    // A connect call that fails at once reports Failed and drops to 33554432
                    // without waiting for the timeout.
                    if (bleConnection.connect(address)) {
                        mainFsm.scheduleTimeout(10000L);
                    } else {
                        notifyProgress(Printer.ProgressStage.Failed, currentTarget);
                        mainFsm.transitionSimple(33554432);
                    }
                    return 1;
                }
                default:
                    break;
            }
            return 0;
        }
        if (isCurrentPrinter(o)) {
            mainFsm.transitionSimple(270532608);
        }
        return 1;
    }

    /**
     * Starts a BLE scan or classic discovery and returns whether it started; classic discovery
     * registers discoveryReceiver for found devices and name changes first.
     */
    private boolean startDiscovery(boolean ble) {
        if (ble) {
            try {
                leScanCallback = new LeScanListener(this);
                if (BluetoothAdapter.getDefaultAdapter().startLeScan(leScanCallback)) {
                    bluetooth.BluetoothPrinter connection = this.bleConnection;
                    if (connection != null) {
                        // Flow control is switched on on an open BLE link while scanning;
                        // stopDiscovery switches it off again.
                        connection.setFlowControl(true);
                    }
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                discoveryReceiver = new DiscoveryReceiver(this);
                IntentFilter filter = new IntentFilter();
                filter.addAction(BluetoothDevice.ACTION_FOUND);
                filter.addAction(BluetoothDevice.ACTION_NAME_CHANGED);
                BarcodeWriter.registerReceiverSafely(appContext, discoveryReceiver, filter);
                if (BluetoothAdapter.getDefaultAdapter().startDiscovery()) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Handles state 268435456, whose handler here covers cancel, repeated connect, disconnect,
     * link loss and entry handling.
     */
    private int handleBondMessage(int event, int arg, Object o) {
        if (event == 2) {
            if ((arg & 0x14) != 0) {
                mainFsm.transitionSimple(16777216);
                notifyProgress(Printer.ProgressStage.Cancelled, currentTarget);
            }
            return 1;
        }
        if (event == 4) {
            if (o instanceof ConnectRequest) {
                Request request = (ConnectRequest) o;
                synchronized (lock) {
                    // A repeat connect to the same target keeps the attempt, takes the new
                    // listener and restarts the Connecting report; a different target drops to
                    // 33554432 and parks the request so it is replayed there.
                    if (currentTarget.equals((Printer.PrinterAddress) request.data)) {
                        notifyProgress(Printer.ProgressStage.Success2, currentTarget);
                        progressListener = request.listener;
                        setState(Printer.ConnectionState.Connecting);
                        notifyProgress(Printer.ProgressStage.Start, currentTarget);
                        return 3;
                    }
                }
                mainFsm.transitionSimple(33554432);
                return 2;
            }
            return 4;
        }
        if (event == 8 || event == 3145728) {
            mainFsm.transitionSimple(16777216);
            return 1;
        }
        if (event == 9437184) {
            if (isCurrentPrinter(o)) {
                mainFsm.transitionSimple(33554432);
                return 1;
            }
            return 0;
        }
        switch (event) {
            case 2130706673:
                synchronized (lock) {
                    // Params are rebuilt only when they belong to another device, so a reconnect
                    // to the same printer keeps what it already knows.
                    if (!currentTarget.matchesName(printerParams.deviceAddress)) {
                        printerParams = ParamFactory.createParams(currentTarget);
                    }
                }
                // arg 1 skips the Connecting state and Start notice.
                if (arg != 1) {
                    setState(Printer.ConnectionState.Connecting);
                    notifyProgress(Printer.ProgressStage.Start, currentTarget);
                }
                break;
            case 2130706674:
                // Leaving this state closes any link and reports Failed to a listener that has not
                // yet had a final stage; notifyProgress ignores the report once the listener is
                // cleared.
                disconnectSocket();
                notifyProgress(Printer.ProgressStage.Failed, currentTarget);
                break;
            default:
                // Job messages in 0xff00 are parked until a later state accepts them.
                if ((0xff00 & event) == event) {
                    return 2;
                }
                if ((0xf0000 & arg) != 0) {
                    mainFsm.transitionSimple(33554432);
                    return 1;
                }
                break;
        }
        return 0;
    }

    private void closeSocketQuietly(int nextState) {
        // hide the link during the transition so that exit handlers keep it open
        BluetoothSocket currentSocket = socket;
        socket = null;
        bluetooth.BluetoothPrinter connection = this.bleConnection;
        this.bleConnection = null;
        // nextState is not used; the target is 536936448 whatever the caller passes.
        mainFsm.transitionSimple(536936448);
        socket = currentSocket;
        this.bleConnection = connection;
    }

    /**
     * Stops the BLE scan or classic discovery; classic discovery is cancelled only if this class
     * registered its receiver, so calls when nothing is running do nothing.
     */
    private void stopDiscovery(boolean ble) {
        if (ble) {
            bluetooth.BluetoothPrinter connection = this.bleConnection;
            if (connection != null) {
                connection.setFlowControl(false);
            }
            try {
                if (leScanCallback != null) {
                    BluetoothAdapter.getDefaultAdapter().stopLeScan(leScanCallback);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            leScanCallback = null;
            return;
        }
        BroadcastReceiver receiver = discoveryReceiver;
        if (receiver != null) {
            BarcodeWriter.unregisterReceiverSafely(appContext, receiver);
            discoveryReceiver = null;
            BluetoothUtils.cancelDiscovery();
        }
    }

    /**
     * Runs each message on the worker thread, folding cancel state in before mainFsm sees it, and
     * parks the message when a handler returns 2.
     */
    @Override
    protected final boolean processMessage(Message msg) {
        if (LOG.isVerboseEnabled()) {
            LOG.logVerboseFormat("handleMessage(0x%08X, %s)", msg.what, msg.toString());
        }
        int eventCode = msg.what;
        if (eventCode == 2) {
            synchronized (lock) {
                // Cancel bits set since the last cancel message are merged into this one's arg1
                // and cleared, so handlers see every bit requested in between.
                msg.arg1 |= pendingCancelMask;
                pendingCancelMask = 0;
            }
        } else if (eventCode == 32) {
            Object data = msg.obj;
            if (data instanceof Intent) {
                Printer.PrinterNfcInfo info = Printer.PrinterNfcInfo.fromIntent((Intent) data);
                if (info != null) {
                    int type = info.deviceType;
                    // NFC intents only start a delayed DiscoveryRunnable for device types 1 to 63;
                    // the intent itself never reaches mainFsm.
                    if (type > 0 && type <= 63) {
                        postDelayed(new DiscoveryRunnable(this, info), 600L);
                    }
                }
            }
            return true;
        } else if (eventCode == 536870912) {
            Object data = msg.obj;
            if (data instanceof Command) {
                receivedCommand = (Command) data;
            } else {
                LOG.logError("Invalid WhatOnReadDataPackage message!");
            }
        } else {
            boolean cancelled;
            synchronized (lock) {
                // Messages already queued when requestCancel ran share a bit with the mask and are
                // reported Cancelled here instead of being dispatched.
                cancelled = (pendingCancelMask & msg.what) != 0;
            }
            if (cancelled) {
                notifyCancelled(msg, Printer.ProgressStage.Cancelled);
                return true;
            }
        }
        int result = this.mainFsm.dispatchEvent(msg.what, msg.arg1, msg.obj);
        if (result == 2) {
            // The copy is parked because the Message object is reused once processMessage returns.
            Message copy = ByteUtils.cloneMessage(msg);
            if (copy != null) {
                if (pendingMessages == null) {
                    pendingMessages = new ArrayList<>();
                }
                pendingMessages.add(copy);
            }
        } else if (result == 0 && msg.what == 8388608) {
            Object data = msg.obj;
            if (data instanceof BluetoothSocket) {
                BluetoothUtils.closeSocket((BluetoothSocket) data);
            }
        }
        return true;
    }

    /**
     * Runs on the worker before any message: both state machines start at 16777216, then one
     * receiver listens for adapter state, bond state and pairing requests.
     */
    @Override
    protected final void initWorker() {
        super.initWorker();
        mainFsm = new PrinterHandler(this, "DzPrinter.MainFsm");
        bondFsm = new ResponseHandler(this, "DzPrinter.BondFsm");
        mainFsm.transitionSimple(16777216);
        bondFsm.transitionSimple(16777216);
        stateReceiver = new BluetoothStateReceiver(this);
        IntentFilter broadcastIntentFilter = new IntentFilter();
        broadcastIntentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        broadcastIntentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        broadcastIntentFilter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST);
        BarcodeWriter.registerReceiverSafely(appContext, stateReceiver, broadcastIntentFilter);
    }

    /**
     * Stops bondFsm before mainFsm; clearing appContext makes isRunning false, so later public
     * calls refuse work and listeners are no longer called.
     */
    @Override
    protected final void onWorkFinished() {
        StateMachine bond = bondFsm;
        if (bond != null) {
            bond.transitionSimple(0);
            bondFsm = null;
        }
        StateMachine main = this.mainFsm;
        if (main != null) {
            main.transitionSimple(0);
            this.mainFsm = null;
        }
        BroadcastReceiver receiver = stateReceiver;
        if (receiver != null) {
            BarcodeWriter.unregisterReceiverSafely(appContext, receiver);
            stateReceiver = null;
        }
        Handler messageHandler = visibilityHandler;
        if (messageHandler != null) {
            AppCommon.visibilityHandlers.remove(messageHandler);
        }
        synchronized (lock) {
            state = Printer.ConnectionState.Disconnected;
            appContext = null;
            printerListener = null;
        }
        super.onWorkFinished();
    }

    /**
     * Central handler for mainFsm: stateCode picks the state, and the return value feeds
     * processMessage, where 2 parks the message for replay.
     */
    protected final int handleMainFsm(int stateCode, int event, int arg, Object o) {
        switch (stateCode) {
            case 16777216:
                // In the reset state every request's listener is told Failed first; print,
                // parameter and data requests also get Failed through their own callback and
                // return 4.
                if (o instanceof Request) {
                    Request req = (Request) o;
                    Printer.ProgressListener listener = req.listener;
                    if (listener != null) {
                        listener.onProgress(Printer.ProgressStage.Failed, req.data);
                    }
                }
                // A connect or reconnect here starts a new attempt through applyConnection.
                if (event == 4 || event == 16) {
                    if (o instanceof ConnectRequest) {
                        applyConnection((ConnectRequest) o, event == 16 && arg != 0 ? 1 : 0);
                        break;
                    }
                    return 4;
                }
                if (event == 256) {
                    Printer.PrinterAddress target = currentTarget;
                    if (target != null && o instanceof BitmapRequest) {
                        onPrintProgress(target, ((BitmapRequest) o).data, Printer.CopyStage.Failed, Printer.PrintStatus.Other);
                    }
                    return 4;
                }
                if (event == 1024) {
                    Printer.PrinterAddress target = currentTarget;
                    if (target != null) {
                        onConnectionChanged(target, Printer.ProgressStage.Failed);
                    }
                    return 4;
                }
                if (event == 2048) {
                    if (o instanceof DataRequest) {
                        onTypeEvent((ByteBuilder.ChunkChain) ((DataRequest) o).data, Printer.ProgressStage.Failed);
                    }
                    return 4;
                }
                if (event == 2130706676) {
                    // Replays every parked message so that queued work reaches the states of the
                    // new attempt.
                    resendPendingMessages(65535, true);
                    return 1;
                }
                switch (event) {
                    case 2130706673:
                        // Entering the reset state stops visibility tracking, reports Disconnected
                        // and forgets the target, listeners and retry count.
                        AppCommon.visibilityHandlers.remove(visibilityHandler);
                        setState(Printer.ConnectionState.Disconnected);
                        progressListener = null;
                        this.pendingListener = null;
                        currentTarget = null;
                        retryCount = 0;
                        this.mainFsm.scheduleRetry(10L);
                        break;
                    case 2130706674:
                        this.mainFsm.cancelRetry();
                        break;
                    default:
                        break;
                }
                return 0;
            case 33554432:
                return handleDisconnectedState(event, arg, o);
            case 268435456:
                return handleBondMessage(event, arg, o);
            case 268500992: {
                // 5242880 comes from bondFsm when it finishes; a nonzero arg means the adapter or
                // pairing step succeeded, so the transport-specific connect follows with
                // deviceInfo rebuilt from the shown name.
                if (event != 5242880) {
                    switch (event) {
                        case 2130706673:
                            // BLE needs no pairing: bondFsm is reset with Cancelled and only sent
                            // through its adapter check 33554432, whose target is itself; SPP
                            // pairs first through bondDevice, all under a 65 s limit.
                            if (connectionType == Printer.ConnectionType.BLE) {
                                bondFsm.transitionTo(16777216, 0, Printer.ProgressStage.Cancelled);
                                bondFsm.transitionWithFlag(33554432, 33554432);
                            } else {
                                bondDevice(currentTarget);
                            }
                            this.mainFsm.scheduleTimeout(65000L);
                            break;
                        case 2130706674:
                            this.mainFsm.cancelTimeout();
                            // Pairing is cancelled on exit only when bondRequest still belongs to
                            // the current target.
                            if (isCurrentTargetActive()) {
                                bondFsm.transitionSimple(16777216);
                            }
                            break;
                        case 2130706675:
                            notifyProgress(Printer.ProgressStage.Timeout, currentTarget);
                            this.mainFsm.transitionSimple(33554432);
                            return 1;
                        default:
                            break;
                    }
                    return 0;
                }
                int nextState;
                if (arg != 0) {
                    BluetoothUtils.DeviceInfo info = deviceInfo = new BluetoothUtils.DeviceInfo();
                    BluetoothUtils.parseDeviceTypeWith(currentTarget.shownName, info);
                    if (connectionType == Printer.ConnectionType.BLE) {
                        nextState = 269484032;
                    } else {
                        nextState = 268566528;
                    }
                } else {
                    nextState = 33554432;
                }
                this.mainFsm.transitionSimple(nextState);
                return 1;
            }
            case 268566528:
                return handleSppConnectState(event, o);
            case 269484032:
                return handleBleConnectState(event, o);
            case 270532608:
                // Handles state 270532608, the command handshake: flags 16 switches the start
                // character and compat mode and reads only basic info, extendedCommandsEnabled
                // sends a -128 probe and waits for its reply, and otherwise the start character is
                // switched and the full read follows.
                if (event != 536870912) {
                    switch (event) {
                        case 2130706673:
                            this.mainFsm.scheduleTimeout(6000L);
                            this.mainFsm.scheduleRetry(10L);
                            sentBytes = 0;
                            break;
                        case 2130706674:
                            this.mainFsm.cancelTimeout();
                            this.mainFsm.cancelRetry();
                            break;
                        case 2130706675:
                            this.mainFsm.transitionSimple(16777216);
                            return 1;
                        case 2130706676: {
                            int nextState;
                            if (deviceInfo.flags == 16) {
                                Command.switchStartChar();
                                Command.compatMode = true;
                                nextState = 271581184;
                            } else if (extendedCommandsEnabled) {
                                Command.resetStartChar();
                                Command.compatMode = false;
                                ByteBuilder builder = new ByteBuilder();
                                // After a successful probe write the state waits for the 536870912
                                // carrying the -128 reply; if the write fails the attempt resets
                                // to 16777216.
                                if (builder.appendByte((byte) -128) && writePackage(builder)) {
                                    return 1;
                                }
                                nextState = 16777216;
                            } else {
                                Command.switchStartChar();
                                Command.compatMode = false;
                                nextState = 272629760;
                            }
                            this.mainFsm.transitionSimple(nextState);
                            return 1;
                        }
                        default:
                            break;
                    }
                } else if (receivedCommand.code == -128) {
                    this.mainFsm.transitionSimple(272629760);
                    return 1;
                }
                return 0;
            case 271581184:
                return onReadBasicInfoState(event);
            case 272629760:
                return onReadDeviceInfoState(event);
            // Handles state 273678336, the extended info read with groups 2; a timeout still
            // publishes whatever replies arrived and returns to idle, while the 268435456 from the
            // final 119 reply ends the connect with Success.
            case 273678336: {
                if (event != 268435456) {
                    switch (event) {
                        case 2130706673:
                            this.mainFsm.scheduleTimeout(6000L);
                            this.mainFsm.scheduleRetry(10L);
                            break;
                        case 2130706674:
                            this.mainFsm.cancelTimeout();
                            this.mainFsm.cancelRetry();
                            break;
                        case 2130706675:
                            applyPendingParams();
                            this.mainFsm.transitionSimple(536936448);
                            return 1;
                        case 2130706676:
                            if (!requestPrinterInfo(2)) {
                                this.mainFsm.transitionSimple(536936448);
                            }
                            return 1;
                        default:
                            break;
                    }
                    return 0;
                }
                applyPendingParams();
                notifyProgress(Printer.ProgressStage.Success, currentTarget);
                closeSocketQuietly(536936448);
                return 1;
            }
            // Handles state 536870912: entering reports Connected and registers for visibility
            // changes, leaving closes the link; disconnect or adapter off resets, loss of the
            // current link goes to 33554432 and jobs are parked.
            case 536870912:
                if (event == 4) {
                    return 1;
                }
                // A reconnect while connected restarts from 16777216 and is parked so the reset
                // state replays it.
                if (event == 16) {
                    this.mainFsm.transitionSimple(16777216);
                    return 2;
                }
                if (event == 8 || event == 3145728) {
                    this.mainFsm.transitionSimple(16777216);
                    return 1;
                }
                if (event == 9437184) {
                    if (isCurrentPrinter(o)) {
                        this.mainFsm.transitionSimple(33554432);
                        return 1;
                    }
                    return 0;
                }
                switch (event) {
                    case 2130706673:
                        setState(Printer.ConnectionState.Connected);
                        retryCount = 0;
                        if (notifyEnabled) {
                            AppCommon.addVisibilityHandler(visibilityHandler);
                        }
                        break;
                    case 2130706674:
                        disconnectSocket();
                        break;
                    default:
                        if ((0xff00 & event) == event) {
                            return 2;
                        }
                        break;
                }
                return 0;
            // Handles the idle state 536936448 between jobs.
            case 536936448:
                if (event == 4) {
                    if (o instanceof ConnectRequest) {
                        Request request = (ConnectRequest) o;
                        Printer.PrinterAddress printerAddr = getCurrentTarget();
                        if (printerAddr != null) {
                            // A connect to the current target only re-checks the printer's status
                            // through 537919744, which then reports Connected2; a connect to
                            // another target resets and is parked for replay.
                            if (printerAddr.equals((Printer.PrinterAddress) request.data)) {
                                this.mainFsm.transitionWithFlag(537919744, event);
                                break;
                            }
                            this.mainFsm.transitionSimple(16777216);
                            return 2;
                        }
                    }
                    return 4;
                }
                if (event != 805306368) {
                    if (event != 2130706676) {
                        switch (event) {
                            case 2130706673:
                                setState(Printer.ConnectionState.Connected);
                                this.mainFsm.scheduleRetry(10L);
                                break;
                            case 2130706674:
                                this.mainFsm.cancelRetry();
                                break;
                            default:
                                // Each job goes through the status check 537919744 first, carrying
                                // its event as the flag, and is parked until that state replays
                                // it.
                                if ((0xff00 & event) == event) {
                                    this.mainFsm.transitionWithFlag(537919744, event);
                                    return 2;
                                }
                                break;
                        }
                        return 0;
                    }
                    // Rechecks every second: parked messages are replayed first, and only when
                    // none remain does the visibility test below run.
                    this.mainFsm.scheduleRetry(1000L);
                    if (resendPendingMessages(65535, true) > 0) {
                        return 1;
                    }
                }
                // With visibility tracking on, an app that is no longer visible moves the link to
                // the background state 537001984.
                if (notifyEnabled && AppCommon.getVisibility() != AppCommon.Visibility.Visible) {
                    this.mainFsm.transitionSimple(537001984);
                }
                return 1;
            // Handles state 537001984: entering closes the link and reports Disconnected; a
            // connect, reconnect or job resets the machine, asks for a reconnect and parks the
            // message, and 805306368 with the app visible reconnects without one.
            case 537001984:
                if (event == 4 || event == 16) {
                    this.mainFsm.transitionSimple(16777216);
                    return 2;
                }
                if (event == 9437184) {
                    return 1;
                }
                if (event == 805306368) {
                    if (AppCommon.getVisibility() == AppCommon.Visibility.Visible) {
                        this.mainFsm.transitionSimple(16777216);
                        reconnect();
                    }
                    return 1;
                }
                if (event != 2130706673) {
                    if ((0xff00 & event) == event) {
                        this.mainFsm.transitionSimple(16777216);
                        reconnect();
                        return 2;
                    }
                } else {
                    disconnectSocket();
                    setState(Printer.ConnectionState.Disconnected);
                }
                return 0;
            case 537919744:
                // Handles state 537919744, the status check before a job: lastEvent keeps the flag
                // it was entered with, and a failed status write or no reply within 6 s sends the
                // link to 33554432.
                if (event != 268435456) {
                    switch (event) {
                        case 2130706673:
                            this.mainFsm.lastEvent = arg;
                            if (!sendStatusRequest(false)) {
                                this.mainFsm.transitionSimple(33554432);
                            } else {
                                this.mainFsm.scheduleTimeout(6000L);
                            }
                            break;
                        case 2130706674:
                            this.mainFsm.cancelTimeout();
                            break;
                        case 2130706675:
                            this.mainFsm.transitionSimple(33554432);
                            return 1;
                        default:
                            if ((event & 0xff00) == event) {
                                return 2;
                            }
                            break;
                    }
                    return 0;
                }
                // The reply's 268435456 ends the check: a connect (4) reports Connected2,
                // otherwise the oldest parked message is replayed into the dispatcher 537920000,
                // and with nothing to replay it returns to idle.
                if (this.mainFsm.lastEvent == 4) {
                    setState(Printer.ConnectionState.Connected2);
                } else if (resendPendingMessages(65535, false) > 0) {
                    this.mainFsm.transitionSimple(537920000);
                    return 1;
                }
                this.mainFsm.transitionSimple(536936448);
                return 1;
            // Handles state 537920000, which routes the replayed job to its state within 100 ms:
            // 256 prints, 512 reads params, 1024 writes params and 2048 sends raw data; otherwise
            // it returns to idle.
            case 537920000:
                switch (event) {
                    case 256:
                        this.mainFsm.transitionTo(537985280, arg, o);
                        return 1;
                    case 512:
                        this.mainFsm.transitionTo(539033600, arg, o);
                        return 1;
                    case 1024:
                        this.mainFsm.transitionTo(539099136, arg, o);
                        return 1;
                    case 2048:
                        this.mainFsm.transitionTo(538120448, arg, o);
                        return 1;
                    case 2130706673:
                        this.mainFsm.scheduleTimeout(100L);
                        break;
                    case 2130706674:
                        this.mainFsm.cancelTimeout();
                        break;
                    case 2130706675:
                        this.mainFsm.transitionSimple(536936448);
                        return 1;
                    default:
                        break;
                }
                return 0;
            // Handles state 537985024, whose handler covers cancel, disconnect, link loss, entry
            // and exit for print jobs.
            case 537985024:
                if (event != 2) {
                    if (event == 8 || event == 3145728) {
                        failWithError(Printer.PrintStatus.Cancelled, event);
                        return 1;
                    }
                    if (event == 9437184) {
                        if (isCurrentPrinter(o)) {
                            failWithError(Printer.PrintStatus.Other, event);
                        }
                        return 1;
                    }
                    switch (event) {
                        case 2130706673:
                            setState(Printer.ConnectionState.Printing);
                            acquireWakeLock();
                            if (printerParams.softwareVersion.equals("2.4") || printerParams.softwareVersion.equals("2.5")
                                    || TextUtil.toUpper(printerParams.deviceName).startsWith("")
                                    || printerParams.deviceName.indexOf("-2018") > 0) {
                                failWithError(Printer.PrintStatus.Cancelled, 8);
                            }
                            break;
                        case 2130706674:
                            // Exit reports Failed only to a listener not yet cleared by a final
                            // stage, schedules the wake lock release and clears all job fields.
                            notifyProgress(Printer.ProgressStage.Failed, this.printTarget);
                            releaseWakeLock(false);
                            this.printTarget = null;
                            this.printChain = null;
                            currentChunk = null;
                            copyTotal = 0;
                            break;
                        default:
                            break;
                    }
                } else if ((arg & 0x100) != 0) {
                    failWithError(Printer.PrintStatus.Cancelled, event);
                    return 1;
                }
                return 0;
            // Handles state 537985280, which starts a print job: it encodes the payload into a
            // chunk chain, fixes the copy count and asks for the printer status before anything is
            // sent.
            case 537985280: {
                if (event != 268435456) {
                    switch (event) {
                        case 2130706673:
                            if (o instanceof BitmapRequest) {
                                BitmapRequest request = (BitmapRequest) o;
                                progressListener = request.listener;
                                Object target = this.printTarget = request.data;
                                Bundle params = request.params;
                                notifyProgress(Printer.ProgressStage.Start, target);
                                Printer.PrinterAddress address = currentTarget;
                                onPrintProgress(address, this.printTarget, Printer.CopyStage.Connected, address);
                                Object content = this.printTarget;
                                // A Bitmap is encoded with BitmapPacker using deviceInfo and
                                // printerParams, a PrintRequest goes through PrintConfigurator,
                                // and any other payload leaves no chain, so the job fails with
                                // Other.
                                if (content instanceof Bitmap) {
                                    BitmapPacker encoder = new BitmapPacker(deviceInfo, printerParams);
                                    encoder.build((Bitmap) this.printTarget, params);
                                    this.printChain = encoder.getBuffer();
                                } else if (!(content instanceof PrintRequest)) {
                                    this.printChain = null;
                                } else {
                                    this.printChain = new PrintConfigurator((PrintRequest) content, params).getCommands();
                                }
                                ByteBuilder.ChunkChain chain = this.printChain;
                                if (chain != null && !chain.isEmpty() && (currentChunk = this.printChain.getHead()) != null) {
                                    int copies;
                                    if (params == null) {
                                        copies = 1;
                                    } else {
                                        // PRINT_COPIES defaults to 1, and zero or negative counts
                                        // print once.
                                        copies = params.getInt("PRINT_COPIES", 1);
                                    }
                                    copyTotal = copies;
                                    if (copies <= 0) {
                                        copyTotal = 1;
                                    }
                                    // -1 means copy 1 is pending; the send loop flips it to 1 when
                                    // that copy's first chunk is written.
                                    this.printedCount = -1;
                                    if (sendStatusRequest(false)) {
                                        this.mainFsm.scheduleTimeout(5000L);
                                        break;
                                    }
                                }
                            }
                            failWithError(Printer.PrintStatus.Other, 0);
                            break;
                        case 2130706674:
                            this.mainFsm.cancelTimeout();
                            this.mainFsm.cancelRetry();
                            break;
                        case 2130706675:
                            failWithError(Printer.PrintStatus.Timeout, 0);
                            return 1;
                        case 2130706676:
                            // If a 5 s retry fires while the status is still 30, 33 or 39, the job
                            // fails with the matching reason; with no reply yet, lastStatus is -1
                            // and the job fails with Other.
                            if (!handleErrorCode(lastStatus)) {
                                failWithError(Printer.PrintStatus.Other, 0);
                            }
                            return 1;
                        default:
                            break;
                    }
                    return 0;
                }
                byte status = lastStatus;
                // Statuses 30, 33 and 39 map to VolTooLow, TphTooHot and TphTooCold; they are
                // polled again with a new 5 s timeout and at most one pending 5 s retry, other
                // errors fail the job, and a clean status starts the budget wait 537989632.
                if (status != 30 && status != 33 && status != 39) {
                    if (!handleErrorCode(status)) {
                        this.mainFsm.transitionSimple(537989632);
                    }
                } else if (!sendStatusRequest(false)) {
                    failWithError(Printer.PrintStatus.Other, 0);
                } else {
                    this.mainFsm.scheduleTimeout(5000L);
                    if (!this.mainFsm.hasRetry()) {
                        this.mainFsm.scheduleRetry(5000L);
                    }
                }
                return 1;
            }
            // Handles state 537989376, the print send loop: each pass writes the current chunk
            // while the budget covers it.
            case 537989376:
                switch (event) {
                    case 10485760:
                        // On BLE the loop does not reschedule itself; a nonzero 10485760 continues
                        // it and a zero one fails the job.
                        if (arg != 0) {
                            this.mainFsm.scheduleRetry(0L);
                        } else {
                            failWithError(Printer.PrintStatus.Other, 0);
                        }
                        return 1;
                    case 2130706673:
                    case 2130706676: {
                        ByteBuilder.Chunk chunk = currentChunk;
                        int nextState;
                        if (chunk == null) {
                            nextState = 537993472;
                        } else {
                            // For example, with a budget of 2000 and three 800-byte chunks, two
                            // chunks go out leaving 400, and the third makes the loop wait in
                            // 537989632 for a larger budget.
                            if (sentBytes >= chunk.size()) {
                                int copy = this.printedCount;
                                if (copy < 0) {
                                    int current = this.printedCount = -copy;
                                    onPrintProgress(currentTarget, this.printTarget, Printer.CopyStage.StartCopy, current);
                                }
                                if (!writePackage(currentChunk)) {
                                    failWithError(Printer.PrintStatus.Other, 0);
                                    return 1;
                                }
                                sentBytes -= currentChunk.size();
                                currentChunk = currentChunk.getNext();
                                // SPP continues at once with a zero-delay retry, while BLE waits
                                // for the link's 10485760 before writing the next chunk.
                                if (bleConnection == null) {
                                    this.mainFsm.scheduleRetry(0L);
                                }
                                return 1;
                            }
                            nextState = 537989632;
                        }
                        this.mainFsm.transitionSimple(nextState);
                        return 1;
                    }
                    case 2130706674:
                        this.mainFsm.cancelRetry();
                        break;
                    default:
                        break;
                }
                return 0;
            // Handles state 537989632, the wait for buffer room: entry falls through to the same
            // budget check as 268435456, so a large enough budget returns to the send loop at
            // once; otherwise a status poll runs every 100 ms to 1.3 s with a 5 s limit.
            case 537989632:
                if (event != 268435456) {
                    switch (event) {
                        case 2130706673:
                            break;
                        case 2130706674:
                            this.mainFsm.cancelTimeout();
                            this.mainFsm.cancelRetry();
                            return 0;
                        case 2130706675:
                            failWithError(Printer.PrintStatus.Timeout, 0);
                            return 1;
                        case 2130706676:
                            if (!sendStatusRequest(false)) {
                                failWithError(Printer.PrintStatus.Other, 0);
                            } else {
                                this.mainFsm.scheduleRetry(1300L);
                            }
                            return 1;
                        default:
                            return 0;
                    }
                }
                if (supportsBlePrint()) {
                    // A BLE target with attributeFlags bit 0 ignores the reported budget and takes
                    // 50000 bytes, so chunks up to that size pass without waiting.
                    sentBytes = 50000;
                }
                if (sentBytes >= currentChunk.size()) {
                    this.mainFsm.transitionSimple(537989376);
                } else {
                    this.mainFsm.scheduleRetry(100L);
                    this.mainFsm.scheduleTimeout(5000L);
                }
                return 0;
            // Handles state 537993472: after the last chunk it reports Info and DataEnded, then
            // polls the status until the copy ends.
            case 537993472: {
                if (event != 268435456) {
                    switch (event) {
                        case 2130706673:
                            notifyProgress(Printer.ProgressStage.Info, this.printTarget);
                            onPrintProgress(currentTarget, this.printTarget, Printer.CopyStage.DataEnded, this.printedCount);
                            this.mainFsm.scheduleRetry(100L);
                            this.mainFsm.scheduleTimeout(5000L);
                            break;
                        case 2130706674:
                            this.mainFsm.cancelTimeout();
                            this.mainFsm.cancelRetry();
                            this.mainFsm.cancelWatchdog();
                            break;
                        case 2130706675:
                            failWithError(Printer.PrintStatus.Timeout, 0);
                            return 1;
                        case 2130706676:
                            if (!sendStatusRequest(false)) {
                                failWithError(Printer.PrintStatus.Other, 0);
                            } else {
                                this.mainFsm.scheduleRetry(1300L);
                            }
                            return 1;
                        case 2130706677:
                            // Event 2130706677 finishes as Success if all copies are counted;
                            // otherwise it fails with the reason for lastStatus, or with Other.
                            if (this.printedCount >= copyTotal) {
                                notifyProgress(Printer.ProgressStage.Success, this.printTarget);
                                onPrintProgress(currentTarget, this.printTarget, Printer.CopyStage.Success, this.printedCount);
                                this.mainFsm.transitionSimple(536936448);
                            } else if (!handleErrorCode(lastStatus)) {
                                failWithError(Printer.PrintStatus.Other, 0);
                            }
                            return 1;
                        default:
                            break;
                    }
                    return 0;
                }
                byte status = lastStatus;
                // Statuses 1 and 2 keep polling every 200 ms and stop the 10 s watchdog; 30, 33
                // and 39 keep polling but start that watchdog once; errors fail the job; any other
                // status counts the copy as done.
                if (status != 1 && status != 2) {
                    if (status != 30 && status != 33 && status != 39) {
                        if (!handleErrorCode(status)) {
                            notifyProgress(Printer.ProgressStage.Success, this.printTarget);
                            onPrintProgress(currentTarget, this.printTarget, Printer.CopyStage.Success, this.printedCount);
                            int nextState;
                            if (this.printedCount >= copyTotal) {
                                // After the last copy a parked print (256) is replayed through
                                // 537920000, so queued prints start without a full status check.
                                if (resendPendingMessages(256, false) <= 0) {
                                    this.mainFsm.transitionSimple(536936448);
                                    return 1;
                                }
                                nextState = 537920000;
                            } else {
                                if ((currentChunk = this.printChain.getHead()) == null) {
                                    failWithError(Printer.PrintStatus.Other, 0);
                                    return 1;
                                }
                                // For example, after copy 1 printedCount becomes -2, the chain
                                // restarts at its head, and the send loop flips it to 2 and
                                // reports StartCopy 2.
                                this.printedCount = -(this.printedCount + 1);
                                nextState = 537989632;
                            }
                            this.mainFsm.transitionSimple(nextState);
                        }
                    } else {
                        this.mainFsm.cancelTimeout();
                        this.mainFsm.scheduleRetry(200L);
                        if (!this.mainFsm.hasWatchdog()) {
                            this.mainFsm.scheduleWatchdog(10000L);
                        }
                    }
                } else {
                    this.mainFsm.cancelTimeout();
                    this.mainFsm.scheduleRetry(200L);
                    this.mainFsm.cancelWatchdog();
                }
                return 1;
            }
            // Handles state 538116096, whose handler covers raw data jobs: a cancel with bit 0x800
            // cancels the job and returns to idle, disconnect or adapter off resets, and loss of
            // the link goes to 33554432.
            case 538116096:
                if (event != 2) {
                    if (event == 8 || event == 3145728) {
                        Printer.ProgressStage stage = Printer.ProgressStage.Cancelled;
                        notifyProgress(stage, this.printChain);
                        onTypeEvent(this.printChain, stage);
                        this.mainFsm.transitionSimple(16777216);
                        return 1;
                    }
                    if (event == 9437184) {
                        if (isCurrentPrinter(o)) {
                            Printer.ProgressStage stage = Printer.ProgressStage.Failed;
                            notifyProgress(stage, this.printChain);
                            onTypeEvent(this.printChain, stage);
                        }
                        this.mainFsm.transitionSimple(33554432);
                        return 1;
                    }
                    switch (event) {
                        case 2130706673:
                            setState(Printer.ConnectionState.Working);
                            acquireWakeLock();
                            break;
                        case 2130706674:
                            // Exit reports Failed only to a listener not already cleared,
                            // schedules the wake lock release and drops the chain.
                            notifyProgress(Printer.ProgressStage.Failed, this.printChain);
                            releaseWakeLock(false);
                            this.printChain = null;
                            currentChunk = null;
                            break;
                        default:
                            break;
                    }
                } else if ((0x800 & arg) != 0) {
                    Printer.ProgressStage stage = Printer.ProgressStage.Cancelled;
                    notifyProgress(stage, this.printChain);
                    onTypeEvent(this.printChain, stage);
                    this.mainFsm.transitionSimple(536936448);
                    return 1;
                }
                return 0;
            // Handles state 538120448, the raw data send loop, which follows the same budget rule
            // as the print loop but reports through onTypeEvent.
            case 538120448:
                switch (event) {
                    case 10485760:
                        if (arg != 0) {
                            this.mainFsm.scheduleRetry(0L);
                        } else {
                            Printer.ProgressStage stage = Printer.ProgressStage.Failed;
                            notifyProgress(stage, this.printChain);
                            onTypeEvent(this.printChain, stage);
                            this.mainFsm.transitionSimple(536936448);
                        }
                        return 1;
                    case 2130706673:
                        if (o instanceof DataRequest) {
                            Request caller = (DataRequest) o;
                            // A new DataRequest sets the chain and its listener and starts at the
                            // first chunk.
                            progressListener = caller.listener;
                            currentChunk = (this.printChain = (ByteBuilder.ChunkChain) caller.data).getHead();
                        } else if (o != this.printChain) {
                            // Entered without a request, the job is dropped; back from waiting
                            // for room (538120704) its chain is handed in and goes on at the
                            // chunk that waited.
                            this.printChain = null;
                            currentChunk = null;
                        }
                        if (currentChunk == null) {
                            this.mainFsm.transitionSimple(536936448);
                            break;
                        }
                        this.mainFsm.scheduleRetry(0L);
                        break;
                    case 2130706674:
                        this.mainFsm.cancelRetry();
                        break;
                    case 2130706676: {
                        ByteBuilder.Chunk chunk = currentChunk;
                        int nextState;
                        Printer.ProgressStage stage;
                        if (chunk == null) {
                            notifyProgress(Printer.ProgressStage.Info, this.printChain);
                            // With no chunk left, a BytesListener makes the job wait for the
                            // printer's reply in 538120960; any other listener gets Success at
                            // once.
                            if (!(progressListener instanceof Printer.BytesListener)) {
                                stage = Printer.ProgressStage.Success;
                                notifyProgress(stage, this.printChain);
                                onTypeEvent(this.printChain, stage);
                                this.mainFsm.transitionSimple(536936448);
                                return 1;
                            }
                            nextState = 538120960;
                        } else {
                            if (sentBytes >= chunk.size()) {
                                // Start is reported once, when the head chunk is written.
                                if (currentChunk == this.printChain.getHead()) {
                                    Printer.ProgressStage start = Printer.ProgressStage.Start;
                                    notifyProgress(start, this.printChain);
                                    onTypeEvent(this.printChain, start);
                                }
                                if (writePackage(currentChunk)) {
                                    sentBytes -= currentChunk.size();
                                    currentChunk = currentChunk.getNext();
                                    if (bleConnection == null) {
                                        this.mainFsm.scheduleRetry(0L);
                                    }
                                    return 1;
                                }
                                stage = Printer.ProgressStage.Failed;
                                notifyProgress(stage, this.printChain);
                                onTypeEvent(this.printChain, stage);
                                this.mainFsm.transitionSimple(536936448);
                                return 1;
                            }
                            nextState = 538120704;
                        }
                        this.mainFsm.transitionSimple(nextState);
                        return 1;
                    }
                    default:
                        break;
                }
                return 0;
            // Handles state 538120704, the wait for room during a data job: it sends only a 119
            // request every 1.3 s to refresh the budget, with a 60 s limit.
            case 538120704:
                if (event != 268435456) {
                    switch (event) {
                        case 2130706673:
                            break;
                        case 2130706674:
                            this.mainFsm.cancelTimeout();
                            this.mainFsm.cancelRetry();
                            return 0;
                        case 2130706675: {
                            Printer.ProgressStage stage = Printer.ProgressStage.Timeout;
                            notifyProgress(stage, this.printChain);
                            onTypeEvent(this.printChain, stage);
                            this.mainFsm.transitionSimple(536936448);
                            return 1;
                        }
                        case 2130706676: {
                            ByteBuilder builder = new ByteBuilder();
                            if (!(builder.appendByte((byte) 119) && writePackage(builder))) {
                                Printer.ProgressStage stage = Printer.ProgressStage.Failed;
                                notifyProgress(stage, this.printChain);
                                onTypeEvent(this.printChain, stage);
                                this.mainFsm.transitionSimple(536936448);
                            } else {
                                this.mainFsm.scheduleRetry(1300L);
                            }
                            return 1;
                        }
                        default:
                            return 0;
                    }
                }
                if (supportsBlePrint()) {
                    sentBytes = 50000;
                }
                if (sentBytes >= currentChunk.size()) {
                    // The chain is passed back as the object, so 538120448 keeps currentChunk and
                    // continues at the chunk that waited.
                    this.mainFsm.transitionTo(538120448, 0, this.printChain);
                } else {
                    this.mainFsm.scheduleRetry(100L);
                    this.mainFsm.scheduleTimeout(60000L);
                }
                return 1;
            // Handles state 538120960: the first received command whose code is not -128 goes to
            // the BytesListener as its payload and the job ends in Success; the state gives up
            // after 5 s.
            case 538120960: {
                if (event != 536870912) {
                    switch (event) {
                        case 2130706673:
                            this.mainFsm.scheduleTimeout(5000L);
                            break;
                        case 2130706674:
                            this.mainFsm.cancelTimeout();
                            break;
                        case 2130706675: {
                            Printer.ProgressStage stage = Printer.ProgressStage.Timeout;
                            notifyProgress(stage, this.printChain);
                            onTypeEvent(this.printChain, stage);
                            this.mainFsm.transitionSimple(536936448);
                            return 1;
                        }
                        default:
                            break;
                    }
                    return 0;
                }
                Command command = receivedCommand;
                if (command.code != -128) {
                    Printer.ProgressListener listener = progressListener;
                    if (listener instanceof Printer.BytesListener) {
                        ((Printer.BytesListener) listener).onBytes(command.payload());
                    }
                    Printer.ProgressStage stage = Printer.ProgressStage.Success;
                    notifyProgress(stage, this.printChain);
                    onTypeEvent(this.printChain, stage);
                    this.mainFsm.transitionSimple(536936448);
                }
                return 1;
            }
            case 539033600:
                return handleParamReadState(event, arg);
            // Handles state 539099136, the parameter write: Bundle values become command pairs,
            // and the 268435456 from the trailing 119 reply reports Success and reads the params
            // back in 539033600.
            case 539099136:
                if (event != 2) {
                    if (event == 8 || event == 3145728) {
                        Printer.ProgressStage stage = Printer.ProgressStage.Cancelled;
                        notifyProgress(stage, this.paramBundle);
                        onConnectionChanged(currentTarget, stage);
                        this.mainFsm.transitionSimple(16777216);
                        return 1;
                    }
                    if (event == 9437184) {
                        if (isCurrentPrinter(o)) {
                            Printer.ProgressStage stage = Printer.ProgressStage.Failed;
                            notifyProgress(stage, this.paramBundle);
                            onConnectionChanged(currentTarget, stage);
                        }
                        this.mainFsm.transitionSimple(33554432);
                        return 1;
                    }
                    if (event == 268435456) {
                        Printer.ProgressStage stage = Printer.ProgressStage.Success;
                        notifyProgress(stage, this.paramBundle);
                        onConnectionChanged(currentTarget, stage);
                        this.mainFsm.transitionSimple(539033600);
                        return 1;
                    }
                    switch (event) {
                        case 2130706673:
                            if (o instanceof ParamRequest) {
                                Request request = (ParamRequest) o;
                                progressListener = request.listener;
                                Bundle params = (Bundle) request.data;
                                this.paramBundle = params;
                                ByteBuilder builder = new ByteBuilder();
                                boolean sent = false;
                                // A missing or negative key is left out, so only the settings the
                                // caller gives are written; a failed append stops the build and
                                // nothing is sent.
                                int density = params.getInt("PRINT_DENSITY", -1);
                                if (density < 0 || builder.appendPair((byte) 67, (byte) density)) {
                                    int speed = params.getInt("PRINT_SPEED", -1);
                                    if (speed < 0 || builder.appendPair((byte) 68, (byte) speed)) {
                                        int gapType = params.getInt("GAP_TYPE", -1);
                                        if (gapType < 0 || builder.appendPair((byte) 66, (byte) gapType)) {
                                            int gapLength = params.getInt("GAP_LENGTH_01MM", -1);
                                            if (gapLength < 0) {
                                                gapLength = params.getInt("GAP_LENGTH_PX", -1);
                                                if (gapLength >= 0) {
                                                    // The pixel length is converted with the printer's
                                                    // DPI: for example 16 px at 203 DPI gives 16 * 2540
                                                    // / 203 = 200, with integer truncation.
                                                    gapLength = gapLength * 2540 / printerParams.printerDPI;
                                                }
                                            }
                                            boolean gapWritten = true;
                                            if (gapLength >= 0) {
                                                // Values above 16383 use a three-byte form with 0xC0
                                                // set in the first byte and a cap of 4194303; for
                                                // example 20000 becomes 0xC0 0x4E 0x20.
                                                if (gapLength > 16383) {
                                                    int limited = Math.min(gapLength, 4194303);
                                                    gapWritten = builder.appendData((byte) 69, new byte[]{(byte) (limited >>> 16 | 0xC0), (byte) (limited >>> 8), (byte) limited});
                                                } else {
                                                    gapWritten = builder.appendShort((byte) 69, (short) gapLength, true);
                                                }
                                            }
                                            if (gapWritten) {
                                                int motorMode = params.getInt("MOTOR_MODE", -1);
                                                if (motorMode < 0 || builder.appendPair((byte) 71, (byte) motorMode)) {
                                                    int autoPowerOff = params.getInt("AUTO_POWEROFF", -1);
                                                    if (autoPowerOff < 0 || builder.appendShort((byte) 72, (short) autoPowerOff, true)) {
                                                        int language = params.getInt("LANGUAGE", -1);
                                                        if ((language < 0 || builder.appendPair((byte) 73, (byte) language))
                                                                && (deviceInfo.flags == 16 || builder.appendByte((byte) 79))
                                                                && builder.appendByte((byte) 119)) {
                                                            sent = writePackage(builder);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Nothing written means Failed is reported and the state returns
                                // to idle right away.
                                if (sent) {
                                    setState(Printer.ConnectionState.Working);
                                    acquireWakeLock();
                                    Printer.ProgressStage stage = Printer.ProgressStage.Start;
                                    notifyProgress(stage, this.paramBundle);
                                    onConnectionChanged(currentTarget, stage);
                                    this.mainFsm.scheduleTimeout(5000L);
                                    break;
                                }
                                Printer.ProgressStage stage = Printer.ProgressStage.Failed;
                                notifyProgress(stage, this.paramBundle);
                                onConnectionChanged(currentTarget, stage);
                            }
                            this.mainFsm.transitionSimple(536936448);
                            break;
                        case 2130706674:
                            notifyProgress(Printer.ProgressStage.Failed, this.paramBundle);
                            releaseWakeLock(false);
                            this.mainFsm.cancelTimeout();
                            this.paramBundle = null;
                            break;
                        case 2130706675: {
                            Printer.ProgressStage stage = Printer.ProgressStage.Timeout;
                            notifyProgress(stage, this.paramBundle);
                            onConnectionChanged(currentTarget, stage);
                            this.mainFsm.transitionSimple(536936448);
                            return 1;
                        }
                        default:
                            break;
                    }
                } else {
                    // For a cancel message here, the request's own listener is told Cancelled; bit
                    // 0x400 cancels the running parameter write, and bit 0x800 with a DataRequest
                    // cancels that data job's callback.
                    if (o instanceof Request) {
                        Request request = (Request) o;
                        Printer.ProgressListener listener = request.listener;
                        if (listener != null) {
                            listener.onProgress(Printer.ProgressStage.Cancelled, request.data);
                        }
                    }
                    if ((arg & 0x400) != 0) {
                        Printer.ProgressStage stage = Printer.ProgressStage.Cancelled;
                        notifyProgress(stage, this.paramBundle);
                        onConnectionChanged(currentTarget, stage);
                        return 1;
                    }
                    if ((0x800 & arg) != 0 && o instanceof DataRequest) {
                        onTypeEvent((ByteBuilder.ChunkChain) ((DataRequest) o).data, Printer.ProgressStage.Cancelled);
                        return 1;
                    }
                }
                return 0;
            default:
                return 0;
        }
        // Reached only by the two breaks that leave the outer switch: a connect accepted in
        // 16777216 and a connect to the current target in 536936448.
        return 3;
    }

    public ExtendedPrinter.PrinterParam getPrinterParams() {
        ExtendedPrinter.PrinterParam params;
        synchronized (lock) {
            params = printerParams;
        }
        return params;
    }

    /**
     * Gives a discovery result only for an address whose shown name passes isSupportedName and
     * whose BLE type the platform supports.
     */
    protected final ExtendedPrinter.RssiPrinterAddress findDiscoveredPrinter(String macAddress, Integer rssi) {
        Printer.PrinterAddress address = lookupPrinterAddress(null, macAddress);
        if (address == null) {
            return null;
        }
        if (!BluetoothUtils.isSupportedName(address.shownName)) {
            return null;
        }
        if (address.addressType == Printer.ConnectionType.BLE && !AppCommon.isBleSupported()) {
            return null;
        }
        return new ExtendedPrinter.RssiPrinterAddress(address, address.addressType, rssi);
    }

    /**
     * Decodes one printer reply into printerParamsNext, lastStatus or sentBytes, then posts it as
     * 536870912 so the current state sees it on the worker thread; 119 posts only 268435456 and
     * skips that.
     */
    protected final void onCommandReceived(Command command) {
        Command.Reader reader = command.reader();
        byte code = command.code;
        switch (code) {
            case -128:
                // A -128 reply whose first byte is -127 switches the package start character for
                // all later packages.
                if (reader.readByte() == -127) {
                    Command.switchStartChar();
                    Logger log = LOG;
                    if (log.isVerboseEnabled()) {
                        log.logVerbose("This printer supported command package start char is "
                                + IntValue.formatByteWithPrefix(Command.startChar, true, ByteUtils.ByteFormat.WithOx));
                    }
                }
                break;
            case 82:
                printerParamsNext.setSupportedGapTypes(reader.readValues());
                break;
            case 87:
                printerParamsNext.setSupportedMotorModes(reader.readValues());
                break;
            case 89:
                printerParamsNext.setSupportedLanguages(reader.readValues());
                break;
            case 117:
                printerParamsNext.manufacturer = reader.readText();
                break;
            case -125:
                printerParamsNext.peripheralFlags = reader.readByte() & 0xff;
                break;
            case -124:
                printerParamsNext.hardwareFlags = reader.readInt();
                if (reader.remaining() >= 4) {
                    printerParamsNext.softwareFlags = reader.readInt();
                } else {
                    ExtendedPrinter.PrinterParam params = printerParamsNext;
                    // Without the second word the software flags are derived: hardwareFlags 0x35
                    // gives 0x35 & 0x30 | 1 = 0x31.
                    params.softwareFlags = params.hardwareFlags & 0x30 | 1;
                }
                break;
            case 124:
                printerParamsNext.deviceVersion = reader.readText();
                break;
            case 125:
                parseAddressInfo(command);
                break;
            case 66:
                printerParamsNext.gapType = reader.readByte() & 0xff;
                break;
            case 67:
                printerParamsNext.printDarkness = reader.readByte() & 0xff;
                break;
            case 68:
                printerParamsNext.printSpeed = reader.readByte() & 0xff;
                break;
            case 69:
                printerParamsNext.gapLength = reader.readWord();
                break;
            case 71:
                printerParamsNext.motorMode = reader.readByte() & 0xff;
                break;
            case 72:
                printerParamsNext.autoPowerOffMins = reader.readWord();
                break;
            case 73:
                printerParamsNext.language = reader.readByte() & 0xff;
                break;
            case 112:
                lastStatus = reader.readByte();
                // With flags 16 no 119 follows the status request, so the status reply itself
                // posts 268435456.
                if (deviceInfo.flags == 16) {
                    sendEmptyMessage(268435456);
                }
                break;
            case 113:
                printerParamsNext.printerDPI = reader.readShort();
                // deviceInfo.timeout is kept equal to the DPI on every path that reads it.
                deviceInfo.timeout = printerParamsNext.printerDPI;
                break;
            case 114:
                printerParamsNext.printerWidth = reader.readShort();
                break;
            case 119: {
                // The reply counts 500-byte units, so a word of 4 sets a budget of 2000 bytes.
                sentBytes = (reader.readWord() & 0xffff) * 500;
                Logger log = LOG;
                if (log.isErrorEnabled() && (command.length() >= 2 && command.data[1] != 0
                        || command.length() >= 3 && command.data[2] != 0)) {
                    log.logError("CMD_BUFFER_SIZE with ERROR: " + ByteUtils.toHexString(command.data));
                }
                sendEmptyMessage(268435456);
                return;
            }
            case 120:
                // Replies longer than 10 bytes carry the full info block and post 268435456
                // themselves, which lets groups 0 in requestPrinterInfo finish; short ones set
                // only deviceType.
                if (command.length() > 10) {
                    try {
                        printerParamsNext.deviceType = reader.readByte() & 0xff;
                        reader.readWord();
                        int layout = reader.readByte() & 0xff;
                        // Layout 2 and up has 32-bit attribute flags and the speed and gap-type
                        // counts; older layouts have 16-bit flags and both counts are set to 0.
                        if (layout >= 2) {
                            printerParamsNext.attributeFlags = reader.readInt();
                        } else {
                            printerParamsNext.attributeFlags = reader.readShort();
                        }
                        String charset;
                        if ((printerParamsNext.attributeFlags & 2) != 0) {
                            charset = "";
                        } else {
                            charset = "";
                        }
                        IntValue packed = new IntValue(reader.readInt());
                        BluetoothUtils.DeviceInfo info = deviceInfo;
                        int value = packed.value;
                        // The packed word splits into a 16-bit magic and a sign-extended flags
                        // byte: 0x12340210 gives magic 0x1234 and flags 2.
                        info.magic = (short) (value >>> 16);
                        info.flags = (short) (byte) (value >>> 8);
                        printerParamsNext.manufacturer = reader.readString(charset);
                        printerParamsNext.deviceName = reader.readString(charset);
                        printerParamsNext.deviceAddrType = reader.readByte();
                        printerParamsNext.deviceAddress = TextUtil.macFromBytes(reader.readBytes(6));
                        printerParamsNext.printerDPI = reader.readShort() & 0xffff;
                        BluetoothUtils.DeviceInfo current = deviceInfo;
                        ExtendedPrinter.PrinterParam params = printerParamsNext;
                        current.timeout = params.printerDPI;
                        params.printerWidth = 0xffff & reader.readShort();
                        String hex = IntValue.formatByte(reader.readByte(), true);
                        // The formatted byte text is split after its first character, so a text
                        // "25" becomes "2.5".
                        printerParamsNext.softwareVersion = hex.substring(0, 1) + "." + hex.substring(1);
                        printerParamsNext.deviceVersion = reader.readString(charset);
                        printerParamsNext.darknessCount = reader.readByte() & 0xff;
                        if (layout >= 2) {
                            printerParamsNext.speedCount = reader.readByte() & 0xff;
                            printerParamsNext.gapTypeCount = reader.readByte() & 0xff;
                        } else {
                            ExtendedPrinter.PrinterParam next = printerParamsNext;
                            next.speedCount = 0;
                            next.gapTypeCount = 0;
                        }
                        ExtendedPrinter.PrinterParam next = printerParamsNext;
                        int flags = next.attributeFlags;
                        // For example attributeFlags 0x21 gives 0x500 first, and because 0x20 lies
                        // in 0xf0 the software flags become 0x520 and hardwareFlags gains 0x10.
                        int extended = next.softwareFlags = ((flags & 1) != 0 ? 256 : 0) | 0x400;
                        if ((flags & 0xf0) != 0) {
                            next.softwareFlags = flags & 0xf0 | extended;
                            next.hardwareFlags |= 0x10;
                        }
                        // A DPI below 96 or a width below 16 zeroes magic, the same value a parse
                        // failure leaves, so the reply is rejected as a failed parse.
                        if (next.printerDPI < 96 || next.printerWidth < 16) {
                            deviceInfo.magic = 0;
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                        deviceInfo.magic = 0;
                    }
                    sendEmptyMessage(268435456);
                    break;
                }
                printerParamsNext.deviceType = reader.readByte() & 0xff;
                break;
            case 121: {
                // Each 121 reply advances infoStep, so replies in request order fill deviceName,
                // then seriesName, then devIntName; a fourth is ignored.
                byte step = infoStep;
                if (step == 1) {
                    printerParamsNext.deviceName = reader.readText();
                    infoStep++;
                } else if (step == 2) {
                    printerParamsNext.seriesName = reader.readText();
                    ExtendedPrinter.PrinterParam params = printerParamsNext;
                    params.seriesName = TextUtil.nullToEmpty(params.seriesName);
                    infoStep++;
                } else if (step == 3) {
                    printerParamsNext.devIntName = reader.readText();
                    ExtendedPrinter.PrinterParam params = printerParamsNext;
                    params.devIntName = TextUtil.nullToEmpty(params.devIntName);
                    infoStep++;
                }
                break;
            }
            case 122: {
                String hex = IntValue.formatByte(reader.readByte(), true);
                printerParamsNext.softwareVersion = hex.substring(0, 1) + "." + hex.substring(1);
                break;
            }
            default:
                break;
        }
        sendMessageObj(536870912, command);
    }

    /**
     * BOND_NONE goes to both machines, bonding and bonded only to bondFsm, and the 10000 value
     * becomes 7340032; an adapter event is raised only when a machine handled the change.
     */
    protected final void onBondStateChanged(BluetoothDevice device, int bondState) {
        if (bondState != 10000) {
            switch (bondState) {
                case BluetoothDevice.BOND_NONE: {
                    // mainFsm is dispatched first and on its own, so the || below cannot skip it.
                    boolean mainHandled = mainFsm.dispatchEvent(6291456, 0, device) != 0;
                    if (bondFsm.dispatchEvent(6291456, 0, device) != 0 || mainHandled) {
                        onProgressInfo(Printer.AdapterEvent.DeviceUnbonded, lookupPrinterAddress(device.getName(), BluetoothUtils.getAddressSafe(device)));
                        return;
                    }
                    break;
                }
                case BluetoothDevice.BOND_BONDING:
                    if (bondFsm.dispatchEvent(4194304, 0, device) != 0) {
                        onProgressInfo(Printer.AdapterEvent.DeviceBonding, lookupPrinterAddress(device.getName(), BluetoothUtils.getAddressSafe(device)));
                        return;
                    }
                    break;
                case BluetoothDevice.BOND_BONDED:
                    if (bondFsm.dispatchEvent(5242880, 0, device) != 0) {
                        onProgressInfo(Printer.AdapterEvent.DeviceBonded, lookupPrinterAddress(device.getName(), BluetoothUtils.getAddressSafe(device)));
                        return;
                    }
                    break;
                default:
                    break;
            }
        } else {
            bondFsm.dispatchEvent(7340032, 0, device);
        }
    }

    /**
     * Only needs a stored reconnectTarget, not a live link; the job waits in the queue and
     * connected states handle it through the status check.
     */
    public boolean printBitmap(Bitmap bitmap, Bundle params, Printer.ProgressListener listener) {
        if (bitmap == null) {
            return false;
        }
        synchronized (lock) {
            if (!isRunning()) {
                return false;
            }
            if (reconnectTarget == null) {
                return false;
            }
        }
        return sendMessageObj(256, new BitmapRequest(bitmap, params, listener));
    }

    /**
     * Queues one print message per bitmap and stops at the first refusal, leaving the pages
     * already queued in place.
     */
    public boolean printPages(BitmapSource pages, Bundle params, Printer.ProgressListener listener) {
        if (pages == null) {
            return false;
        }
        synchronized (lock) {
            if (!isRunning()) {
                return false;
            }
            if (reconnectTarget == null) {
                return false;
            }
        }
        List<Bitmap> bitmaps = pages.getBitmaps();
        if (bitmaps != null && bitmaps.size() > 0) {
            for (Bitmap bitmap : bitmaps) {
                if (!printBitmap(bitmap, params, listener)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public boolean sendData(ByteBuilder.ChunkChain chain, Printer.ProgressListener listener) {
        if (chain != null && chain.chunkCount() > 0) {
            return sendMessageObj(2048, new DataRequest(chain, listener));
        }
        return false;
    }

    /**
     * The listener is one-shot: Start and Info keep it, while any other stage is delivered once
     * and then clears it.
     */
    protected final void notifyProgress(Printer.ProgressStage stage, Object data) {
        Printer.ProgressListener listener = progressListener;
        if (listener != null) {
            listener.onProgress(stage, data);
            switch (stage) {
                case Start:
                case Info:
                    break;
                default:
                    progressListener = null;
                    break;
            }
        }
    }

    /**
     * A negative timeout waits without limit; otherwise it polls at most every 100 ms, so a 250 ms
     * wait checks after about 100, 100 and 50 ms before returning false.
     */
    public boolean waitForState(Printer.ConnectionState expected, long timeoutMillis) {
        long deadline = timeoutMillis;
        if (deadline >= 0L) {
            deadline += SystemClock.uptimeMillis();
        }
        while (expected != getState()) {
            long wait = 100L;
            if (deadline >= 0L) {
                long remaining = deadline - SystemClock.uptimeMillis();
                if (remaining < 0L) {
                    return false;
                }
                if (remaining == 0L) {
                    wait = 1L;
                } else if (remaining <= 100L) {
                    wait = remaining;
                }
            }
            semaphore.tryAcquire(wait);
        }
        return true;
    }

    /**
     * Only the current reader can close the link; a reader already replaced is ignored.
     */
    protected final void onReaderClosed(PackageSocketReader reader) {
        if (isLinkReady(reader)) {
            disconnectSocket();
        }
    }

    protected final void onReaderPackage(PackageSocketReader reader, Command command) {
        if (isLinkReady(reader)) {
            onCommandReceived(command);
        }
    }

    /**
     * With now set the lock is released at once; otherwise releaseTask is reposted to run 15 s
     * later, replacing any earlier posting, and acquireWakeLock removes it again if a new job
     * starts.
     */
    protected final void releaseWakeLock(boolean now) {
        synchronized (lock) {
            if (wakeLock != null) {
                Runnable task = releaseTask;
                if (task != null) {
                    removeCallback(task);
                }
                if (now) {
                    wakeLock.release();
                    wakeLock = null;
                    releaseTask = null;
                } else {
                    if (releaseTask == null) {
                        releaseTask = new AdapterEnableTask(this);
                    }
                    postDelayed(releaseTask, 15000L);
                }
            }
        }
    }

    /**
     * Waits up to 4.5 s for Connected when a connect is under way or a stored address exists; a
     * Disconnected state with no device or reconnect address fails at once, and any other state
     * counts as success.
     */
    public boolean connectAndWait(Printer.PrinterAddress address) {
        if (!connectToPrinter(address)) {
            return false;
        }
        switch (getState()) {
            case Disconnected:
                if (TextUtils.isEmpty(getNfcInfo().deviceAddress) && reconnectTarget == null) {
                    return false;
                }
                // fall through: wait for the connection like a pending one
            case Connecting:
                if (!waitForState(Printer.ConnectionState.Connected, 4500L)) {
                    return false;
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Sends the first parsed block of a firmware asset only when its hardware value equals the
     * printer's hardwareFlags.
     */
    public boolean sendDataPackage(String data, Printer.ProgressListener listener) {
        if (!isRunning()) {
            return false;
        }
        FirmwareParser parser = new FirmwareParser();
        if (parser.parseAsset(null, data) != FirmwareParser.ParseResult.Success) {
            return false;
        }
        if (getNfcInfo().hardwareFlags != parser.hardware) {
            return false;
        }
        return sendData(parser.blocks.get(0), listener);
    }

    @Override
    public Printer.PrinterNfcInfo getNfcInfo() {
        ExtendedPrinter.PrinterParam params = getPrinterParams();
        return new Printer.PrinterNfcInfo(params.deviceType, params.deviceName, params.deviceVersion, params.softwareVersion,
                params.deviceAddress, params.deviceAddrType, params.printerDPI, params.printerWidth, params.manufacturer,
                params.seriesName, params.devIntName, params.peripheralFlags, params.hardwareFlags, params.softwareFlags);
    }

    @Override
    public void disconnect() {
        if (!isRunning()) {
            return;
        }
        LOG.logVerbose("DzPrinter.disconnect()");
        // 65300 is 0xFF14, which cancels connect (4), reconnect (16) and every job bit in 0xff00
        // before the disconnect message 8 is queued.
        requestCancel(65300);
        sendEmptyMessage(8);
    }

    /**
     * Same waiting rules as connectAndWait, started through reconnect instead of a new connect.
     */
    public boolean reconnectAndWait() {
        if (!reconnect()) {
            return false;
        }
        switch (getState()) {
            case Disconnected:
                if (TextUtils.isEmpty(getNfcInfo().deviceAddress) && reconnectTarget == null) {
                    return false;
                }
                // fall through: wait for the connection like a pending one
            case Connecting:
                if (!waitForState(Printer.ConnectionState.Connected, 4500L)) {
                    return false;
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void onDeviceEvent(Printer.PrinterAddress address, Printer.ProgressStage stage) {
        Logger log = LOG;
        if (log.isInfoEnabled()) {
            switch (stage) {
                case Failed:
                case Timeout:
                    log.logWarnFormat("onBondProgress(%s, %s)", address, stage);
                    break;
                default:
                    log.logInfoFormat("onBondProgress(%s, %s)", address, stage);
                    break;
            }
        }
        Printer.PrinterListener listener = getListener();
        if (listener != null && listener instanceof ExtendedPrinter.ExtendedListener) {
            ((ExtendedPrinter.ExtendedListener) listener).onDeviceEvent(address, stage);
        }
    }

    /**
     * Handles bondFsm: 16777216 is idle, 33554432 makes sure the adapter is on before the state
     * kept in lastEvent, 50331648 pairs one device and 134217728 runs discovery.
     */
    protected final int handleBondFsm(int stateCode, int event, int arg, Object o) {
        if (stateCode == 16777216) {
            switch (event) {
                case 65536:
                    if (o instanceof BluetoothPrinter.BondRequest) {
                        // A bond request goes through the adapter check first, with pairing
                        // 50331648 as its target.
                        bondRequest = (BluetoothPrinter.BondRequest) o;
                        bondFsm.transitionWithFlag(33554432, 50331648);
                        return 1;
                    }
                    return 4;
                case 131072:
                    // A discovery request stores its flags and listener and goes through the
                    // adapter check with discovery 134217728 as the target.
                    connectFlags = arg;
                    pendingListener = (Printer.ProgressListener) o;
                    bondFsm.transitionWithFlag(33554432, 134217728);
                    return 1;
                case 2130706673:
                    bondRequest = null;
                    bondFsm.scheduleRetry(10L);
                    break;
                case 2130706674:
                    bondFsm.cancelRetry();
                    break;
                case 2130706676:
                    // 983040 is 0xF0000, so the oldest parked bond or discovery message is
                    // replayed once the machine is idle again.
                    resendPendingMessages(983040, false);
                    return 1;
                default:
                    break;
            }
            return 0;
        }
        if (stateCode == 33554432) {
            // Cancels and bond-range events are handled for the target state; when the target is
            // this state itself, a cancel ends with Cancelled.
            if (event == 2) {
                StateMachine fsm = bondFsm;
                int target = fsm.lastEvent;
                if (33554432 == target) {
                    fsm.transitionTo(16777216, 0, Printer.ProgressStage.Cancelled);
                    return 1;
                }
                return handleBondFsm(target, event, arg, o);
            }
            // 2097152 arrives when the adapter has switched on, which releases the wait for the
            // target state.
            if (event == 2097152) {
                StateMachine fsm = bondFsm;
                int target = fsm.lastEvent;
                if (33554432 == target) {
                    fsm.transitionTo(16777216, 1, Printer.ProgressStage.Success);
                } else {
                    fsm.transitionSimple(target);
                }
                return 1;
            }
            switch (event) {
                case 2130706673: {
                    StateMachine fsm = bondFsm;
                    fsm.lastEvent = arg;
                    fsm.scheduleRetry(10L);
                    break;
                }
                case 2130706674:
                    bondFsm.cancelTimeout();
                    bondFsm.cancelRetry();
                    // Leaving with a stage either reports it to mainFsm as 5242880, when this
                    // check was the whole job, or runs the target state's exit handling so the
                    // result is reported the same way.
                    if (o instanceof Printer.ProgressStage) {
                        int target = bondFsm.lastEvent;
                        if (33554432 == target) {
                            this.mainFsm.sendEvent(5242880, arg, o);
                            break;
                        }
                        handleBondFsm(target, 2130706674, arg, o);
                    }
                    break;
                case 2130706675:
                    bondFsm.transitionTo(16777216, 0, Printer.ProgressStage.Timeout);
                    return 1;
                case 2130706676: {
                    BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
                    if (defaultAdapter != null) {
                        BluetoothUtils.cancelDiscovery();
                        // An adapter already on moves straight to the target; otherwise enable()
                        // is tried and the adapter gets 15 s to report on, and a refused enable
                        // fails the job.
                        if (defaultAdapter.isEnabled()) {
                            StateMachine fsm = bondFsm;
                            int target = fsm.lastEvent;
                            if (33554432 == target) {
                                fsm.transitionTo(16777216, 1, Printer.ProgressStage.Success2);
                                return 1;
                            }
                            fsm.transitionSimple(target);
                            return 1;
                        }
                        if (defaultAdapter.enable()) {
                            bondFsm.scheduleTimeout(15000L);
                            return 1;
                        }
                    }
                    bondFsm.transitionTo(16777216, 0, Printer.ProgressStage.Failed);
                    return 1;
                }
                default:
                    if ((event & 0xf0000) == event) {
                        StateMachine fsm = bondFsm;
                        int target = fsm.lastEvent;
                        if (33554432 == target) {
                            fsm.transitionTo(16777216, 0, Printer.ProgressStage.Cancelled);
                            return 1;
                        }
                        return handleBondFsm(target, event, arg, o);
                    }
                    break;
            }
            return 0;
        }
        if (stateCode == 50331648) {
            if (event == 2) {
                if ((0x10000 & arg) == 0) {
                    return 0;
                }
                bondFsm.transitionTo(16777216, 0, Printer.ProgressStage.Cancelled);
                return 1;
            }
            if (event == 65536) {
                if (o instanceof BluetoothPrinter.BondRequest) {
                    // A second request for the same device is absorbed, while one for another
                    // device cancels this pairing and is parked to run next.
                    if (((BluetoothPrinter.BondRequest) o).address.equals(bondRequest.address)) {
                        return 1;
                    }
                    bondFsm.transitionTo(16777216, 0, Printer.ProgressStage.Cancelled);
                    return 2;
                }
                return 4;
            }
            if (event == 1048576) {
                return 1;
            }
            if (event == 3145728) {
                bondFsm.transitionTo(16777216, 0, Printer.ProgressStage.Cancelled);
                return 1;
            }
            if (event == 4194304) {
                if (!(o instanceof BluetoothDevice)) {
                    return 0;
                }
                BluetoothDevice device = (BluetoothDevice) o;
                // Events for other devices return 0 so they are not counted as handled.
                if (!bondRequest.address.matchesName(device.getAddress())) {
                    return 0;
                }
                return 1;
            }
            if (event == 5242880) {
                if (o instanceof BluetoothDevice) {
                    BluetoothDevice device = (BluetoothDevice) o;
                    if (bondRequest.address.matchesName(device.getAddress())) {
                        // Success is posted 100 ms later through SuccessNotifier instead of being
                        // reported inline.
                        postDelayed(new SuccessNotifier(this), 100L);
                        return 1;
                    }
                }
                return 0;
            }
            if (event == 6291456) {
                if (o instanceof BluetoothDevice) {
                    BluetoothDevice device = (BluetoothDevice) o;
                    if (bondRequest.address.matchesName(device.getAddress())) {
                        bondFsm.transitionTo(16777216, 0, Printer.ProgressStage.Failed);
                        return 1;
                    }
                }
                return 0;
            }
            if (event == 7340032) {
                if (o instanceof BluetoothDevice) {
                    BluetoothDevice device = (BluetoothDevice) o;
                    if (bondRequest.address.matchesName(device.getAddress())) {
                        postDelayed(new DeviceBondTask(this, device), 100L);
                        return 1;
                    }
                }
                return 0;
            }
            switch (event) {
                case 2130706673:
                    bondFsm.scheduleRetry(10L);
                    return 0;
                case 2130706674:
                    bondFsm.cancelTimeout();
                    bondFsm.cancelRetry();
                    if (o instanceof Printer.ProgressStage) {
                        Printer.ProgressStage stage = (Printer.ProgressStage) o;
                        // Every exit with a stage reports to the bond listener and to mainFsm,
                        // where the 5242880 arg tells 268500992 whether to connect.
                        onDeviceEvent(bondRequest.address, stage);
                        this.mainFsm.sendEvent(5242880, arg, o);
                    }
                    return 0;
                case 2130706675:
                    bondFsm.transitionTo(16777216, 0, Printer.ProgressStage.Timeout);
                    return 1;
                case 2130706676: {
                    BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
                    if (defaultAdapter != null) {
                        BluetoothDevice device = BluetoothUtils.getDevice(defaultAdapter, bondRequest.address.macAddress);
                        if (device != null) {
                            // A device already bonded succeeds at once and one still bonding gets
                            // 60 s; otherwise the stored PIN is set and createBond starts pairing
                            // under the same limit.
                            int bondState = device.getBondState();
                            if (bondState == BluetoothDevice.BOND_BONDING) {
                                bondFsm.scheduleTimeout(60000L);
                                return 1;
                            }
                            if (bondState == BluetoothDevice.BOND_BONDED) {
                                bondFsm.transitionTo(16777216, 1, Printer.ProgressStage.Success2);
                                return 1;
                            }
                            if (!TextUtils.isEmpty(bondRequest.pin)) {
                                BluetoothUtils.setPinString(device, bondRequest.pin);
                            }
                            if (BluetoothUtils.createBond(device)) {
                                onDeviceEvent(bondRequest.address, Printer.ProgressStage.Start);
                                bondFsm.scheduleTimeout(60000L);
                                return 1;
                            }
                        }
                    }
                    bondFsm.transitionTo(16777216, 0, Printer.ProgressStage.Failed);
                    return 1;
                }
                default:
                    if ((event & 0xf0000) == event) {
                        bondFsm.transitionTo(16777216, 0, Printer.ProgressStage.Cancelled);
                        return 2;
                    }
                    return 0;
            }
        }
        if (stateCode != 134217728) {
            return 0;
        }
        if (event == 2) {
            if ((0x60000 & arg) == 0) {
                return 0;
            }
            bondFsm.transitionTo(16777216, 0, Printer.ProgressStage.Cancelled);
            return 1;
        }
        if (event == 131072) {
            return 1;
        }
        if (event == 3145728) {
            bondFsm.transitionTo(16777216, 0, Printer.ProgressStage.Cancelled);
            return 1;
        }
        // The first 1073741824 moves discovery from its start step into the alternating cycle;
        // later ones change nothing.
        if (event == 1073741824) {
            StateMachine fsm = bondFsm;
            if (fsm.lastEvent == 0) {
                fsm.lastEvent = 1;
                fsm.scheduleRetry(1L);
            }
            return 1;
        }
        switch (event) {
            case 2130706673: {
                // The listener handed in with the request becomes progressListener here, so
                // discovery progress reaches it through notifyProgress.
                progressListener = pendingListener;
                pendingListener = null;
                StateMachine fsm = bondFsm;
                fsm.lastEvent = 0;
                fsm.scheduleRetry(10L);
                return 0;
            }
            case 2130706674:
                bondFsm.cancelTimeout();
                bondFsm.cancelRetry();
                progressListener = null;
                // Both kinds are stopped on exit because the cycle may leave either running.
                stopDiscovery(true);
                stopDiscovery(false);
                if (o instanceof Printer.ProgressStage) {
                    Printer.ProgressStage stage = (Printer.ProgressStage) o;
                    onProgressUpdate(stage, null);
                    notifyProgress(stage, null);
                }
                return 0;
            case 2130706675:
                bondFsm.transitionTo(16777216, 0, Printer.ProgressStage.Timeout);
                return 1;
            case 2130706676: {
                // discovery alternates between BLE scans and classic discovery
                int step = bondFsm.lastEvent;
                // Step 0 starts the first kind under a 60 s limit; steps 1 to 4 then loop: stop
                // BLE, 50 ms, classic for 5 s, stop classic, 50 ms, BLE for 2 s, and back to step
                // 1 until the limit ends it.
                if (step == 0) {
                    if (startDiscovery((connectFlags & 3) != 1)) {
                        Printer.ProgressStage stage = Printer.ProgressStage.Start;
                        onProgressUpdate(stage, null);
                        notifyProgress(stage, null);
                        bondFsm.scheduleTimeout(60000L);
                    } else {
                        bondFsm.transitionTo(16777216, 0, Printer.ProgressStage.Failed);
                    }
                } else if (step == 1) {
                    stopDiscovery(true);
                    StateMachine fsm = bondFsm;
                    fsm.lastEvent = 2;
                    fsm.scheduleRetry(50L);
                } else if (step == 2) {
                    startDiscovery(false);
                    StateMachine fsm = bondFsm;
                    fsm.lastEvent = 3;
                    fsm.scheduleRetry(5000L);
                } else if (step == 3) {
                    stopDiscovery(false);
                    StateMachine fsm = bondFsm;
                    fsm.lastEvent = 4;
                    fsm.scheduleRetry(50L);
                } else if (step == 4) {
                    startDiscovery(true);
                    StateMachine fsm = bondFsm;
                    fsm.lastEvent = 1;
                    fsm.scheduleRetry(2000L);
                }
                return 1;
            }
            default:
                if ((event & 0xf0000) == event) {
                    bondFsm.transitionTo(16777216, 0, Printer.ProgressStage.Cancelled);
                    return 2;
                }
                return 0;
        }
    }

    @Override
    public boolean initialize(Context context, Printer.PrinterListener listener) {
        // A null context falls back to the application context, and fails only when that is also
        // missing.
        if (context == null) {
            context = AppCommon.getAppContext();
            if (context == null) {
                return false;
            }
        }
        if (permissionPending && context instanceof BaseActivity) {
            permissionPending = false;
            PermissionRequester.onRequestPermissionsResult((BaseActivity) context,
                    new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION"},
                    new int[]{PrinterResourceIds.storagePermissionRequestCode, PrinterResourceIds.locationPermissionRequestCode}, null);
        }
        synchronized (lock) {
            appContext = context.getApplicationContext();
            // Passing this as the listener stores null, so the forwarding callbacks cannot call
            // back into this object.
            printerListener = listener == this ? null : listener;
        }
        // A second call only updates context and listener on the running worker.
        if (isRunning()) {
            return true;
        }
        if (!startThread(8)) {
            LOG.logError("DzPrinter.init() start thread failed!");
            // Cleanup runs here because the worker never started and so would not run it itself.
            onWorkFinished();
            return false;
        }
        LOG.logVerbose("DzPrinter.init() success.");
        return sendEmptyMessage(1);
    }

    /**
     * Routes to bondFsm only events in the bond range 0xF0000; a cancel also drops parked messages
     * in its mask and reaches bondFsm only when the mask has bond bits.
     */
    protected final int dispatchBondEvent(int event, int arg, Object o) {
        if (event != 2) {
            if ((event & 0xf0000) == event) {
                bondFsm.dispatchEvent(event, arg, o);
            }
        } else {
            cancelMessages(arg, Printer.ProgressStage.Cancelled);
            if ((arg & 0xf0000) != 0) {
                bondFsm.dispatchEvent(event, arg, o);
            }
        }
        return 0;
    }

    @Override
    public void onParamsRequested(Printer.PrinterAddress address, ExtendedPrinter.PrinterParam newParams, ExtendedPrinter.PrinterParam oldParams) {
        Logger log = LOG;
        if (log.isInfoEnabled()) {
            log.logInfoFormat("onPrinterParamChanged(%s, %s, %s)", address, oldParams, newParams);
        }
        Printer.PrinterListener listener = getListener();
        if (listener != null && listener instanceof ExtendedPrinter.ExtendedListener) {
            ((ExtendedPrinter.ExtendedListener) listener).onParamsRequested(address, newParams, oldParams);
        }
    }

    @Override
    public void onTypeEvent(ByteBuilder.ChunkChain chain, Printer.ProgressStage stage) {
        Logger log = LOG;
        if (log.isInfoEnabled()) {
            switch (stage) {
                case Failed:
                case Timeout:
                    log.logWarnFormat("onSendDataProgress(%d, %s)", chain.chunkCount(), stage);
                    break;
                default:
                    log.logInfoFormat("onSendDataProgress(%d, %s)", chain.chunkCount(), stage);
                    break;
            }
        }
        Printer.PrinterListener listener = getListener();
        if (listener != null && listener instanceof ExtendedPrinter.ExtendedListener) {
            ((ExtendedPrinter.ExtendedListener) listener).onTypeEvent(chain, stage);
        }
    }

    @Override
    public void onConnectionChanged(Printer.PrinterAddress address, Printer.ProgressStage stage) {
        Logger log = LOG;
        if (log.isInfoEnabled()) {
            switch (stage) {
                case Failed:
                case Timeout:
                    log.logWarnFormat("onSetParamProgress(%s, %s)", address, stage);
                    break;
                default:
                    log.logInfoFormat("onSetParamProgress(%s, %s)", address, stage);
                    break;
            }
        }
        Printer.PrinterListener listener = getListener();
        if (listener != null && listener instanceof ExtendedPrinter.ExtendedListener) {
            ((ExtendedPrinter.ExtendedListener) listener).onConnectionChanged(address, stage);
        }
    }

    @Override
    public void onProgressUpdate(Printer.ProgressStage stage, Object data) {
        Logger log = LOG;
        if (log.isInfoEnabled()) {
            log.logInfoFormat("onDeviceDiscovery(%s, %s)", stage, data);
        }
        Printer.PrinterListener listener = getListener();
        if (listener != null && listener instanceof ExtendedPrinter.ExtendedListener) {
            ((ExtendedPrinter.ExtendedListener) listener).onProgressUpdate(stage, data);
        }
    }

    @Override
    public Printer.ConnectionState getState() {
        Printer.ConnectionState current;
        synchronized (lock) {
            current = state;
        }
        return current;
    }

    public boolean bondWithPin(String macAddress, String pin) {
        if (TextUtils.isEmpty(macAddress)) {
            return false;
        }
        if (!isRunning()) {
            return false;
        }
        return sendMessageObj(65536, new BondRequest(macAddress, pin));
    }

    @Override
    public void onPrintProgress(Printer.PrinterAddress address, Object target, Printer.CopyStage stage, Object detail) {
        Logger log = LOG;
        if (log.isInfoEnabled()) {
            if (stage == Printer.CopyStage.Failed) {
                log.logWarnFormat("onPrintProgress(%s, %s, %s, %s)", address, target, stage, detail);
            } else {
                log.logInfoFormat("onPrintProgress(%s, %s, %s, %s)", address, target, stage, detail);
            }
        }
        Printer.PrinterListener listener = getListener();
        if (listener != null) {
            listener.onPrintProgress(address, target, stage, detail);
        }
    }

    @Override
    public void onPrinterDiscovery(Printer.PrinterAddress address, Printer.PrinterNfcInfo info) {
        Logger log = LOG;
        if (log.isInfoEnabled()) {
            log.logInfoFormat("onPrinterDiscovery(%s, %s)", address, info);
        }
        Printer.PrinterListener listener = getListener();
        if (listener != null) {
            listener.onPrinterDiscovery(address, info);
        }
    }

    @Override
    public void onProgressInfo(Printer.AdapterEvent info, Object data) {
        Logger log = LOG;
        if (log.isInfoEnabled()) {
            log.logInfoFormat("onProgressInfo(%s, %s)", info, data);
        }
        Printer.PrinterListener listener = getListener();
        if (listener != null) {
            listener.onProgressInfo(info, data);
        }
    }

    @Override
    public void onStateChange(Printer.PrinterAddress address, Printer.ConnectionState newState) {
        Logger log = LOG;
        if (log.isInfoEnabled()) {
            log.logInfoFormat("onStateChange(%s, %s)", address, newState);
        }
        // Signalled before the listener runs, so waitForState callers wake even when the listener
        // is slow or missing.
        semaphore.signal();
        Printer.PrinterListener listener = getListener();
        if (listener != null) {
            listener.onStateChange(address, newState);
        }
    }

    @Override
    public final boolean isRunning() {
        boolean ready;
        synchronized (lock) {
            ready = appContext != null && handler != null;
        }
        return ready;
    }

    @Override
    public void quit() {
        synchronized (lock) {
            printerListener = null;
        }
        synchronized (BluetoothPrinter.class) {
            if (this == instance) {
                instance = null;
            }
        }
        if (isRunning()) {
            removeAllMessages();
            synchronized (lock) {
                pendingCancelMask = (pendingCancelMask | 0xfffff) & ~8;
            }
            // Released at once instead of after the usual 15 s.
            releaseWakeLock(true);
            sendEmptyMessage(8);
            LOG.logVerbose("DzPrinter.quit() ...");
        }
        super.quit();
    }

    /**
     * Each adapter change goes to both machines; main is dispatched separately so the || cannot
     * skip it, and the event is raised with whether either machine handled it.
     */
    protected final void onAdapterStateChanged(int adapterState) {
        switch (adapterState) {
            case BluetoothAdapter.STATE_TURNING_ON: {
                boolean mainHandled = mainFsm.dispatchEventOnly(1048576) != 0;
                boolean handled = bondFsm.dispatchEventOnly(1048576) != 0 || mainHandled;
                onProgressInfo(Printer.AdapterEvent.AdapterEnabling, handled);
                break;
            }
            case BluetoothAdapter.STATE_ON: {
                boolean mainHandled = mainFsm.dispatchEventOnly(2097152) != 0;
                boolean handled = bondFsm.dispatchEventOnly(2097152) != 0 || mainHandled;
                onProgressInfo(Printer.AdapterEvent.AdapterEnabled, handled);
                return;
            }
            case BluetoothAdapter.STATE_TURNING_OFF: {
                boolean mainHandled = mainFsm.dispatchEventOnly(3145728) != 0;
                boolean handled = bondFsm.dispatchEventOnly(3145728) != 0 || mainHandled;
                onProgressInfo(Printer.AdapterEvent.AdapterDisabled, handled);
                break;
            }
            default:
                break;
        }
    }

    /**
     * The mask is kept in pendingCancelMask until processMessage folds it into the cancel message,
     * so messages queued before that message are dropped.
     */
    public void requestCancel(int mask) {
        synchronized (lock) {
            if (!isRunning()) {
                return;
            }
            synchronized (lock) {
                pendingCancelMask |= mask;
            }
            sendCommand(2, mask);
        }
    }

    /**
     * Params are rebuilt unless a reconnect target exists and the new address matches the current
     * params' device, so reconnecting to one printer keeps its known settings.
     */
    public boolean connectWithListener(Printer.PrinterAddress address, Printer.ProgressListener listener) {
        if (!isRunning()) {
            return false;
        }
        Request request = createConnectRequest(address, listener);
        if (request == null) {
            return false;
        }
        Printer.PrinterAddress resolved = (Printer.PrinterAddress) request.data;
        synchronized (lock) {
            if (reconnectTarget == null || !resolved.matchesName(printerParams.deviceAddress)) {
                printerParams = ParamFactory.createParams(resolved);
            }
            // Becomes the address for later reconnects and the gate for printBitmap and
            // printPages.
            reconnectTarget = resolved;
        }
        Logger log = LOG;
        if (log.isVerboseEnabled()) {
            log.logVerbose("DzPrinter.connect(" + resolved + ")");
        }
        return sendMessageObj(4, request);
    }

    public static boolean isExtendedCommandsEnabled() {
        return extendedCommandsEnabled;
    }

    protected static void initialize() {}

    protected static int getDefaultFlags() {
        return 0;
    }

    private static boolean isBleAvailable() {
        if (AppCommon.isBleSupported()) {
            return true;
        }
        return false;
    }

    private Printer.PrinterAddress lookupPrinterAddress(String name, String macAddress) {
        // Lookups default to SPP when no held address matches.
        return findPrinterAddress(name, macAddress, Printer.ConnectionType.SPP);
    }

    protected final Printer.PrinterAddress getPrinterAddress(String macAddress) {
        return lookupPrinterAddress(null, macAddress);
    }

    protected final void onReaderError(PackageSocketReader reader, String message) {
        isLinkReady(reader);
    }

    @Override
    public boolean connectToAddress(String macAddress) {
        return connectWithProgress(macAddress, null);
    }

    @Override
    public void cancel() {
        // 256 is the print bit, so this cancels queued and running print jobs only.
        requestCancel(256);
    }

    @Override
    public boolean connectToPrinter(Printer.PrinterAddress address) {
        return connectWithListener(address, null);
    }

    @Override
    public boolean printPage(BitmapSource pages, Bundle params) {
        return printPages(pages, params, null);
    }

    public boolean connectAddressAndWait(String macAddress) {
        return connectAndWait(BluetoothUtils.findDeviceInfo(macAddress));
    }

    public boolean bondDevice(Printer.PrinterAddress address) {
        // Passes no PIN, so BondRequest derives one from the device name.
        return bondWithPin(address.macAddress, null);
    }

    @Override
    public boolean reconnect() {
        return startReconnect(false, null);
    }

    @Override
    public boolean isConnected() {
        // Compares getCode() values rather than the enum constants themselves.
        return getState().getCode() == Printer.ConnectionState.Connected.getCode();
    }

    @Override
    public boolean isPrinterAddress(String deviceName) {
        return BluetoothUtils.isSupportedName(deviceName);
    }

    public boolean connectWithProgress(String macAddress, Printer.ProgressListener listener) {
        return connectWithListener(BluetoothUtils.findDeviceInfo(macAddress), listener);
    }

    /**
     * Common payload of queued requests: the job data and the one-shot listener that
     * notifyProgress and the cancel paths report to.
     */
    public static class Request {
        public final Object data;
        public final Printer.ProgressListener listener;

        protected Request(Object data, Printer.ProgressListener listener) {
            this.data = data;
            this.listener = listener;
        }
    }

    public static final class DataRequest extends BluetoothPrinter.Request {
        public DataRequest(ByteBuilder.ChunkChain chain, Printer.ProgressListener listener) {
            super(chain, listener);
        }
    }

    public static final class ParamRequest extends BluetoothPrinter.Request {
        protected ParamRequest() {
            super(null, null);
        }
    }

    /**
     * Pairing request; the public form wraps a bare MAC as an SPP address.
     */
    public final class BondRequest {
        public final Printer.PrinterAddress address;
        public final String pin;

        public BondRequest(String macAddress, String pin) {
            this(new Printer.PrinterAddress(macAddress, Printer.ConnectionType.SPP), pin);
        }

        private BondRequest(Printer.PrinterAddress address, String pin) {
            // An empty PIN is taken from parseDeviceTypeWith on the shown name.
            if (TextUtils.isEmpty(pin)) {
                BluetoothUtils.DeviceInfo info = new BluetoothUtils.DeviceInfo();
                BluetoothUtils.parseDeviceTypeWith(address.shownName, info);
                pin = info.pin;
            }
            this.address = address;
            this.pin = pin;
        }
    }

    public static final class BitmapRequest extends BluetoothPrinter.Request {
        public final Bundle params;

        public BitmapRequest(Bitmap bitmap, Bundle params, Printer.ProgressListener listener) {
            super(bitmap, listener);
            this.params = params;
        }
    }

    /**
     * Carries the transport that createConnectRequest resolved, which applyConnection stores as
     * connectionType.
     */
    public static final class ConnectRequest extends BluetoothPrinter.Request {
        public final Printer.ConnectionType connectionType;

        protected ConnectRequest(Printer.ConnectionType connectionType, Printer.PrinterAddress address, Printer.ProgressListener listener) {
            super(address, listener);
            this.connectionType = connectionType;
        }
    }
}
