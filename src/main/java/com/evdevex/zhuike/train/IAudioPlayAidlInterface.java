/*
 * Declares the calls a client uses to drive an audio player bound as a service. These cover the
 * play list and its order, position and duration queries, play, pause, seek and index changes, the
 * course and task the playback belongs to, and callbacks for its events. Stub is the base for the
 * service side: its constructor registers itself under DESCRIPTOR, and asInterface casts a binder
 * back to this interface only when that local registration is found.
 */
package com.evdevex.zhuike.train;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.evdevex.zhuike.train.data.model.bean.play.AudioPlayCallback;
import com.evdevex.zhuike.train.data.model.bean.play.AudioPlayInitInfo;
import com.evdevex.zhuike.train.data.model.bean.play.AudioPlayList;

import java.util.List;
import java.util.Map;

/**
 * 音频播放服务接口 (AudioPlayService 的 binder), written as the Java form of its AIDL interface.
 * The service runs in the app's own process, so asInterface hands back the local binder.
 */
public interface IAudioPlayAidlInterface extends IInterface {
    /**
     * The key under which Stub registers itself and under which asInterface looks it up; both use
     * this one constant.
     */
    String DESCRIPTOR = "com.evdevex.zhuike.train.IAudioPlayAidlInterface";

    List<AudioPlayList> getPlayList() throws RemoteException;

    void setPlayList(List<AudioPlayList> list) throws RemoteException;

    boolean isReversed() throws RemoteException;

    void setReversed(boolean reversed) throws RemoteException;

    int getCurrentPlayDuration() throws RemoteException;

    int getCurrentPlayProgress() throws RemoteException;

    int getPlayIndex() throws RemoteException;

    boolean isPlaying() throws RemoteException;

    AudioPlayInitInfo getPlayInitInfo() throws RemoteException;

    void pause() throws RemoteException;

    void playByIndex(int playIndex) throws RemoteException;

    void playOrPause() throws RemoteException;

    void seekTo(int progress) throws RemoteException;

    void setAutoPlayNext(boolean autoPlayNext) throws RemoteException;

    void setCourseInfo(Map<String, String> courseInfo) throws RemoteException;

    void setTrainTaskId(long taskId) throws RemoteException;

    void registerCallback(AudioPlayCallback callback) throws RemoteException;

    void unregisterCallback(AudioPlayCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements IAudioPlayAidlInterface {
        public Stub() {
            // Without this registration, queryLocalInterface would find nothing and asInterface
            // would return null even within the same process.
            attachInterface(this, DESCRIPTOR);
        }

        public static IAudioPlayAidlInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A binder from another process answers queryLocalInterface with null, and this method
            // builds no proxy, so the result is null there too; callers must check for null.
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof IAudioPlayAidlInterface ? (IAudioPlayAidlInterface) local : null;
        }

        @Override
        public IBinder asBinder() {
            // The stub is its own binder, so handing this out lets a client's asInterface find it
            // again.
            return this;
        }
    }
}
