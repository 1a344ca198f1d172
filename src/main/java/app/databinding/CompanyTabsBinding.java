/*
 * Binds a bottom tab bar to four LiveData<Integer> values on a HomeViewModel, and marks each of
 * four radio buttons selected when its value is above zero. Views are looked up once by
 * mapBindings into a 14-slot array and handed to the superclass. Change notifications arrive
 * through onFieldChange, which sets one bit of dirtyFlags per LiveData. executeBindings later
 * takes and clears those bits, so it refreshes only the affected buttons. The observer callbacks
 * and the binding pass share dirtyFlags, so every read and write of it is synchronized on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.main.HomeViewModel;

public class CompanyTabsBinding
   extends ActivityMainBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Maps layout view ids to slots 5 to 13 of the bindings array. Slots 0 to 4 are not listed
    * here; the constructor reads them as the root layout and the tab buttons.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private final LinearLayout mboundView0;
   /**
    * Bits 1, 2, 4 and 8 flag the LiveData held in local fields 0 to 3, and invalidateAll sets 32.
    * The starting value of -1 marks everything dirty until the constructor's invalidateAll call
    * narrows it to 32.
    */
   private long dirtyFlags = -1;

   static {
      sViewsWithIds.put(com.altador.zhuike.uniapp.R.id.toolbar, 5);
      sViewsWithIds.put(com.altador.zhuike.uniapp.R.id.toolbar_help_space, 6);
      sViewsWithIds.put(com.altador.zhuike.uniapp.R.id.toolbar_title, 7);
      sViewsWithIds.put(com.altador.zhuike.marketing.R.id.company_red_dot_wrapper, 8);
      sViewsWithIds.put(com.altador.zhuike.marketing.R.id.company_red_dot, 9);
      sViewsWithIds.put(com.altador.zhuike.uniapp.R.id.toolbar_help, 10);
      sViewsWithIds.put(com.altador.zhuike.marketing.R.id.fragment_attach_layout, 11);
      sViewsWithIds.put(com.altador.zhuike.marketing.R.id.radio_group, 12);
      sViewsWithIds.put(com.altador.zhuike.marketing.R.id.radio_button_crm, 13);
   }

   public CompanyTabsBinding(DataBindingComponent bindingComponent, View root) {
      // 14 is the slot count: index 0 is the root and 1 to 13 are the views the constructor casts.
      // Adding a view means raising this number and adding a static entry or a cast.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
   }

   private CompanyTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 4 is the number of observable local fields, matching the four cases in onFieldChange.
      // Views are passed in the superclass's parameter order, not by index; for example,
      // bindings[3] comes before bindings[13] and bindings[1].
      super(bindingComponent, root, 4, (ImageView)bindings[9], (FrameLayout)bindings[8], (FrameLayout)bindings[11], (RadioButton)bindings[3], (RadioButton)bindings[13], (RadioButton)bindings[1], (RadioButton)bindings[2], (RadioButton)bindings[4], (RadioGroup)bindings[12], (Toolbar)bindings[5], (ImageView)bindings[10], (Space)bindings[6], (TextView)bindings[7]);
      this.mboundView0 = (LinearLayout)bindings[0];
      // The root and the four tab buttons are the views this class writes to. Their tags are
      // cleared once they are held in fields.
      this.mboundView0.setTag((Object)null);
      this.tabHomeButton.setTag((Object)null);
      this.tabMineButton.setTag((Object)null);
      this.tabOtherButton.setTag((Object)null);
      this.tabMoreButton.setTag((Object)null);
      this.setRootTag(root);
      // Schedules the first full pass with bit 32. Until that pass runs, hasPendingBindings
      // returns true.
      this.invalidateAll();
   }

   /**
    * Local field 0 holds the LiveData from getBookDot. A notification with fieldId 0 sets bit 1
    * and returns true to report a change. Any other id is ignored and returns false.
    */
   private boolean onChangeUnreadCount(LiveData<Integer> viewModelUnreadCount, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }

      return false;
   }

   /**
    * Handles local field 3, the getTotalDot LiveData, with bit 8, which drives tabMineButton.
    */
   private boolean onChangeCrmCount(LiveData<Integer> viewModelCrmCount, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 8L;
            return true;
         }
      }

      return false;
   }

   /**
    * Handles local field 2, the getChatDot LiveData, with bit 4, which drives tabOtherButton.
    */
   private boolean onChangeBadgeCount(LiveData<Integer> viewModelBadgeCount, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      }

      return false;
   }

   /**
    * Handles local field 1, the getMoreServiceDot LiveData, with bit 2, which drives
    * tabMoreButton.
    */
   private boolean onChangeMessageCount(LiveData<Integer> viewModelMessageCount, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }

      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Dispatches on the same index that executeBindings passes to updateLiveDataRegistration. An
      // unknown id reports no change.
      switch(localFieldId) {
      case 0:
         return this.onChangeUnreadCount((LiveData)object, fieldId);
      case 1:
         return this.onChangeMessageCount((LiveData)object, fieldId);
      case 2:
         return this.onChangeBadgeCount((LiveData)object, fieldId);
      case 3:
         return this.onChangeCrmCount((LiveData)object, fieldId);
      default:
         return false;
      }
   }

   @Override
   protected void executeBindings() {
      // The flags are copied and zeroed under the lock. A LiveData change that arrives during this
      // pass therefore sets fresh bits that stay pending for the next pass instead of being wiped.
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      HomeViewModel ViewModelindex2 = this.mViewModel;
      boolean ViewModeUnreadCount2 = false;
      boolean ViewModelMessageCount2;
      boolean ViewModelMessageCount3;
      boolean ViewModelMessageCount4;
      // 63 covers every bit. Each inner mask is one LiveData bit plus 16 and 32; for example, 49 =
      // 1 + 16 + 32. So a full invalidation (32) re-reads all four values.
      if ((63L & dirty) != 0L) {
         LiveData<Integer> ViewModelUnreadCount1;
         if ((49L & dirty) != 0L) {
            if (ViewModelindex2 != null) {
               // With no view model the LiveData is null. The null still goes to registration
               // below, and its value unboxes to 0, so the button ends up deselected.
               ViewModelUnreadCount1 = ViewModelindex2.getBookDot();
            } else {
               ViewModelUnreadCount1 = null;
            }

            // Registering under local field 0 lets later changes to this LiveData reach
            // onFieldChange with localFieldId 0. A new LiveData instance takes over that slot from
            // the previous one.
            this.updateLiveDataRegistration(0, ViewModelUnreadCount1);
            // safeUnbox turns a null value into 0, so an unset LiveData counts as unselected. For
            // example, a value of 2 gives true, and 0 or a negative value gives false.
            if (ViewDataBinding.safeUnbox(ViewModelUnreadCount1 != null ? ViewModelUnreadCount1.getValue() : null) > 0) {
               ViewModeUnreadCount2 = true;
            } else {
               ViewModeUnreadCount2 = false;
            }
         }

         if ((50L & dirty) != 0L) {
            if (ViewModelindex2 != null) {
               ViewModelUnreadCount1 = ViewModelindex2.getMoreServiceDot();
            } else {
               ViewModelUnreadCount1 = null;
            }

            this.updateLiveDataRegistration(1, ViewModelUnreadCount1);
            if (ViewDataBinding.safeUnbox(ViewModelUnreadCount1 != null ? ViewModelUnreadCount1.getValue() : null) > 0) {
               ViewModelMessageCount2 = true;
            } else {
               ViewModelMessageCount2 = false;
            }
         } else {
            // When bit 2 is not dirty, this false is never used, because the matching setSelected
            // call below tests the same mask.
            ViewModelMessageCount2 = false;
         }

         if ((52L & dirty) != 0L) {
            if (ViewModelindex2 != null) {
               ViewModelUnreadCount1 = ViewModelindex2.getChatDot();
            } else {
               ViewModelUnreadCount1 = null;
            }

            this.updateLiveDataRegistration(2, ViewModelUnreadCount1);
            if (ViewDataBinding.safeUnbox(ViewModelUnreadCount1 != null ? ViewModelUnreadCount1.getValue() : null) > 0) {
               ViewModelMessageCount3 = true;
            } else {
               ViewModelMessageCount3 = false;
            }
         } else {
            ViewModelMessageCount3 = false;
         }

         if ((56L & dirty) != 0L) {
            if (ViewModelindex2 != null) {
               ViewModelUnreadCount1 = ViewModelindex2.getTotalDot();
            } else {
               ViewModelUnreadCount1 = null;
            }

            this.updateLiveDataRegistration(3, ViewModelUnreadCount1);
            if (ViewDataBinding.safeUnbox(ViewModelUnreadCount1 != null ? ViewModelUnreadCount1.getValue() : null) > 0) {
               ViewModelMessageCount4 = true;
            } else {
               ViewModelMessageCount4 = false;
            }
         } else {
            ViewModelMessageCount4 = false;
         }
      } else {
         ViewModelMessageCount2 = false;
         ViewModelMessageCount3 = false;
         ViewModelMessageCount4 = false;
      }

      // Each button is updated only when its own mask is dirty. Example: getChatDot changes to 3,
      // so onChangeBadgeCount sets dirty to 4. Only masks 63 and 52 match, getChatDot is re-read,
      // 3 > 0, and only tabOtherButton.setSelected(true) runs.
      if ((49L & dirty) != 0L) {
         this.tabHomeButton.setSelected(ViewModeUnreadCount2);
      }

      if ((56L & dirty) != 0L) {
         this.tabMineButton.setSelected(ViewModelMessageCount4);
      }

      if ((52L & dirty) != 0L) {
         this.tabOtherButton.setSelected(ViewModelMessageCount3);
      }

      if ((50L & dirty) != 0L) {
         this.tabMoreButton.setSelected(ViewModelMessageCount2);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // True while any bit is set, including right after construction.
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigns 32 instead of OR-ing it in, so any bits already pending are dropped. Nothing is
         // lost, because 32 alone makes every mask in executeBindings match.
         this.dirtyFlags = 32L;
      }

      this.requestRebind();
   }
}
