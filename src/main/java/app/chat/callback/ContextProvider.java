/*
 * Supplies an Android Context and a base URL string to callers.
 */
package app.chat.callback;

import android.content.Context;

public interface ContextProvider {
  //获取上下文
  Context getContText();

  String getBaseUrl();
}
