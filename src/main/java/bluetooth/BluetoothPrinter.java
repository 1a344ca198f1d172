/*
 * Drives a Bluetooth LE printer connection as a state machine. connect() posts ConnectTask to a
 * worker thread. Once the link is up, the states start service discovery, choose a
 * write-without-response characteristic with notifications, write every descriptor of the
 * collected characteristics, and step down through MTU sizes. A ResponseForwarder is then
 * installed to turn received bytes into onMessage and onResponse calls. write() sends a buffer in
 * packetSize segments, one per write callback, and one more buffer may wait behind it.
 * GattCallback filters callbacks by isCurrentGatt and reposts them as tasks that dispatch numbered
 * events; disconnect() clears the shared gatt fields under the object lock.
 */
package bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.dothantech.common.AppContext;

import app.printer.Printer;
import app.support.ByteUtils;
import app.support.IntValue;
import app.support.Logger;
import app.support.StateMachine;
import app.support.TextUtil;
import app.thread.WorkerThread;
import bluetooth.printer.command.Command;

public abstract class BluetoothPrinter extends StateMachine {
    public static final Logger logger = Logger.getLogger("Printer.BluetoothBLE");
    /**
     * Standard Client Characteristic Configuration descriptor UUID; handleDescriptors puts these
     * descriptors ahead of all others.
     */
    private static final UUID CLIENT_CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805F9B34FB");
    /**
     * MTU values requested largest first; handleMtu starts at index 0 or 1 and moves one step down
     * after each failed request or event 2130706675.
     */
    private static final int[] MTU_SIZES = new int[]{153, 63, 23};
    protected final Context context;
    protected BluetoothDevice device;
    protected BluetoothGatt gatt;
    /**
     * Largest number of bytes per writeCharacteristic call. ConnectFinishTask resets it to 20 on
     * each new connection, and it also scales the wait between segments.
     */
    protected int packetSize = 20;
    /**
     * Set when state 536870912 receives 2130706673 and cleared on 2130706674, both under the
     * object lock; write() and setFlowControl() refuse to work while it is null.
     */
    private PackageReader protocolHandler;
    /**
     * Given to each new protocol handler as its byte source; set before connecting.
     */
    private PackageReader.ByteSource responseSource;
    /**
     * Target of every outgoing write. In the fallback selection this is the write-without-response
     * characteristic, which need not notify; notifications are enabled on a different
     * characteristic.
     */
    private BluetoothGattCharacteristic notifyCharacteristic;
    /**
     * Notify-capable characteristics whose descriptors are written during setup; the write target
     * comes first when it can notify.
     */
    private List<BluetoothGattCharacteristic> characteristics;
    /**
     * Descriptors still to write, consumed from the front; built on entry to 271581184 and set to
     * null on leaving it.
     */
    private List<BluetoothGattDescriptor> descriptors;
    /**
     * Current outgoing buffer; while it is non-null, write() puts new data in the pending slot
     * instead of starting a write.
     */
    private byte[] writeBuffer;
    /**
     * Index of the next byte to send and the count still unsent; each accepted segment adds its
     * size to the offset and subtracts it from the remainder.
     */
    private int writeOffset;
    private int writeRemaining;
    /**
     * One write queued behind the current one; handleWriting swaps it in when the current buffer
     * runs out, and a second queued request is refused.
     */
    private byte[] pendingBuffer;
    private int pendingOffset;
    private int pendingLength;
    /**
     * Index into MTU_SIZES while the MTU is negotiated.
     */
    private int counter;

    /**
     * Falls back to the application context when none is given and starts in state 16777216, where
     * disconnect() does nothing because gatt is still null.
     */
    public BluetoothPrinter(Context context) {
        super("DzPrinter.BluetoothBLE");
        this.context = context == null ? AppContext.getContext() : context;
        transitionSimple(16777216);
    }

    /**
     * Returns a service's characteristics, or null when the service is skipped or has none.
     * UUID.toString() gives lower-case hex, so the string is upper-cased before the suffix match.
     * Services built on the Bluetooth base UUID (0000xxxx-0000-1000-8000-00805F9B34FB, the form of
     * standard services) are skipped. So is any service whose slice taken by TextUtil.getMiddle
     * equals "FFC0".
     */
    private static List<BluetoothGattCharacteristic> getUsableCharacteristics(BluetoothGattService service) {
        String uuidStr = TextUtil.toUpper(service.getUuid().toString());
        if (uuidStr.startsWith("0000") && uuidStr.endsWith("-0000-1000-8000-00805F9B34FB"))
            return null;
        if ("FFC0".equals(TextUtil.getMiddle(uuidStr, 4, 8)))
            return null;
        if (uuidStr.length() <= 4) {
            if (uuidStr.compareTo("1800") >= 0 && uuidStr.compareTo("2AFF") <= 0)
                return null;
            if ("FFC0".equals(uuidStr))
                return null;
        }
        List<BluetoothGattCharacteristic> chars = service.getCharacteristics();
        if (chars != null && chars.size() > 0) return chars;
        return null;
    }

    /**
     * Handles state 536870912. On 2130706673 it builds a fresh ResponseForwarder reading from
     * responseSource and reports Connected. On 2130706674 it drops the handler, after which
     * write() and setFlowControl() fail. Event 258 carries received bytes and is the only event
     * this method claims, by returning 1.
     */
    private int dispatchProtocol(int what, Object obj) {
        switch (what) {
            case 258:
                protocolHandler.feed((byte[]) obj);
                return 1;
            case 2130706673:
                synchronized (this) {
                    protocolHandler = new ResponseForwarder(this);
                    protocolHandler.setReader(responseSource);
                }
                onConnectionState(device, Printer.ConnectionState.Connected);
                break;
            case 2130706674:
                synchronized (this) {
                    protocolHandler = null;
                }
                break;
        }
        return 0;
    }

    /**
     * Picks notifyCharacteristic as the write target and fills characteristics with the
     * notify-capable ones from usable services. Returns false when there are no services, no gatt,
     * or nothing qualifies.
     */
    private boolean selectNotifyCharacteristic(List<BluetoothGattService> services) {
        if (services == null || services.size() <= 0) return false;

        if (gatt == null) return false;

        // First pass: a characteristic that both notifies and accepts write-without-response,
        // taken only if enabling its notifications succeeds; a refusing or throwing candidate is
        // skipped. The inner break leaves only the inner loop, so the check at the top of the
        // outer loop ends the scan.
        for (BluetoothGattService service : services) {
            if (notifyCharacteristic != null) break;
            List<BluetoothGattCharacteristic> chars = getUsableCharacteristics(service);
            if (chars != null) {
                for (BluetoothGattCharacteristic c : chars) {
                    if ((c.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0
                            && (c.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0) {
                        try {
                            if (gatt.setCharacteristicNotification(c, true)) {
                                notifyCharacteristic = c;
                                break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        // Fallback pass, reached only when the first pass found nothing. Within one service, the
        // first write-without-response characteristic becomes the target once notifications are
        // enabled on any notify characteristic of that same service.
        for (BluetoothGattService service : services) {
            if (notifyCharacteristic != null) break;
            List<BluetoothGattCharacteristic> chars = getUsableCharacteristics(service);
            if (chars != null) {
                BluetoothGattCharacteristic writeChar = null;
                for (BluetoothGattCharacteristic c : chars) {
                    if ((c.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0) {
                        writeChar = c;
                        break;
                    }
                }
                if (writeChar != null) {
                    for (BluetoothGattCharacteristic c : chars) {
                        if ((c.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                            try {
                                if (gatt.setCharacteristicNotification(c, true)) {
                                    // The write characteristic is stored, not the notify
                                    // characteristic just enabled.
                                    notifyCharacteristic = writeChar;
                                    break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }

        if (notifyCharacteristic == null) return false;

        // The write target leads the list if it notifies; every other notify characteristic
        // follows, and the identity check keeps the target from being added twice.
        characteristics = new ArrayList<>();
        if ((notifyCharacteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
            characteristics.add(notifyCharacteristic);
        }
        for (BluetoothGattService service : services) {
            List<BluetoothGattCharacteristic> chars = getUsableCharacteristics(service);
            if (chars != null) {
                for (BluetoothGattCharacteristic c : chars) {
                    if (c != notifyCharacteristic && (c.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                        characteristics.add(c);
                    }
                }
            }
        }
        return !characteristics.isEmpty();
    }

    /**
     * State 269484032. 2130706673 arms a 10 s timer, and 2130706675 returns to 16777216. Event 1
     * from ConnectionStateTask with STATE_CONNECTED asks for high connection priority, ignoring
     * any failure, and then starts service discovery. If discovery is refused or throws, the
     * machine goes to 16777216; other connection states are consumed without action.
     */
    private int handleConnecting(int what, int arg) {
        switch (what) {
            case 2130706673:
                scheduleTimeout(10000L);
                break;
            case 2130706674:
                cancelTimeout();
                break;
            case 2130706675:
                transitionSimple(16777216);
                return 1;
            case 1:
                if (arg == BluetoothProfile.STATE_CONNECTED) {
                    try {
                        gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                    try {
                        if (gatt.discoverServices()) {
                            transitionSimple(270532608);
                            return 1;
                        }
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                    transitionSimple(16777216);
                }
                return 1;
        }
        return 0;
    }

    /**
     * State 270532608 reports Connected2 and arms a 10 s timer. Event 2 from
     * ServicesDiscoveredTask moves on to descriptor setup in 271581184 only if discovery succeeded
     * and selectNotifyCharacteristic found a target. A failed status, no match, an exception or
     * event 2130706675 all lead to 16777216.
     */
    private int handleDiscovering(int what, int arg) {
        switch (what) {
            case 2130706673:
                onConnectionState(device, Printer.ConnectionState.Connected2);
                scheduleTimeout(10000L);
                break;
            case 2130706674:
                cancelTimeout();
                break;
            case 2130706675:
                transitionSimple(16777216);
                return 1;
            case 2:
                try {
                    if (arg == BluetoothGatt.GATT_SUCCESS && selectNotifyCharacteristic(gatt.getServices())) {
                        transitionSimple(271581184);
                        return 1;
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                transitionSimple(16777216);
                return 1;
        }
        return 0;
    }

    /**
     * State 537920512 polls signal strength: 2130706673 arms a 10 ms timer, and each 2130706675
     * starts a read, waiting for event 5 or retrying after 3 s if the read was refused. Each event
     * 5 arms the next read 300 ms later, whatever its status, so polling goes on until event 514
     * with 0 moves to 537919744.
     */
    private int handleRssi(int what, int arg, Object obj) {
        switch (what) {
            case 2130706673:
                scheduleTimeout(10L);
                break;
            case 2130706674:
                cancelTimeout();
                break;
            case 2130706675:
                try {
                    if (gatt.readRemoteRssi()) {
                        return 1;
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                scheduleTimeout(3000L);
                return 1;
            case 514:
                if (arg == 0) {
                    transitionSimple(537919744);
                }
                break;
            case 5:
                if (arg == BluetoothGatt.GATT_SUCCESS && obj instanceof Integer) {
                    int rssi = (Integer) obj;
                    // Only negative readings from a successful read reach onRssi.
                    if (rssi < 0) {
                        onRssi(rssi);
                    }
                }
                scheduleTimeout(300L);
                return 1;
        }
        return 0;
    }

    /**
     * State 271581184 writes ENABLE_NOTIFICATION_VALUE to each collected descriptor, one at a
     * time, with every descriptor getting that value, not only the client configuration ones.
     */
    private int handleDescriptors(int what) {
        switch (what) {
            case 2130706673: {
                // Client configuration descriptors come first in characteristic order, then all
                // others. Example: A with [cA, xA] and B with [cB], where cA and cB are
                // configuration descriptors, gives cA, cB, xA.
                List<BluetoothGattDescriptor> others = new ArrayList<>();
                descriptors = new ArrayList<>();
                for (BluetoothGattCharacteristic c : characteristics) {
                    List<BluetoothGattDescriptor> ds = c.getDescriptors();
                    BluetoothGattDescriptor d = c.getDescriptor(CLIENT_CONFIG_UUID);
                    if (d != null) {
                        descriptors.add(d);
                        others.addAll(ds);
                        others.remove(d);
                    } else {
                        others.addAll(ds);
                    }
                }
                descriptors.addAll(others);
                // The 3 s timer bounds setup, and the 10 ms retry starts the first write.
                scheduleTimeout(3000L);
                scheduleRetry(10L);
                return 0;
            }
            case 2130706674:
                descriptors = null;
                cancelTimeout();
                cancelRetry();
                return 0;
            case 2130706675:
                transitionSimple(16777216);
                return 1;
            case 3:
            case 2130706676:
                // Enable the next descriptor, or go on to the MTU request when all are done.
                if (descriptors != null && !descriptors.isEmpty()) {
                    // The descriptor is removed before it is written, so a refused or throwing
                    // write skips it and the 10 ms retry tries the next one. The status carried by
                    // event 3 is not checked, so a failed write also advances the queue.
                    BluetoothGattDescriptor d = descriptors.get(0);
                    descriptors.remove(0);
                    try {
                        if (d.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                            boolean written = gatt.writeDescriptor(d);
                            if (written) {
                                scheduleTimeout(3000L);
                                return 1;
                            }
                        }
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                    scheduleRetry(10L);
                } else {
                    transitionSimple(272629760);
                }
                return 1;
        }
        return 0;
    }

    /**
     * State 272629760 requests an MTU from MTU_SIZES and falls back to smaller sizes.
     */
    private int handleMtu(int what, int arg) {
        switch (what) {
            case 2130706673: {
                // Starts at 153 only on API 23 or later and when the manufacturer does not match
                // the named one ignoring case; otherwise it starts at 63.
                boolean largeMtu = Build.VERSION.SDK_INT >= 23 && !TextUtil.equalsIgnoreCaseNullSafe(Build.MANUFACTURER, "LeMobile");
                // counter is the index into MTU_SIZES
                counter = largeMtu ? 0 : 1;
                scheduleRetry(1L);
                return 0;
            }
            case 2130706676:
                try {
                    // A refused or throwing request skips the remaining sizes and goes straight to
                    // 537919744.
                    if (gatt.requestMtu(MTU_SIZES[counter])) {
                        scheduleTimeout(3000L);
                        return 1;
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                transitionSimple(537919744);
                return 1;
            case 2130706674:
                cancelTimeout();
                cancelRetry();
                return 0;
            case 2130706675:
            case 4:
                // Success on event 4 ends negotiation. Otherwise counter is incremented, which
                // happens only then because || short-circuits, and the next size is tried after 1
                // ms; 2130706675 counts as a failure. Example from index 0: 153, 63 and 23 all
                // fail, counter reaches 3, and the machine moves on anyway.
                if ((what == 4 && arg == BluetoothGatt.GATT_SUCCESS) || ++counter >= MTU_SIZES.length) {
                    transitionSimple(537919744);
                } else {
                    scheduleRetry(1L);
                }
                return 1;
        }
        return 0;
    }

    /**
     * Reads under the same lock that dispatchProtocol uses to set and clear the handler.
     */
    private boolean isProtocolReady() {
        synchronized (this) {
            return null != protocolHandler;
        }
    }

    /**
     * Clears writeBuffer so the next write() starts directly, reports the result to the subclass
     * and moves to 537919744; pendingBuffer is left as it is here.
     */
    private void onWriteFinished(boolean success) {
        writeBuffer = null;
        if (success) {
            logger.logInfo("BluetoothBLE.writeFinished() success.");
        } else {
            logger.logWarn("BluetoothBLE.writeFinished() failed.");
        }
        onWriteResult(success);
        transitionSimple(537919744);
    }

    /**
     * State 538968320 sends one segment per 2130706675; entry arms a 0 ms timer so the first
     * segment goes out at once.
     */
    private int handleWriting(int what) {
        switch (what) {
            case 2130706673:
                scheduleTimeout(0L);
                break;
            case 2130706674:
                cancelTimeout();
                break;
            case 2130706675: {
                // Once the buffer is exhausted, a queued pending buffer becomes current and goes
                // out after a 1 ms timer; with nothing queued, the write ends successfully.
                if (writeRemaining <= 0) {
                    if (pendingBuffer != null) {
                        writeBuffer = pendingBuffer;
                        writeOffset = pendingOffset;
                        writeRemaining = pendingLength;
                        pendingBuffer = null;
                        if (logger.isInfoEnabled()) {
                            logger.logInfo("BluetoothBLE.write(" + writeRemaining + ") for pending data");
                        }
                        scheduleTimeout(1L);
                    } else {
                        onWriteFinished(true);
                    }
                } else {
                    try {
                        // The segment is the smaller of remaining and packetSize. Example: 45
                        // bytes at packetSize 20 go out as 20, 20 and 5 over three visits. The
                        // copy is clamped to the buffer length, while the offset and remainder
                        // still move by the full segment.
                        int segment = Math.min(writeRemaining, packetSize);
                        byte[] src = writeBuffer;
                        int ofs = writeOffset;
                        int end = ofs + segment;
                        byte[] tmp = null;
                        if (src != null && ofs >= 0 && end >= 0 && ofs < end && ofs < src.length) {
                            if (end > src.length) end = src.length;
                            tmp = new byte[end - ofs];
                            ByteUtils.copyRange(tmp, 0, src, ofs, end);
                        }
                        if (logger.isDebugEnabled()) {
                            logger.logDebug("mBluetoothGatt.writeCharacteristic() count = " + segment);
                        }
                        // Segments are written without response; after an accepted write, state
                        // 538968576 controls when the next segment is sent.
                        notifyCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                        if (notifyCharacteristic.setValue(tmp) && gatt.writeCharacteristic(notifyCharacteristic)) {
                            writeOffset += segment;
                            writeRemaining -= segment;
                            transitionSimple(538968576);
                            return 1;
                        }
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                    // Any refusal or exception fails the whole write, including segments already
                    // sent.
                    onWriteFinished(false);
                }
                return 1;
            }
        }
        return 0;
    }

    /**
     * Detaches the current gatt under the lock first, so isCurrentGatt rejects its late callbacks.
     * The gatt is then closed on the worker thread by CloseGattTask, which returns the machine to
     * 16777216 and reports Disconnected. With no gatt, the method does nothing, so the
     * disconnect() call made in state 16777216 posts no second close.
     */
    public final void disconnect() {
        BluetoothGatt g = gatt;
        if (null != g) {
            BluetoothDevice d = device;
            synchronized (this) {
                device = null;
                gatt = null;
                notifyCharacteristic = null;
                characteristics = null;
            }
            WorkerThread.getHandler().post(new CloseGattTask(this, g, d));
        }
    }

    /**
     * Identity check under the lock. It is made when a callback arrives and again when the posted
     * task runs, because disconnect() may happen in between.
     */
    protected final boolean isCurrentGatt(BluetoothGatt g) {
        synchronized (this) {
            return g == gatt;
        }
    }

    protected abstract void onMessage(String msg);

    protected abstract void onResponse(Command command);

    protected abstract void onRssi(int rssi);

    /**
     * Needs a live protocol handler. While a write is in progress, the data takes the single
     * pending slot and a second pending request is refused. Otherwise the buffer becomes current
     * and event 513 is dispatched, which state 537919488 turns into 538968320. If dispatchEvent
     * returns 0, the buffer is cleared and false is returned.
     */
    public final boolean write(byte[] value, int offset, int count) {
        // Data is taken starting at the given offset.
        if (null == value || count <= 0 || count > value.length) return false;
        if (!isProtocolReady()) return false;

        if (writeBuffer != null) {
            if (pendingBuffer != null) return false;
            pendingBuffer = value;
            pendingOffset = offset;
            pendingLength = count;
            if (logger.isInfoEnabled()) {
                logger.logInfo("BluetoothBLE.write(" + count + ") is pending successfully");
            }
            return true;
        }

        writeBuffer = value;
        writeOffset = offset;
        writeRemaining = count;

        if (0 == dispatchEvent(513, 0, null)) {
            writeBuffer = null;
            return false;
        }

        if (logger.isInfoEnabled()) {
            logger.logInfo("BluetoothBLE.write(" + count + ") is submitted successfully");
        }
        return true;
    }

    protected abstract void onWriteResult(boolean success);

    /**
     * Refuses an empty address or disabled Bluetooth and drops any previous link. It then enters
     * 269484032, whose 10 s timer covers ConnectTask's connectGatt call and the wait for the link.
     * An invalid address makes getRemoteDevice throw, which is caught and gives false.
     */
    public final boolean connect(String address) {
        if (TextUtils.isEmpty(address)) return false;
        if (!AppContext.isBluetoothEnabled()) return false;

        ensureHandler();
        disconnect();

        try {
            BluetoothDevice dev = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
            if (null == dev) return false;
            transitionSimple(269484032);
            WorkerThread.getHandler().post(new ConnectTask(this, dev));
            return true;
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return false;
    }

    /**
     * Dispatches event 514 with 1 or 0: in 537919488 a 1 starts RSSI polling in 537920512, and in
     * 537920512 a 0 returns to 537919744. Returns whether dispatchEvent reported it handled.
     */
    public final boolean setFlowControl(boolean enable) {
        if (!isProtocolReady()) return false;
        return dispatchEvent(514, enable ? 1 : 0, null) != 0;
    }

    protected abstract void onConnectionState(BluetoothDevice device, Printer.ConnectionState state);

    public final void setCallback(PackageReader.ByteSource source) {
        responseSource = source;
    }

    /**
     * Changes the reader of the current handler only; a handler built on a later connection takes
     * responseSource again.
     */
    public final void registerListener(PackageReader.ByteSource reader) {
        protocolHandler.setReader(reader);
    }

    /**
     * Routes each state number to its handler. State 16777216 calls disconnect() on 2130706673.
     * State 268435456 reports Connecting, keeps a 10 s idle timer, and returns to 16777216 on
     * 2130706678.
     */
    @Override
    public final int onStateEvent(int state, int event, int intArg, Object objArg) {
        switch (state) {
            case 16777216:
                if (event == 2130706673) {
                    disconnect();
                }
                return 0;
            case 268435456:
                switch (event) {
                    case 2130706673:
                        onConnectionState(device, Printer.ConnectionState.Connecting);
                        scheduleIdle(10000L);
                        break;
                    case 2130706674:
                        cancelIdle();
                        break;
                    case 2130706678:
                        transitionSimple(16777216);
                        return 1;
                }
                return 0;
            case 269484032:
                return handleConnecting(event, intArg);
            case 270532608:
                return handleDiscovering(event, intArg);
            case 271581184:
                return handleDescriptors(event);
            case 272629760:
                return handleMtu(event, intArg);
            case 536870912:
                return dispatchProtocol(event, objArg);
            // State 537919488: event 513 from write() starts sending, and 514 with a nonzero
            // argument starts RSSI polling; 514 is consumed either way.
            case 537919488:
                switch (event) {
                    case 513:
                        transitionSimple(538968320);
                        return 1;
                    case 514:
                        if (intArg != 0) {
                            transitionSimple(537920512);
                        }
                        return 1;
                }
                return 0;
            case 537920512:
                return handleRssi(event, intArg, objArg);
            // State 538968064 bounds a whole write with an idle timer of 3 ms per remaining byte
            // plus 3 s (100 bytes give 3300 ms). Event 2130706678 fails the write, and event 257
            // with a non-success status fails it at once.
            case 538968064:
                switch (event) {
                    case 257:
                        if (writeBuffer != null && intArg != BluetoothGatt.GATT_SUCCESS) {
                            onWriteFinished(false);
                        }
                        return 1;
                    case 2130706673:
                        if (logger.isDebugEnabled()) {
                            // When at least two bytes remain, the debug line shows the buffer's
                            // second byte from the offset as the command.
                            logger.logDebug("mBluetoothGatt.writeCharacteristic() start " + writeRemaining +
                                    (writeRemaining >= 2 ? (", command " + IntValue.formatByte(writeBuffer[writeOffset + 1], false)) : ""));
                        }
                        scheduleIdle(writeRemaining * 3 + 3000);
                        break;
                    case 2130706674:
                        if (logger.isDebugEnabled()) {
                            logger.logDebug("mBluetoothGatt.writeCharacteristic() finished.");
                        }
                        // Both buffers are cleared on leaving, so a pending write queued behind
                        // the current one is dropped with it.
                        pendingBuffer = null;
                        writeBuffer = null;
                        cancelIdle();
                        break;
                    case 2130706678:
                        onWriteFinished(false);
                        return 1;
                }
                return 0;
            case 538968320:
                return handleWriting(event);
            // State 538968576 waits between segments for up to 3 ms per packet byte plus 2 s (2060
            // ms at packetSize 20). A successful event 257 cuts the wait to 4 ms, or 2 ms for
            // packets over 20 bytes, and then 2130706675 returns to 538968320 for the next
            // segment.
            case 538968576:
                switch (event) {
                    case 2130706673:
                        scheduleTimeout(packetSize * 3 + 2000);
                        break;
                    case 2130706674:
                        cancelTimeout();
                        break;
                    case 2130706675:
                        transitionSimple(538968320);
                        return 1;
                    case 257:
                        if (writeBuffer != null && intArg == BluetoothGatt.GATT_SUCCESS) {
                            scheduleTimeout(packetSize <= 20 ? 4L : 2L);
                        }
                        break;
                }
                return 0;
        }
        return 0;
    }

    /**
     * Receives the Bluetooth stack's callbacks, ignores those whose gatt is no longer current, and
     * reposts the rest with postToHandler as tasks that dispatch numbered events.
     */
    public final class GattCallback extends BluetoothGattCallback {
        /**
         * Lets the task classes reach the outer printer.
         */
        final BluetoothPrinter printer = BluetoothPrinter.this;

        protected GattCallback() {
        }

        @Override
        public final void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c) {
            super.onCharacteristicChanged(g, c);
            if (BluetoothPrinter.this.isCurrentGatt(g)) {
                byte[] value = c.getValue();
                // Empty notifications are dropped; the value is posted together with its gatt.
                if (value != null && value.length > 0) {
                    if (logger.isVerboseEnabled()) {
                        logger.logVerbose("MyBluetoothGattCallback.onCharacteristicChanged(" + g.getDevice() + ", " + value.length + ")");
                    }
                    postToHandler(new GattWriteTask(this, g, value));
                }
            }
        }

        @Override
        public final void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            super.onCharacteristicWrite(g, c, status);
            if (BluetoothPrinter.this.isCurrentGatt(g)) {
                if (logger.isVerboseEnabled()) {
                    logger.logVerbose("MyBluetoothGattCallback.onCharacteristicWrite(" + g.getDevice() + ", " + status + ")");
                }
                postToHandler(new GattStateTask(this, g, status));
            }
        }

        @Override
        public final void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            super.onConnectionStateChange(g, status, newState);
            if (BluetoothPrinter.this.isCurrentGatt(g)) {
                if (logger.isDebugEnabled()) {
                    logger.logDebug("MyBluetoothGattCallback.onConnectionStateChange(" + g.getDevice() + ", " + status + ", " + newState + ")");
                }
                postToHandler(new ConnectionStateTask(this, g, status, newState));
            }
        }

        @Override
        public final void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            super.onDescriptorWrite(g, d, status);
            if (BluetoothPrinter.this.isCurrentGatt(g)) {
                if (logger.isDebugEnabled()) {
                    logger.logDebug("MyBluetoothGattCallback.onDescriptorWrite(" + g.getDevice() + ", " + status + ")");
                }
                postToHandler(new DescriptorWriteTask(this, g, status));
            }
        }

        @Override
        public final void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            super.onMtuChanged(g, mtu, status);
            if (BluetoothPrinter.this.isCurrentGatt(g)) {
                if (logger.isDebugEnabled()) {
                    logger.logDebug("MyBluetoothGattCallback.onMtuChanged(" + g.getDevice() + ", " + mtu + ", " + status + ")");
                }
                postToHandler(new MtuChangedTask(this, g, status, mtu));
            }
        }

        @Override
        public final void onReadRemoteRssi(BluetoothGatt g, int rssi, int status) {
            super.onReadRemoteRssi(g, rssi, status);
            if (BluetoothPrinter.this.isCurrentGatt(g)) {
                if (logger.isDebugEnabled()) {
                    logger.logDebug("MyBluetoothGattCallback.onReadRemoteRssi(" + g.getDevice() + ", " + rssi + ", " + status + ")");
                }
                postToHandler(new RssiReadTask(this, g, status, rssi));
            }
        }

        @Override
        public final void onServicesDiscovered(BluetoothGatt g, int status) {
            super.onServicesDiscovered(g, status);
            if (BluetoothPrinter.this.isCurrentGatt(g)) {
                if (logger.isDebugEnabled()) {
                    logger.logDebug("MyBluetoothGattCallback.onServicesDiscovered(" + g.getDevice() + ", " + status + ")");
                }
                postToHandler(new ServicesDiscoveredTask(this, g, status));
            }
        }
    }
}
