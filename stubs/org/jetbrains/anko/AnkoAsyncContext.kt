// Stand-in for Anko commons 0.10.x AnkoAsyncContext (org.jetbrains.anko:anko-commons, not served): what a doAsync task
// runs in; holds its receiver weakly so uiThread skips a receiver that is gone.
package org.jetbrains.anko

import java.lang.ref.WeakReference

class AnkoAsyncContext<T>(val weakRef: WeakReference<T>)
