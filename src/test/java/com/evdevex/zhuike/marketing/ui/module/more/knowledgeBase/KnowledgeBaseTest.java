package com.evdevex.zhuike.marketing.ui.module.more.knowledgeBase;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.evdevex.zhuike.marketing.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Map;

import app.databinding.KnowledgeBaseDetailBinding;
import start.AppRunner;
import start.Screen;

/** Knowledge base: subjects become tabs and the first subject's items are listed; in an item's detail the star marks it at the server. */
@RunWith(AppRunner.class)
public class KnowledgeBaseTest {

    @Test
    public void browseThenMarkAnItem() throws Exception {
        SignedIn.admin();
        Screen home = Screen.open(KnowledgeBaseActivity.class.getName(), "title=知识库");
        SignedIn.awaitText(home, "销售技巧");
        SignedIn.awaitText(home, "常见问题：价格");

        Map<String, Object> item = AppRunner.backend.items("knowledge").get(0);
        String id = String.valueOf(item.get("id"));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), KnowledgeBaseDetailActivity.class)
                .putExtra("id", id).putExtra("type", "talk").putExtra("name", String.valueOf(item.get("name")));
        KnowledgeBaseDetailActivity detail = Robolectric.buildActivity(KnowledgeBaseDetailActivity.class, open).setup().get();
        java.lang.reflect.Field field = KnowledgeBaseDetailActivity.class.getDeclaredField("binding");
        field.setAccessible(true);
        KnowledgeBaseDetailBinding binding = (KnowledgeBaseDetailBinding) field.get(detail);
        SignedIn.await(() -> binding.btnShare.getVisibility() == android.view.View.VISIBLE);
        binding.shareImage.performClick();
        SignedIn.await(() -> binding.shareImage.isSelected());
        assertEquals(id, AppRunner.backend.items("knowledge").get(0).get("cid"));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(detail).getResultCode());
    }
}
