/*
 * Builds the B20 print task on B203PrintTask. It remaps a SET_PAPER_FAIL progress error to code
 * 3840 and turns on ribbon-usage callbacks before each page's data is sent.
 */
package com.melbebex.www.jcprintersdk.printer.b20;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.printer.PagePrintTask;
import com.melbebex.www.jcprintersdk.printer.b203.B203PrintTask;

public class B20PrintTask extends B203PrintTask {

    public static final String TAG = "B20PrintTask";
    private static B20PrintTask b20PrintTask = null;

    public static B20PrintTask getInstance() {
        if (b20PrintTask == null) {
            synchronized (B20PrintTask.class) {
                if (b20PrintTask == null) {
                    b20PrintTask = new B20PrintTask();
                }
            }
        }
        return b20PrintTask;
    }

    @Override
    protected void handleProgressException(JCPrinter.PrinterException e){
        // The code is changed on the same exception object before it goes to the general
        // handleException path.
        if(e.errorCode == Constant.ErrorCode.SET_PAPER_FAIL){
            e.errorCode = 3840;
        }
        handleException(e);
    }

    @Override
    public void sendPageData(PagePrintTask printTask) {
        // Setting the flag before calling the parent enables ribbon-usage reporting for the whole
        // send of this page.
        isCallBackRibbonUsed = true;
        super.sendPageData(printTask);
    }

}
