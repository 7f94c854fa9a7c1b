/*
 * Tests the vehicle type and length picker. Confirming with nothing chosen is refused, and a
 * chosen type and length close the page with result code 30202 and a carType string.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import com.qualetro.driver.AppTestBase;
import com.qualetro.driver.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LssCheXingCheChangActivityTest extends AppTestBase {

    @Test
    public void typeAndLengthAreHandedBack() {
        signIn("standin-token-driver", "1001");
        LssCheXingCheChangActivity page = Robolectric.buildActivity(LssCheXingCheChangActivity.class).setup().get();
        settle();
        ViewGroup types = page.findViewById(R.id.lbv_chexing);
        ViewGroup lengths = page.findViewById(R.id.lbv_chechang);
        assertEquals("[厢式货车, 平板, 高栏, 冷藏车]", texts(types).toString());

        click(page.findViewById(R.id.tv_queding));
        assertEquals("请根据规定选择相应车型车长", lastToast());
        assertFalse(page.isFinishing());

        click(types.getChildAt(1));
        // The second type and the third length are picked by index.
        click(lengths.getChildAt(2));
        click(page.findViewById(R.id.tv_queding));
        assertTrue(page.isFinishing());
        assertEquals(30202, shadowOf(page).getResultCode());
        // Each choice is followed by a comma, so one type and one length give a string that ends
        // in a comma.
        assertEquals("平板,17.5米,", shadowOf(page).getResultIntent().getStringExtra("carType"));
    }
}
