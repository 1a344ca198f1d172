/*
 * Declares the factory contract that supplies a print task, a printer info getter and a printer
 * info setter, and returns the public protocol field through getProProtocolVersion.
 */
package com.melbebex.www.jcprintersdk.factory;

import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

public abstract class AbstractFactory {
    public int protocol;
    public abstract PrintTask getPrintTask();

    public abstract PrinterInfoGetter getPrinterGetter();

    public abstract PrinterInfoSetter getPrinterSetter();

    public int getProProtocolVersion() {
        return protocol;
    }}
