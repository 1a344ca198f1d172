/*
 * Binds an article-editing layout to a ContentbyurlBean and a click listener, and writes edits of
 * the title field back into the bean's author. Each setter stores its value, sets one bit in
 * dirtyFlags under the lock and asks for a rebind. executeBindings later takes and clears those
 * bits and refreshes only the views tied to them. Bit 0x1 stands for the click listener, 0x2 for
 * the bean and 0x4 for a full rebind, and 0x4 is also the only bit that installs the text watcher.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import binding.visibility.ViewUtils;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.ContentbyurlBean;

public class ArticleDetailBinding extends ActivitySelfMarketingArticleBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots for views that carry no binding tag; mapBindings fills slots 6 to 8
     * from it.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.article_image, 6);
        viewsWithIds.put(R.id.rl_add_image, 7);
        viewsWithIds.put(R.id.rl_image, 8);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener authorWatcher = new InverseBindingListener() {
        // Runs when titleInput's text changes and copies that text into bean.author when a bean is
        // set; with bean null the edit is dropped. It writes the field directly and leaves
        // dirtyFlags alone, so a user edit does not schedule a rebind.
        @Override
        public void onChange() {
            // Inverse of bean.author
            String authorInput = TextBindingAdapter.getTextString(titleInput);
                // bean
                ContentbyurlBean beanGet = bean;
                // bean != null
                boolean beanJavaLangObjectNull = false;
                // bean.author = authorInput
                beanJavaLangObjectNull = (beanGet) != (null);
                if (beanJavaLangObjectNull) {


                    beanGet.author = (((((boolean) (true))) ? (authorInput) : (((CharSequence) (authorInput)).toString())));
                }
        }
    };
    /**
     * Starts with every bit set (-1), so hasPendingBindings reports true before the first bind;
     * the constructor's invalidateAll then narrows it to 0x4.
     */
    private long dirtyFlags = -1;

    /**
     * Stores the bean, marks bit 0x2 and notifies property 12, so the next pass reloads the title
     * text and both layout visibilities but leaves the click listeners as they are.
     */
    @Override
    public void setBean(ContentbyurlBean bean) {
        this.bean = bean;
        synchronized (this) {
                    dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Marks bit 0x1, so the next pass reattaches the listener to the first and third images and
     * the top layout without touching text or visibility.
     */
    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
                    dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    public ArticleDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The array holds 9 slots, indices 0 to 8. article_image, rl_add_image and rl_image are
        // found by id at indices 6 to 8; the rest come from layout tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    /**
     * Hands the slot contents to the superclass in the order its constructor expects, which is not
     * slot order.
     */
    private ArticleDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            );
        // Clears the binding tags on the tag-found views in slots 0 to 5 once mapping is done; the
        // id-found views in slots 6 to 8 are not cleared.
        this.firstImage.setTag(null);
        this.titleInput.setTag(null);
        this.thirdImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutTop.setTag(null);
        this.layoutBottom.setTag(null);
        // Registers this binding on the root view; invalidateAll comes last so the first full bind
        // is queued only after every field is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone passes every check in executeBindings
                // (0x6, 0x5 and 0x4), so it covers any bits already pending.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every field change is ignored and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String authorBeanAuthor = null;
        ContentbyurlBean bean = this.bean;
        boolean beanIsImageJavaLangObjectNullBeanIsImage = false;
        boolean beanIsImageJavaLangObjectNullBeanIsImage1 = false;
        java.lang.Boolean beanIsImageJavaLangObjectNull = null;

        // Taken for a new bean or a full rebind. With bean null, author stays null and isImage
        // stays null, which safeUnbox turns into false, so layoutTop is passed false and
        // layoutBottom true.
        if ((dirtyFlags & 0x6L) != 0) {



                if (bean != null) {
                    // read bean.author
                    authorBeanAuthor = bean.author;
                    // read bean.isImage()
                    beanIsImageJavaLangObjectNull = bean.isImage();
                }


                // unbox bean.isImage()
                beanIsImageJavaLangObjectNullBeanIsImage = androidx.databinding.ViewDataBinding.safeUnbox(beanIsImageJavaLangObjectNull);
                // the bottom layout shows when the top one is hidden
                beanIsImageJavaLangObjectNullBeanIsImage1 = androidx.databinding.ViewDataBinding.safeUnbox(!beanIsImageJavaLangObjectNullBeanIsImage);
        }
        // Example: after only setClickListener the flags are 0x1; 0x1 & 0x5 is nonzero, so the
        // listeners are set, while 0x1 & 0x6 and 0x1 & 0x4 are zero, so text, visibility and the
        // watcher are skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            this.firstImage.setOnClickListener(clickListener);
            this.thirdImage.setOnClickListener(clickListener);
            this.layoutTop.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextBindingAdapter.setText(this.titleInput, authorBeanAuthor);
            ViewUtils.setViewVisible(this.layoutTop, beanIsImageJavaLangObjectNullBeanIsImage);
            ViewUtils.setViewVisible(this.layoutBottom, beanIsImageJavaLangObjectNullBeanIsImage1);
        }
        // Only a full rebind installs authorWatcher, so it is attached on the first bind and after
        // invalidateAll, not on each bean change.
        if ((dirtyFlags & 0x4L) != 0) {

            TextBindingAdapter.setTextWatcher(this.titleInput, null, null
                    , null, authorWatcher);
        }
    }
}
