/*
 * Declares the playback-state callbacks (prepared, initial info, finished) as a binder interface.
 * Stub attaches itself under DESCRIPTOR so that asInterface can hand the same object back from its
 * IBinder.
 */
package com.evdevex.zhuike.train.data.model.bean.play;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * 音频播放状态回调, written as the Java form of its AIDL interface (in-process binder).
 */
public interface AudioPlayCallback extends IInterface {
    String DESCRIPTOR = "com.evdevex.zhuike.train.data.model.bean.play.AudioPlayCallback";

    void onPlayFinish() throws RemoteException;

    void onGetInitInfo(AudioPlayInitInfo audioPlayInitInfo) throws RemoteException;

    void onPrepared() throws RemoteException;

    abstract class Stub extends Binder implements AudioPlayCallback {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static AudioPlayCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            // Only a binder created in this process under this descriptor resolves; any other
            // binder, including one from another process, yields null because no proxy is built.
            return local instanceof AudioPlayCallback ? (AudioPlayCallback) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Empty default, so a concrete Stub need only implement onPlayFinish and onGetInitInfo.
         */
        @Override
        public void onPrepared() throws RemoteException {
        }
    }
}
