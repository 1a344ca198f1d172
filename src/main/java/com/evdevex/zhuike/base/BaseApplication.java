/*
 * Abstract application base that adds nothing to LibraryApplication.
 */
package com.evdevex.zhuike.base;

import com.evdevex.library.base.LibraryApplication;

public abstract class BaseApplication extends LibraryApplication {
}
