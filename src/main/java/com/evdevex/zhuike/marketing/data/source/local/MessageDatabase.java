package com.evdevex.zhuike.marketing.data.source.local;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.evdevex.library.base.LibraryApplication;

import app.data.dao.MessageAtDao;

/**
 * Local store of the group messages that @-mention the user (read when the chat list shows them).
 */
public abstract class MessageDatabase extends RoomDatabase {

    private static volatile MessageDatabase instance;

    public abstract MessageAtDao getMessageAtInfoDao();

    public static MessageDatabase getInstance() {
        if (instance == null) {
            synchronized (MessageDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(LibraryApplication.application, MessageDatabase.class, "MessageDatabase.db").build();
                }
            }
        }
        return instance;
    }
}
