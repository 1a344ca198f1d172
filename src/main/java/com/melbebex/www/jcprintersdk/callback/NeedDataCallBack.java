package com.melbebex.www.jcprintersdk.callback;

import com.melbebex.www.jcprintersdk.printer.PagePrintTask;

import java.util.ArrayList;

/**
 * Part of the JC printer SDK that the tree lacked; written from its callers.
 */
public interface NeedDataCallBack {
    /** The pages a failed send did not finish, to be queued again in their order. */
    void onError(ArrayList<PagePrintTask> pagePrintTasks);

    /** The printer can take the next page. */
    void need();
}
