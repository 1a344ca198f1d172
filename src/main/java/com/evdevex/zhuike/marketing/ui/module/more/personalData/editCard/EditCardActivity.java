/*
 * Edits the user's business card. onCreate binds the layout, wires six text fields so that each
 * edit stores a trimmed value in cardInfo.customer, and asks CardPresenter to load the card.
 * showCardInfo then replaces cardInfo and selects the radio and layout that match its flags. The
 * two radios switch between the custom card (is_use "1", layout1) and the default card (is_open
 * "1", layout2). Results for request codes 1 to 6 overwrite single customer fields, and submitCard
 * copies cardInfo into params for CardPresenter.saveCard.
 */
package com.evdevex.zhuike.marketing.ui.module.more.personalData.editCard;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityEditCardBinding2;
import app.injection.ActivityInjector;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.CardInfoBean;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;

import card.CardPresenter;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * 编辑名片
 */
public final class EditCardActivity extends BaseActivity<CardPresenter, CardPresenter.CardView>
        implements CardPresenter.CardView, View.OnClickListener {

    /**
     * Set once in onCreate; every later access reads it again and throws if it is still null.
     */
    private ActivityEditCardBinding2 binding;

    /**
     * Called by CardPresenter with the loaded card after onCreate calls loadCardInfo.
     */
    @Override
    public void showCardInfo( CardInfoBean cardInfoBean) {
        Intrinsics.checkNotNullParameter(cardInfoBean, "cardInfoBean");
        // Binds the whole card to the layout before the flag-driven radio and visibility changes
        // below.
        binding.setCardInfo(cardInfoBean);
        // From here on, the text watchers and the radios edit this loaded bean instead of the
        // empty initial one.
        this.cardInfo = cardInfoBean;
        ActivityEditCardBinding2 cardBinding = this.binding;
        if (cardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            cardBinding = null;
        }
        // Clicks radio child 1 when is_use is "1" and child 0 otherwise; for example, is_use "0"
        // clicks the first child.
        cardBinding.radioGroup.getChildAt(Intrinsics.areEqual("1", cardInfoBean.is_use) ? 1 : 0).performClick();

        // is_use "1" shows the customer fields in layout1 and hides layout2.
        if (Intrinsics.areEqual(cardInfoBean.is_use, "1")) {
            cardBinding = this.binding;
            if (cardBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                cardBinding = null;
            }

            // Puts the customer fields into the form, as the custom radio does in onClick.
            cardBinding.setDefaultBean(cardInfoBean.customer);
            cardBinding = this.binding;
            if (cardBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                cardBinding = null;
            }

            cardBinding.layout2.setVisibility(View.GONE);
            cardBinding = this.binding;
            if (cardBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                cardBinding = null;
            }

            cardBinding.layout1.setVisibility(View.VISIBLE);
        }

        // Checked after is_use, so when both flags are "1" layout2 ends up visible; when neither
        // is "1", the visibilities are left as they were.
        if (Intrinsics.areEqual("1", cardInfoBean.is_open)) {
            cardBinding = this.binding;
            if (cardBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                cardBinding = null;
            }

            // Shows the default card's layout, matching the default radio branch in onClick.
            cardBinding.layout2.setVisibility(View.VISIBLE);
            cardBinding = this.binding;
            if (cardBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                cardBinding = null;
            }

            cardBinding.layout1.setVisibility(View.GONE);
        }
    }

    /**
     * Called by CardPresenter after saveCard succeeds.
     */
    @Override
    public void onSuccess2() {
        this.showToast("保存成功！");
        this.finish();
    }

    /**
     * Reused by submitCard, which clears it first so that no key from an earlier submit remains.
     */
    private HashMap<String, String> params = new HashMap();
    /**
     * Empty until showCardInfo replaces it with the loaded card.
     */
    private CardInfoBean cardInfo = new CardInfoBean();
    /**
     * Request codes 1 to 6; each one selects which customer field onActivityResult overwrites.
     */
    private final int REQ_COMPANY = 1;
    private final int REQ_SECTION = 2;
    private final int REQ_JOB = 3;
    private final int REQ_TELEPHONE = 4;
    private final int REQ_EMAIL = 5;
    private final int REQ_ADDR = 6;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are read, and checkNotNull throws if such a result carries no Intent.
        if (resultCode == RESULT_OK) {
            Intrinsics.checkNotNull(data);
            // dataStr holds the edited value; for example, REQ_JOB with "Manager" sets
            // customer.job to "Manager".
            String dataStr = data.getStringExtra("dataStr");
            ActivityEditCardBinding2 cardBinding;
            if (requestCode == this.REQ_COMPANY) {
                this.cardInfo.customer.company_abbreviation = dataStr;
            } else if (requestCode == this.REQ_SECTION) {
                this.cardInfo.customer.section = dataStr;
            } else if (requestCode == this.REQ_JOB) {
                this.cardInfo.customer.job = dataStr;
            } else if (requestCode == this.REQ_TELEPHONE) {
                this.cardInfo.customer.telephone = dataStr;
            } else if (requestCode == this.REQ_EMAIL) {
                this.cardInfo.customer.email = dataStr;
            } else if (requestCode == this.REQ_ADDR) {
                this.cardInfo.customer.addr = dataStr;
            }

            // Binding customer again shows the new value in the form; an unknown request code
            // changes no field but still triggers this rebind.
            cardBinding = this.binding;
            if (cardBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                cardBinding = null;
            }

            cardBinding.setDefaultBean(this.cardInfo.customer);
        }

    }

    /**
     * Handles clicks from the layout's click bindings set in onCreate; any other id is ignored.
     */
    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");

        ActivityEditCardBinding2 cardBinding;
        switch (v.getId()) {
            // Custom card: is_use "1", is_open "0", the customer fields are bound and layout1 is
            // shown.
            case R.id.use_custom_radio:
                CardInfoBean customCard = this.cardInfo;
                // Flags are stored as the strings "0" and "1", which showCardInfo and submitCard
                // read back.
                customCard.is_open = "0";
                customCard.is_use = "1";
                cardBinding = this.binding;
                if (cardBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    cardBinding = null;
                }

                // customer is the bean that the watchers and onActivityResult write into.
                cardBinding.setDefaultBean(this.cardInfo.customer);
                cardBinding = this.binding;
                if (cardBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    cardBinding = null;
                }

                cardBinding.layout2.setVisibility(View.GONE);
                cardBinding = this.binding;
                if (cardBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    cardBinding = null;
                }

                cardBinding.layout1.setVisibility(View.VISIBLE);
                break;
            // Default card: the opposite flags, defaultX is bound and layout2 is shown; after
            // either click the two flags always differ.
            case R.id.use_custom_radio_default:
                CardInfoBean defaultCard = this.cardInfo;
                defaultCard.is_open = "1";
                defaultCard.is_use = "0";
                cardBinding = this.binding;
                if (cardBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    cardBinding = null;
                }

                // No watcher or result handler writes into defaultX; edits always go to customer.
                cardBinding.setDefaultBean(this.cardInfo.defaultX);
                cardBinding = this.binding;
                if (cardBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    cardBinding = null;
                }

                cardBinding.layout2.setVisibility(View.VISIBLE);
                cardBinding = this.binding;
                if (cardBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    cardBinding = null;
                }

                cardBinding.layout1.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set before the listeners below are attached.
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_card);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.layout.activity_edit_card)");
        this.binding = (ActivityEditCardBinding2) contentBinding;
        ActivityEditCardBinding2 cardBinding = this.binding;
        if (cardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            cardBinding = null;
        }

        // Sends the layout's click bindings to onClick.
        cardBinding.setClickListener(this);
        cardBinding = this.binding;
        if (cardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            cardBinding = null;
        }



        // Each watcher trims the text and stores it on every change, reading cardInfo at that
        // moment so edits reach the loaded bean; editText5 feeds company_abbreviation, so "  Acme
        // " is stored as "Acme".
        cardBinding.editText5.addTextChangedListener((TextWatcher) (new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                EditCardActivity.this.cardInfo.customer.company_abbreviation = kotlin.text.StringsKt.trim((CharSequence) String.valueOf(s)).toString();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        }));

        // editText2 feeds customer.section.
        cardBinding.editText2.addTextChangedListener((TextWatcher) (new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                EditCardActivity.this.cardInfo.customer.section =  kotlin.text.StringsKt.trim((CharSequence) String.valueOf(s)) .toString();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        }));

        // editText4 feeds customer.job.
        cardBinding.editText4.addTextChangedListener((TextWatcher) (new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                EditCardActivity.this.cardInfo.customer.job =   kotlin.text.StringsKt.trim((CharSequence) String.valueOf(s)) .toString();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        }));

        // editText1 feeds customer.telephone.
        cardBinding.editText1.addTextChangedListener((TextWatcher) (new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                EditCardActivity.this.cardInfo.customer.telephone =  kotlin.text.StringsKt.trim((CharSequence) String.valueOf(s)) .toString();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        }));

        // editText6 feeds customer.email.
        cardBinding.editText6.addTextChangedListener((TextWatcher) (new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                EditCardActivity.this.cardInfo.customer.email =  kotlin.text.StringsKt.trim((CharSequence) String.valueOf(s)) .toString();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        }));

        // editText3 feeds customer.addr.
        cardBinding.editText3.addTextChangedListener((TextWatcher) (new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                EditCardActivity.this.cardInfo.customer.addr =  kotlin.text.StringsKt.trim((CharSequence) String.valueOf(s)) .toString();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        }));

        // Called last, after the binding and the watchers exist, because showCardInfo uses the
        // binding.
        this.presenter.loadCardInfo();
    }

    @Override
    public boolean onCreateOptionsMenu( Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // Adds the submit item that onOptionsItemSelected maps to submitCard.
        this.getMenuInflater().inflate(R.menu.menu_submit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The submit item saves the card, and the super result is still returned.
        if (item.getItemId() == R.id.menu_submit) {
            this.submitCard();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void injectComponent(  ActivityInjector component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.injectEditCard(this);
    }

    /**
     * Sends nine keys: the six customer fields plus is_use, is_open and is_card_show; is_card_show
     * is passed through unchanged from the loaded card.
     */
    public final void submitCard() {
        // Clearing first keeps the map to exactly these nine keys.
        this.params.clear();
        this.params.put("company_abbreviation", this.cardInfo.customer.company_abbreviation);
        this.params.put("section", this.cardInfo.customer.section);
        this.params.put("job", this.cardInfo.customer.job);
        this.params.put("email", this.cardInfo.customer.email);
        this.params.put("addr", this.cardInfo.customer.addr);
        // Customer fields are sent even when the default card is selected; only the flags differ.
        this.params.put("is_use", this.cardInfo.is_use);
        this.params.put("is_open", this.cardInfo.is_open);
        this.params.put("telephone", this.cardInfo.customer.telephone);
        this.params.put("is_card_show", this.cardInfo.is_card_show);
        this.presenter.saveCard(this.params);
    }
}
