/*
 * Asks for Android runtime permissions and reports the outcome through Kotlin function callbacks.
 * requestPermission wraps one permission and forwards it to requestPermissions, which checks
 * current grants with ContextCompat. If everything is granted it calls onSuccess at once;
 * otherwise it builds a RequestPermissionDialog that carries the array and a result callback. That
 * callback, once invoked with grant results, picks onSuccess or onFailure. The $default bridges
 * let callers leave out onFailure, which then stays null, so a failure does nothing.
 */
package app.common2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.evdevex.library.widget.RequestPermissionDialog;

import kotlin.Unit;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PermissionKt {
   public static final void requestPermission(Activity activity, String permission, Function0<Unit> onSuccess, Function0<Unit> onFailure) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      Intrinsics.checkNotNullParameter(permission, "permission");
      Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
      // A single permission becomes a one-element array, so both entry points share the same check
      // and dialog path.
      requestPermissions(activity, new String[]{permission}, onSuccess, onFailure);
   }

   // Default-argument bridge: bit 4 of the mask means onFailure was omitted
   public static void requestPermission$default(Activity activity, String permission, Function0 onSuccess, Function0 onFailure, int mask, Object marker) {
      if ((mask & 4) != 0) {
         // A null onFailure is accepted downstream: the result callback skips it, so a denial then
         // runs nothing.
         onFailure = null;
      }

      requestPermission(activity, permission, onSuccess, onFailure);
   }

   /**
    * Checks the permissions in order and stops at the first one for which ContextCompat.checkSelfPermission returns -1. If
    * none is denied, including an empty array, onSuccess runs at once and no dialog is shown.
    */
   public static final void requestPermissions(Activity activity, String[] permissions, Function0<Unit> onSuccess, Function0<Unit> onFailure) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      Intrinsics.checkNotNullParameter(permissions, "permissions");
      Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
      int index = 0;

      int denied;
      String deniedPermission = null;
      for(int length = permissions.length; index < length; ++index) {
         String it = permissions[index];
         denied = 0;
         if (ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_DENIED) {
            denied = 1;
         }

         if (denied != 0) {
            deniedPermission = it;
            break;
         }
      }

      if (deniedPermission == null) {
         onSuccess.invoke();
      } else {
         // Function2 handed to the dialog, capturing onSuccess and onFailure from the enclosing
         // call. Only grantResults is read, and any single PERMISSION_DENIED entry means failure.
         // An empty array counts as success: results {0, -1} run onFailure, while {0, 0} or {} run
         // onSuccess.
         final class PermissionResultCallback extends Lambda implements Function2 {
            PermissionResultCallback() {
               super(2);
            }

            public final void invoke(String[] permissionNames, int[] grantResults) {
               Intrinsics.checkNotNullParameter(permissionNames, "<anonymous parameter 0>");
               Intrinsics.checkNotNullParameter(grantResults, "grantResults");
               int resultIndex = 0;
               int resultCount = grantResults.length;

               Integer deniedResult = null;
               while(resultIndex < resultCount) {
                  int it = grantResults[resultIndex];
                  boolean resultDenied = false;
                  if (it == PackageManager.PERMISSION_DENIED) {
                     resultDenied = true;
                  }

                  if (resultDenied) {
                     deniedResult = it;
                     break;
                  }

                  ++resultIndex;
               }

               if (deniedResult == null) {
                  onSuccess.invoke();
               } else {
                  Function0<Unit> failureCallback = onFailure;
                  if (failureCallback != null) {
                     failureCallback.invoke();
                  }
               }

            }

            /**
             * Erased Function2 entry point: it casts the arguments to their real types and returns
             * Unit, as a Kotlin lambda must.
             */
            @Override
            public Object invoke(Object permissionNames, Object grantResults) {
               invoke((String[]) permissionNames, (int[]) grantResults);
               return Unit.INSTANCE;
            }
         }

         // The dialog receives the whole permissions array, not only the first denied entry, so
         // permissions that are already granted are passed along too.
         DialogFragment fragment = new RequestPermissionDialog(permissions, new PermissionResultCallback());
         // The dialog is shown only when the activity is a FragmentActivity, since it needs the
         // support fragment manager; for any other Activity the call returns without invoking
         // either callback.
         if (activity instanceof FragmentActivity) {
            fragment.show(((FragmentActivity)activity).getSupportFragmentManager(), "RequestPermissionDialog");
         }
      }

   }

   // Default-argument bridge: bit 4 of the mask means onFailure was omitted
   public static void requestPermissions$default(Activity activity, String[] permissions, Function0 onSuccess, Function0 onFailure, int mask, Object marker) {
      if ((mask & 4) != 0) {
         onFailure = null;
      }

      requestPermissions(activity, permissions, onSuccess, onFailure);
   }
}
