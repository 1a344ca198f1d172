/*
 * Reuses the D11 V3 print task for the B18 model with two changes. A SET_PAPER_FAIL progress error
 * is reported as code 3840. Every page-info send first turns on ribbon-usage callbacks.
 */
package com.melbebex.www.jcprintersdk.printer.b18;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.printer.PagePrintTask;
import com.melbebex.www.jcprintersdk.printer.d11.D11V3PrintTask;

public class B18V3PrintTask extends D11V3PrintTask {

    protected static final String TAG = "B18V3PrintTask";
    private static B18V3PrintTask b18V3PrintTask = null;

    public static B18V3PrintTask getInstance() {
        if (b18V3PrintTask == null) {
            synchronized (B18V3PrintTask.class) {
                if (b18V3PrintTask == null) {
                    b18V3PrintTask = new B18V3PrintTask();
                }
            }
        }
        return b18V3PrintTask;
    }

    @Override
    protected void handleProgressException(JCPrinter.PrinterException e){
        // The error code is rewritten in place on the exception object. It is then passed to
        // handleException, not to the inherited handleProgressException.
        if(e.errorCode == Constant.ErrorCode.SET_PAPER_FAIL){
            e.errorCode = 3840;
        }
        super.handleException(e);
    }

    @Override
    protected void sendPageInfo(PagePrintTask printTask) {
        // The flag is set before the parent sends page info, so ribbon-usage callbacks are enabled
        // for the page being sent.
        isCallBackRibbonUsed = true;
        super.sendPageInfo(printTask);
    }

}
