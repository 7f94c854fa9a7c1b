/*
 * Tests the settlement-info pop that the fourth menu opens for the new user 1003. The pop loads
 * the stored info and fills name, ID number and address from the two ID photos. It takes a bank
 * from a list plus the card details and saves through the server's addOrUpdateInfo route.
 * openPop() also closes the authorization pop that opens for this user. Several tests check that
 * after a failed request the shown dialog is the pop again, not a leftover loading dialog.
 */
package com.qualetro.driver.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.driver.HallTestBase;
import com.qualetro.driver.R;

import org.junit.Test;

import com.lzy.okgo.OkGo;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class SettlePopTest extends HallTestBase {

    private SettlePop pop;

    private SettlePop openPop() {
        openMain("standin-token-new", "1003");
        click(main.findViewById(R.id.menu_four));
        pop = main.settlePop;
        assertTrue(pop.isShow());
        // Closing the authorization pop leaves the settle pop as the dialog under test.
        click(main.authorizationPop.findViewById(R.id.iv_close));
        return pop;
    }

    @Test
    public void newDriverCompletesSettlementInfo() throws Exception {
        openPop();
        click(pop.findViewById(R.id.tv_confirm));
        // The form is checked starting with the back side of the ID, so an empty form reports that
        // side first.
        assertEquals("请上传身份证(国徽面)", lastToast());
        photo(pop.findViewById(R.id.cardon));
        // After the first photo the shown dialog must be the pop again, so the loading opened for
        // the upload has been dismissed.
        assertTrue("no loading left on screen", texts(shownDialog().getWindow().getDecorView()).contains("完善结算信息"));
        photo(pop.findViewById(R.id.cardoff));
        // The server's idOCR refuses unless both sides are sent, so the fields fill only after the
        // second photo.
        assertEquals("张师傅", text(pop, R.id.name));
        assertEquals("110105198805051234", text(pop, R.id.tv_shenfen_number));
        assertEquals("北京市朝阳区建国路88号", text(pop, R.id.et_adress));
        click(pop.findViewById(R.id.tv_bankname));
        RecyclerView banks = shownDialog().findViewById(R.id.recycler_view);
        // Index 1 of the bank list is the bank saved below under id b2.
        click(item(banks, 1));
        assertEquals("中国建设银行", text(pop, R.id.tv_bankname));
        type(pop, R.id.et_kahao, "6217000010001234567");
        type(pop, R.id.et_kaihurenxingming, "张师傅");
        type(pop, R.id.et_shoujihao, "13800000003");
        click(pop.findViewById(R.id.tv_confirm));
        assertEquals("保存成功", lastToast());
        assertFalse(pop.isShow());

        Map<String, Object> info = server.table("settleInfos").get(0);
        assertEquals("1003", info.get("userId"));
        assertEquals("b2", info.get("bankId"));
        assertEquals("6217000010001234567", info.get("bankCardNumber"));
        assertTrue(((String) info.get("identificationBackImgUrl")).contains("/sys/common/static/"));
        // Saving also copies the ID data onto the user and sets isNeedPerfect to 0 there.
        assertEquals(0L, server.table("users").get(2).get("isNeedPerfect"));
    }

    private static boolean popOnTop() {
        // True when the dialog on top is the settle pop, recognised by its title text.
        return texts(shownDialog().getWindow().getDecorView()).contains("完善结算信息");
    }

    @Test
    public void failedRequestsTakeTheLoadingAwayAndTheFormStillSaves() throws Exception {
        // Replaces OkGo's client with one whose interceptor throws an IOException only for the
        // ID-info query. The pop's first load fails while later requests pass.
        OkGo.getInstance().setOkHttpClient(OkGo.getInstance().getOkHttpClient().newBuilder().addInterceptor(chain -> {
            if (chain.request().url().encodedPath().endsWith("/queryIDInfo")) throw new IOException("the signal goes");
            return chain.proceed(chain.request());
        }).build());
        openPop();
        assertEquals("服务器繁忙", lastToast());
        // After the failed load the pop must still be the dialog on top.
        assertTrue("no loading left on screen", popOnTop());
        offline();
        // Offline, the photo upload fails as well, and the pop must stay on top.
        photo(pop.findViewById(R.id.cardon));
        assertTrue(popOnTop());

        online();
        photo(pop.findViewById(R.id.cardon));
        photo(pop.findViewById(R.id.cardoff));
        click(pop.findViewById(R.id.tv_bankname));
        click(item((RecyclerView) shownDialog().findViewById(R.id.recycler_view), 1));
        type(pop, R.id.et_kahao, "6217000010001234567");
        type(pop, R.id.et_kaihurenxingming, "张师傅");
        type(pop, R.id.et_shoujihao, "13800000003");
        offline();
        // The save fails offline and must keep the form open, so the retry online saves the same
        // values.
        click(pop.findViewById(R.id.tv_confirm));
        assertEquals("服务器繁忙", lastToast());
        assertTrue(popOnTop());
        online();
        click(pop.findViewById(R.id.tv_confirm));
        assertEquals("保存成功", lastToast());
        assertEquals("6217000010001234567", server.table("settleInfos").get(0).get("bankCardNumber"));
    }

    @Test
    public void aStoredInfoWithoutIdPhotosTakesOneSideAtATime() throws Exception {
        // A stored row with only id and userId: queryIDInfo returns it as it is, so the image and
        // ID keys are missing rather than empty.
        Map<String, Object> stored = new HashMap<>();
        stored.put("id", "8102");
        stored.put("userId", "1003");
        server.table("settleInfos").add(stored);
        openPop();
        photo(pop.findViewById(R.id.cardon));
        assertTrue(popOnTop());
        // Taking one side must not end in the failure toast, even though the stored row lacks the
        // other side.
        assertNotEquals("服务器繁忙", lastToast());
    }

    @Test
    public void closedPopComesBackUntilTheInfoIsComplete() throws Exception {
        openPop();
        photo(pop.findViewById(R.id.cardon));
        photo(pop.findViewById(R.id.cardoff));
        click(pop.findViewById(R.id.tv_confirm));
        // Both ID sides are in but no bank is chosen, so the save stops at the bank check.
        assertEquals("请选择开户银行", lastToast());
        click(pop.findViewById(R.id.tv_cancel));
        assertFalse(pop.isShow());
        click(main.findViewById(R.id.menu_two));
        // The info is still incomplete, so the same menu shows the pop again, and settleInfos
        // still has one row because the refused save added none.
        assertTrue(pop.isShow());
        assertEquals(1, server.table("settleInfos").size());
    }
}
