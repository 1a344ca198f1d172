/*
 * Provides the B3S printer's info getter, info setter and print task. The protocol stored at
 * construction affects only the setter and which of two shared print tasks is returned.
 */
package com.melbebex.www.jcprintersdk.factory.printerfactory;

import com.melbebex.www.jcprintersdk.factory.AbstractFactory;
import com.melbebex.www.jcprintersdk.printer.b3s.B3SPrintNewTask;
import com.melbebex.www.jcprintersdk.printer.b3s.B3SPrintTask;
import com.melbebex.www.jcprintersdk.printer.b3s.B3sPrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printer.b3s.B3sPrinterInfoSetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

public class B3SFactory extends AbstractFactory {
    /**
     * Hides the protocol field inherited from AbstractFactory, so the constructor and the methods
     * of this class read and write this field only.
     */
    int protocol;

    public B3SFactory(int protocal) {
        this.protocol = protocal;
    }

    @Override
    public PrinterInfoGetter getPrinterGetter() {
        return new B3sPrinterInfoGetter();
    }

    @Override
    public PrinterInfoSetter getPrinterSetter() {
        return new B3sPrinterInfoSetter(protocol);
    }

    @Override
    public PrintTask getPrintTask() {
        // Only protocol 1 gets the new task; 2 and any other value get B3SPrintTask.
        if (protocol == 1){
            return B3SPrintNewTask.getInstance();
        }else{
            return B3SPrintTask.getInstance();
        }
    }
}
