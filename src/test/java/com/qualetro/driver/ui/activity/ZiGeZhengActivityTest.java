/*
 * Tests the qualification-certificate step of certification for the new user 1003. open() raises
 * that user's attestationStatus to 5, signs in, and starts the activity with a Bundle under
 * "Message". One test submits a photo, a number and an expiry date. The other leaves fields out,
 * is refused, and then skips. Both paths must start YunShuZhengActivity and leave
 * attestationStatus at 6, which the server's certify route sets for this step.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.qualetro.driver.AppTestBase;
import com.qualetro.driver.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class ZiGeZhengActivityTest extends AppTestBase {

    private ZiGeZhengActivity open() {
        // The server's certify route only ever raises attestationStatus, so starting at 5 makes
        // the asserted 6 come from this step alone.
        tableRow("users", "1003").put("attestationStatus", 5L);
        signIn("standin-token-new", "1003");
        Bundle bundle = new Bundle();
        bundle.putString("zaizhongx", "");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZiGeZhengActivity.class).putExtra("Message", bundle);
        ZiGeZhengActivity page = Robolectric.buildActivity(ZiGeZhengActivity.class, intent).setup().get();
        settle();
        return page;
    }

    /**
     * Shared by both tests: whether the form was submitted or skipped, the next screen and the
     * stored status must be the same.
     */
    private void assertNextIsTransportPermit(ZiGeZhengActivity page) {
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(YunShuZhengActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(6L, tableRow("users", "1003").get("attestationStatus"));
    }

    @Test
    public void qualificationIsCertifiedAndLeadsToTheTransportPermit() throws Exception {
        ZiGeZhengActivity page = open();
        photo(page.findViewById(R.id.im_zigezheng), "qualification.png");
        type(page, R.id.et_congyezigezhenghao, "130102199003033333");
        click(page.findViewById(R.id.et_guoqiriqi));
        confirm();
        click(page.findViewById(R.id.tv_next));
        assertEquals("提交成功", lastToast());
        assertNextIsTransportPermit(page);
        Map<String, Object> me = tableRow("users", "1003");
        assertEquals("130102199003033333", me.get("workCertificateNumber"));
        // The date picker is confirmed without being moved, so the stored expiry is today's date
        // followed by 00:00:00.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + " 00:00:00", me.get("workCertificateExpDate"));
    }

    @Test
    public void missingFieldsAreRefusedAndTheStepCanBeSkipped() throws Exception {
        ZiGeZhengActivity page = open();
        click(page.findViewById(R.id.tv_next));
        assertEquals("请先上传资格证", lastToast());
        photo(page.findViewById(R.id.im_zigezheng), "qualification.png");
        click(page.findViewById(R.id.tv_next));
        assertEquals("请先填写从业资格证号", lastToast());
        // Both refusals happen before any request is sent, so no next activity has been started
        // yet.
        assertNull(shadowOf(page).getNextStartedActivity());

        click(page.findViewById(R.id.tv_tiaoguo));
        assertNextIsTransportPermit(page);
        // On a skip, certify merges none of the form fields, so the number keeps the empty value
        // it had before.
        assertEquals("", tableRow("users", "1003").get("workCertificateNumber"));
    }
}
