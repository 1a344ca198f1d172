package com.melbebex.www.jcprintersdk.factory;

import android.content.Context;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Part of the JC printer SDK that the tree lacked; written from its callers (JCPrinter) and its two kinds
 * (BluetoothDeviceAttributes, WiFiDeviceAttributes): the link to a printer and its two byte streams.
 */
public abstract class AbstractDeviceAttributes {

    public abstract boolean isEnabled(Context mContext);

    public abstract boolean createSocket();

    public abstract boolean hasSocket();

    public abstract void closeSocket();

    public abstract InputStream getInputStream();

    public abstract OutputStream getOutputStream();
}
