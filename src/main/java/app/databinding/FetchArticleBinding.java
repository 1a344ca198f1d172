/*
 * Keeps one EditText in step with the inherited text property in both directions. setText stores
 * the value, marks flag 0x1 dirty and requests a rebind, and executeBindings later pushes that
 * value into the view. Edits made in the view come back through the textWatcher listener, which
 * calls the same setText. executeBindings installs that listener only when the full-refresh flag
 * 0x2 is set. Every read or write of mDirtyFlags happens while holding the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.altador.zhuike.marketing.R;

public class FetchArticleBinding extends ActivitySelfMarketingFillWeChatBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes=null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds=new SparseIntArray();
        // Only fetch_article is found by its id, and it fills slot 2 of the bindings array that
        // goes to the superclass. Slots 0 and 1 are the views located by tag.
        sViewsWithIds.put(R.id.fetch_article,2);
    }

    // views
    private final LinearLayout rootLayout;
    private final EditText etArticleUrl;
    // Inverse Binding Event Handlers
    private InverseBindingListener textWatcher=new InverseBindingListener(){
        // Runs whenever the EditText text changes and routes the new text through setText, which
        // schedules a rebind. The adapter's setText leaves the view alone when the text already
        // matches, so this round trip does not loop.
        @Override public void onChange(){
            // writes the edited text back into the text variable
            String textValue=TextViewBindingAdapter.getTextString(etArticleUrl);
            String temp=text;
            if((FetchArticleBinding.this)!=(null)){
                FetchArticleBinding.this.setText((textValue));
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings runs.
     */
    private long mDirtyFlags=-1L;

    public FetchArticleBinding(DataBindingComponent bindingComponent,View root){
        // Three slots: 0 is the root layout, 1 is the EditText and 2 is fetch_article.
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,3,sIncludes,sViewsWithIds));
    }

    @Override public boolean hasPendingBindings(){
        synchronized(this){
            if(mDirtyFlags!=0){
                return true;
            }
        }
        return false;
    }

    @Override public void invalidateAll(){
        synchronized(this){
            // Value 2 is flag 1, the full refresh. With it set, both the text branch and the
            // watcher branch of executeBindings run.
            mDirtyFlags=2;
        }
        requestRebind();
    }

    private FetchArticleBinding(DataBindingComponent bindingComponent,View root,Object[] bindings){
        super(bindingComponent,root,0,(TextView)bindings[2]);
        this.rootLayout=(LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.etArticleUrl=(EditText)bindings[1];
        this.etArticleUrl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override public void setText(String text){
        this.text=text;
        synchronized(this){
            mDirtyFlags|=0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override protected boolean onFieldChange(int localFieldId,Object object,int fieldId){
        switch(localFieldId){
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags;
        synchronized(this){
            dirtyFlags=mDirtyFlags;
            // Snapshots and clears the flags under the lock. A setText that arrives during this
            // pass sets new bits for the next rebind instead of being lost.
            mDirtyFlags=0x0L;
        }
        java.lang.String text=this.text;

        // Mask 0x3 covers a text change or a full refresh. For example, after setText alone
        // dirtyFlags is 0x1, so only this branch runs and the watcher is not installed again.
        if((dirtyFlags&0x3L)!=0){
            TextViewBindingAdapter.setText(this.etArticleUrl,text);
        }
        if((dirtyFlags&0x2L)!=0){
            TextViewBindingAdapter.setTextWatcher(this.etArticleUrl,null,null,null,textWatcher);
        }
    }

    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
