package app.common2;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.evdevex.library.widget.RequestPermissionDialog;

import li.v_2;

import u.d_2;

import xi.a_2;
import xi.p_2;

import yi.k_2;
import yi.l_2;

public final class PermissionKt {
   /**
    * Wraps the single permission in a one-element array. onSuccess is required; onFailure may be
    * null.
    */
   public static final void requestPermission(Activity $this$requestPermission, String permission, a_2<v_2> onSuccess, a_2<v_2> onFailure) {
      k_2.f($this$requestPermission, "<this>");
      k_2.f(permission, "permission");
      k_2.f(onSuccess, "onSuccess");
      requestPermissions($this$requestPermission, new String[]{permission}, onSuccess, onFailure);
   }

   // Default-argument bridge: bit 4 of the mask means onFailure was omitted
   public static void requestPermission$default(Activity activity, String permission, a_2 onSuccess, a_2 onFailure, int mask, Object marker) {
      if ((mask & 4) != 0) {
         onFailure = null;
      }

      requestPermission(activity, permission, onSuccess, onFailure);
   }

   /**
    * Checks the permissions in order and stops at the first one for which d_2.a returns -1. If
    * none is denied, including an empty array, onSuccess runs at once and no dialog is shown.
    */
   public static final void requestPermissions(Activity $this$requestPermissions, String[] permissions, a_2<v_2> onSuccess, a_2<v_2> onFailure) {
      k_2.f($this$requestPermissions, "<this>");
      k_2.f(permissions, "permissions");
      k_2.f(onSuccess, "onSuccess");
      int index = 0;

      int denied;
      String deniedPermission = null;
      for(int length = permissions.length; index < length; ++index) {
         String it = permissions[index];
         denied = 0;
         if (d_2.a($this$requestPermissions, it) == -1) {
            denied = 1;
         }

         if (denied != 0) {
            deniedPermission = it;
            break;
         }
      }

      if (deniedPermission == null) {
         onSuccess.G();
      } else {
         // Runs onSuccess only if no grant result is -1, so an empty grantResults counts as
         // success. On a denial, a null onFailure means nothing runs.
         final class PermissionResultCallback extends l_2 implements p_2 {
            PermissionResultCallback() {
               super(2);
            }

            public final void invoke(String[] permissionNames, int[] grantResults) {
               k_2.f(permissionNames, "<anonymous parameter 0>");
               k_2.f(grantResults, "grantResults");
               int resultIndex = 0;
               int resultCount = grantResults.length;

               Integer deniedResult = null;
               while(resultIndex < resultCount) {
                  int it = grantResults[resultIndex];
                  boolean resultDenied = false;
                  if (it == -1) {
                     resultDenied = true;
                  }

                  if (resultDenied) {
                     deniedResult = it;
                     break;
                  }

                  ++resultIndex;
               }

               if (deniedResult == null) {
                  onSuccess.G();
               } else {
                  a_2<v_2> failureCallback = onFailure;
                  if (failureCallback != null) {
                     failureCallback.G();
                  }
               }

            }

            @Override
            public Object H0(Object permissionNames, Object grantResults) {
               invoke((String[]) permissionNames, (int[]) grantResults);
               return v_2.a;
            }
         }

         // The dialog gets the whole array, not just the first denied permission.
         DialogFragment fragment = new RequestPermissionDialog(permissions, new PermissionResultCallback());
         // If the activity is not a FragmentActivity, the dialog is never shown, so neither
         // callback runs.
         if ($this$requestPermissions instanceof FragmentActivity) {
            fragment.show(((FragmentActivity)$this$requestPermissions).getSupportFragmentManager(), "RequestPermissionDialog");
         }
      }

   }

   // Default-argument bridge: bit 4 of the mask means onFailure was omitted
   public static void requestPermissions$default(Activity activity, String[] permissions, a_2 onSuccess, a_2 onFailure, int mask, Object marker) {
      if ((mask & 4) != 0) {
         onFailure = null;
      }

      requestPermissions(activity, permissions, onSuccess, onFailure);
   }
}
