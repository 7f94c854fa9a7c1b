/*
 * Checks the insurance policy list opened from the My tab: the texts of its single entry, opening
 * that entry as a PDF in a WebView, and filtering by a policy-number search.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.driver.R;

import org.junit.Test;

import java.util.Arrays;

public class LssMyBaoDanActivityTest extends MyTabTestBase {

    @Test
    public void listsPoliciesAndOpensOne() {
        LssMyBaoDanActivity policies = driverFromMyTab(R.id.ll_anquan);
        assertEquals("我的保单", text(policies, R.id.tv_title));
        RecyclerView list = policies.findViewById(R.id.recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(list).containsAll(Arrays.asList("保单号：PICC2030000001", "已投保", "关联运单：YD20306011", "货物：冷冻食品",
                "保额：100000元   保费：30元", "2030-05-04 10:00:00")));
        click(list.getChildAt(0));
        LssPDFActivity pdf = next(policies);
        assertEquals("查看保单", text(pdf, R.id.tv_title));
        // The WebView shadow records the last loaded URL, so the PDF address can be checked
        // without any real rendering.
        assertEquals("https://api.example/jeecg-boot/sys/common/static/policy.pdf", shadowOf((WebView) pdf.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void searchFindsByPolicyNumberOrNothing() {
        LssMyBaoDanActivity policies = driverFromMyTab(R.id.ll_anquan);
        RecyclerView list = policies.findViewById(R.id.recycler_view);
        // A prefix that matches no policy empties the list. The second search, using the prefix of
        // the one seeded policy, brings it back, so each search reloads the list rather than
        // narrowing the current one.
        type(policies, R.id.et_sousuo, "PICC2099");
        click(policies.findViewById(R.id.im_sousuo));
        assertEquals(0, list.getAdapter().getItemCount());
        type(policies, R.id.et_sousuo, "PICC2030");
        click(policies.findViewById(R.id.im_sousuo));
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
