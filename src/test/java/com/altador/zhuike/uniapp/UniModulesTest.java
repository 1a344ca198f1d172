/*
 * Each test opens the mini-program through UniMpHostTest.openMain and calls a native module by
 * name with fastjson arguments, using Answers lists as the JS callbacks, then drives the other
 * side through shadows or direct calls. The user tests seed a LoginInfo saved to file before
 * opening, and the staff tests drive the springboard activity or its broadcast receiver. The
 * Aliyun test pushes a message through LinkKit's deliver. The BLE test feeds a scan result, a GATT
 * service, a connection and two notification chunks through Robolectric's Bluetooth shadows.
 * Modules that keep a connection open are closed with deInit or destroy at the end.
 */
package com.altador.zhuike.uniapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.linkkit.api.LinkKit;
import com.dravolin.apkit.GranwinAgent;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.account.ui.login.AccountLoginActivity;
import com.evdevex.zhuike.marketing.data.model.entity.StaffsBean;
import com.evdevex.zhuike.marketing.ui.module.contact.SelectMateFromContactActivity;
import com.evdevex.zhuike.marketing.ui.module.more.uniapp.UniAppSpringboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.UUID;

import io.dcloud.feature.unimp.DCUniMP;
import start.AppRunner;

/** The native modules the mini-program opened from /app/main calls: user data, sign-in expiry, staff selection, Aliyun IoT, a BLE device. */
@RunWith(AppRunner.class)
public class UniModulesTest {

    @Test
    public void userModuleGivesTheSignedInUserAndTheDomain() throws Exception {
        LoginInfo user = new LoginInfo();
        user.id = 5;
        user.mobile = "13800000001";
        user.token = "token-5";
        user.company_id = 3;
        // Saved before openMain, so this is the stored user when the module is called.
        user.save2File();
        DCUniMP mp = UniMpHostTest.openMain("");

        JSONObject info = (JSONObject) mp.callModule("ZKUserModule", "getZKUserInfoSyncFunc");

        assertEquals("13800000001", info.getString("userMobile"));
        // company_id 3 comes back under the key companyid.
        assertEquals(3L, info.getLongValue("companyid"));
        assertEquals("token-5", info.getString("token"));
        // The check uses startsWith, so a path after the backend URL is allowed.
        assertTrue(((String) mp.callModule("ZKUserModule", "getAppBaseDomain")).startsWith(AppRunner.backend.url()));
    }

    @Test
    public void tokenInvalidClosesTheMiniProgramAndAsksForSignIn() throws Exception {
        LoginInfo user = new LoginInfo();
        user.id = 5;
        user.token = "expired";
        user.save2File();
        DCUniMP mp = UniMpHostTest.openMain("");

        mp.callModule("ZKUserModule", "showLogin_tokenInvalid");
        // Runs the posted work that closes the mini-program and starts sign-in.
        ShadowLooper.idleMainLooper();

        assertFalse(mp.isRuning());
        assertEquals(AccountLoginActivity.class.getName(), Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // An id of 0 read back shows that the stored user was cleared.
        assertEquals(0, LoginInfo.readFromFile().id);
    }

    @Test
    public void selectedStaffReachTheMiniProgram() throws Exception {
        DCUniMP mp = UniMpHostTest.openMain("");
        UniMpHostTest.Answers answers = new UniMpHostTest.Answers();
        mp.callModule("ZKUniAppModule", "selectStaffAsyncFuncWithData", "[]", answers);
        // The module starts the springboard rather than the contact picker; the springboard then
        // asks for the picker for a result.
        Intent springboard = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity board = Robolectric.buildActivity(UniAppSpringboardActivity.class, springboard).setup().get();
        ShadowActivity.IntentForResult select = Shadows.shadowOf(board).getNextStartedActivityForResult();
        assertEquals(SelectMateFromContactActivity.class.getName(), select.intent.getComponent().getClassName());

        StaffsBean staff = new StaffsBean();
        staff.name = "李四";
        ArrayList<StaffsBean> chosen = new ArrayList<>();
        chosen.add(staff);
        // The picker's answer is a parcelable list under the LIST key, the key the springboard
        // reads.
        Shadows.shadowOf(board).receiveResult(select.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("LIST", chosen));
        // Runs the posted work that carries the result from the springboard to the callback.
        ShadowLooper.idleMainLooper();

        JSONObject result = (JSONObject) answers.values.get(0);
        assertEquals(200, result.getIntValue("status"));
        assertEquals("李四", result.getJSONArray("list").getJSONObject(0).getString("name"));
    }

    @Test
    public void staffSelectionHearsOnlyThisApp() throws Exception {
        DCUniMP mp = UniMpHostTest.openMain("");
        UniMpHostTest.Answers answers = new UniMpHostTest.Answers();
        mp.callModule("ZKUniAppModule", "selectStaffAsyncFuncWithData", "[]", answers);
        // Finds the receiver registered for staffAction during the call; findFirst().get() fails
        // the test if there is none.
        ShadowApplication.Wrapper receiver = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(w -> w.intentFilter.hasAction(UniAppCallbacks.staffAction)).findFirst().get();
        // Masking the flags keeps other flag bits out of the check.
        assertEquals(Context.RECEIVER_NOT_EXPORTED, receiver.flags & Context.RECEIVER_NOT_EXPORTED);
        // A broadcast from inside the app still reaches the receiver, and its json extra reaches
        // the callback parsed: status 0 here, not the 200 of a picker result.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(UniAppCallbacks.staffAction).putExtra("json", "{\"status\":0}"));
        ShadowLooper.idleMainLooper();
        assertEquals(0, ((JSONObject) answers.values.get(0)).getIntValue("status"));
    }

    @Test
    public void aliyunModuleConnectsSubscribesAndReceivesMessages() throws Exception {
        DCUniMP mp = UniMpHostTest.openMain("");
        UniMpHostTest.Answers status = new UniMpHostTest.Answers(), fail = new UniMpHostTest.Answers(),
                messages = new UniMpHostTest.Answers(), done = new UniMpHostTest.Answers();
        // The params come first, then four callbacks: connection status, failure, incoming
        // messages and init done.
        mp.callModule("AliYunUtilsModule", "initIoTClient",
                "{\"productKey\":\"pk\",\"deviceName\":\"dev1\",\"deviceSecret\":\"s\"}", status, fail, messages, done);
        // Init completes within the call here, so no waiting is needed.
        assertEquals(1, done.values.size());
        assertTrue(status.values.contains("CONNECTED"));

        UniMpHostTest.Answers subscribed = new UniMpHostTest.Answers(), error = new UniMpHostTest.Answers();
        mp.callModule("AliYunUtilsModule", "startSubscribe", "{\"subTopic\":\"/pk/dev1/user/get\"}", subscribed, error);
        // deliver pushes a payload on the subscribed topic; it lands on the messages callback
        // given to init, not on startSubscribe's callbacks.
        LinkKit.getInstance().deliver("/pk/dev1/user/get", "{\"power\":1}".getBytes(StandardCharsets.UTF_8));

        assertEquals(1, subscribed.values.size());
        assertEquals("{\"power\":1}", messages.values.get(0));
        // Closes the client this test opened.
        mp.callModule("AliYunUtilsModule", "deInit");
    }

    @Test
    public void bleModuleConnectsToTheDeviceWritesAndHearsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        DCUniMP mp = UniMpHostTest.openMain("");
        UniMpHostTest.Answers ok = new UniMpHostTest.Answers(), failed = new UniMpHostTest.Answers(), data = new UniMpHostTest.Answers(),
                connected = new UniMpHostTest.Answers(), ignored = new UniMpHostTest.Answers();
        mp.callModule("BleManagerModule", "openBlueTooth", ok, failed);
        mp.callModule("BleManagerModule", "initScanRule", "{\"name\":\"GW-LAMP\",\"timeOut\":5000}");
        // Of the six callbacks only the failure and connected slots are checked; the rest share
        // one ignored list.
        mp.callModule("BleManagerModule", "scanAndConnect", ignored, ignored, ignored, failed, connected, ignored);

        // The lamp (a stand-in device through Robolectric's Bluetooth shadows) advertises, is connected and offers its service.
        BluetoothDevice lamp = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        Shadows.shadowOf(lamp).setName("GW-LAMP");
        // The module's scan registered a callback with the LE scanner, and the test invokes it
        // directly with the lamp.
        ScanCallback scan = Shadows.shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks().iterator().next();
        scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(lamp, null, -50, 0));
        // Advances the main looper by 200 ms, so delayed work after the scan result runs; after
        // that the lamp has a GATT client.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        BluetoothGatt gatt = Shadows.shadowOf(lamp).getBluetoothGatts().get(0);
        // Built with the UUIDs GranwinAgent exposes, so the service found on discovery matches
        // what the module expects.
        BluetoothGattService service = new BluetoothGattService(GranwinAgent.LOCAL_SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(GranwinAgent.LOCAL_NOTIFY_CHARACTERISTIC_UUID,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        // The notify characteristic gets the standard 0x2902 client characteristic configuration
        // descriptor, the one written to when notifications are enabled.
        notify.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), BluetoothGattDescriptor.PERMISSION_WRITE));
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(GranwinAgent.LOCAL_WRITE_CHARACTERISTIC_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        service.addCharacteristic(notify);
        service.addCharacteristic(write);
        Shadows.shadowOf(gatt).addDiscoverableService(service);
        Shadows.shadowOf(gatt).allowCharacteristicNotification(notify);
        // The connection is reported last, once the service and the notify permission are in
        // place.
        Shadows.shadowOf(gatt).notifyConnection(lamp.getAddress());
        ShadowLooper.idleMainLooper();
        assertEquals("00:11:22:33:44:55", ((JSONObject) connected.values.get(0)).getJSONObject("bleDevice").getString("mac"));

        // Registered before the device sends anything, so data can receive the answer.
        mp.callModule("BleManagerModule", "notify", ok, failed, data);
        mp.callModule("BleManagerModule", "bleSendData", "{\"type\":\"2\",\"value\":{\"power\":1}}", ok, failed);
        // The answer arrives in two notification chunks that split a key; data gets a single
        // value, so the module joins the chunks into the whole JSON.
        notify.setValue("{\"CID\":2,\"PL\":{\"pow".getBytes(StandardCharsets.UTF_8));
        Shadows.shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notify);
        notify.setValue("er\":1}}".getBytes(StandardCharsets.UTF_8));
        Shadows.shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notify);
        ShadowLooper.idleMainLooper();

        assertTrue(failed.values.isEmpty());
        // {"PL":{"power":1},"CID":2} goes out in 20-byte packets: the second is its last 6 bytes
        assertEquals("ID\":2}", new String(Shadows.shadowOf(gatt).getLatestWrittenBytes(), StandardCharsets.UTF_8));
        assertEquals("{\"CID\":2,\"PL\":{\"power\":1}}", data.values.get(0));
        // Releases the BLE connection opened above.
        mp.callModule("BleManagerModule", "destroy");
    }
}
