/*
 * Tests the hall filter screen. The first test opens it from the main screen, picks a waybill
 * type, a truck type and a minimum tonnage, then confirms. It checks that the hall list is
 * narrowed to one waybill, id 5005. The second test builds the screen directly to check the
 * tonnage field's two-decimal limit, and that clear resets both labels and inputs.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;

import com.qualetro.driver.HallTestBase;
import com.qualetro.driver.R;
import com.qualetro.driver.ui.adapter.HuoYunZhongXinItemAdapter;
import com.qualetro.driver.widget.LabelsColView;

import org.junit.Test;

public class LssShaiXuanActivityTest extends HallTestBase {

    @Test
    public void filterNarrowsTheHall() {
        openMain("standin-token-driver", "1001");
        click(main.findViewById(R.id.ll_shaixuan));
        LssShaiXuanActivity filter = next(main);
        // The waybill-type label view holds three labels.
        assertEquals(3, ((ViewGroup) filter.findViewById(R.id.lbv_huodanleixing)).getChildCount());
        click(item((ViewGroup) filter.findViewById(R.id.lbv_huodanleixing), "普通货源"));
        click(item((ViewGroup) filter.findViewById(R.id.lbv_chexing), "高栏"));
        type(filter, R.id.et_zuixiaodunwei, "31");
        click(filter.findViewById(R.id.tv_queding));
        assertTrue(filter.isFinishing());
        // Returns from the filter to the main screen before the hall adapter is read, so the list
        // reflects the chosen filter.
        back(mainController, filter);
        HuoYunZhongXinItemAdapter hall = (HuoYunZhongXinItemAdapter) hall().getAdapter();
        // Only waybill 5005 matches the type, the truck and the 31 minimum tonnage together.
        assertEquals(1, hall.getItemCount());
        assertEquals("5005", hall.data.get(0).getId());
    }

    @Test
    public void tonnageKeepsTwoDecimalsAndClearEmptiesTheForm() {
        signIn("standin-token-driver", "1001");
        LssShaiXuanActivity filter = org.robolectric.Robolectric.buildActivity(LssShaiXuanActivity.class).setup().get();
        settle();
        EditText min = filter.findViewById(R.id.et_zuixiaodunwei);
        min.setText("1.23");
        min.setSelection(4);
        // Inserting "4" at position 4 would make "1.234". The field refuses it, shows the toast
        // and keeps "1.23".
        min.getText().insert(4, "4");
        settle();
        assertEquals("最大只能输入小数点后两位", lastToast());
        assertEquals("1.23", min.getText().toString());

        click(item((ViewGroup) filter.findViewById(R.id.lbv_zhuanghuoshijian), "明天"));
        assertEquals(1, ((LabelsColView) filter.findViewById(R.id.lbv_zhuanghuoshijian)).getSelectLabelDatas().size());
        // Clear empties both the selected labels and the tonnage field.
        click(filter.findViewById(R.id.tv_qingkong));
        assertEquals(0, ((LabelsColView) filter.findViewById(R.id.lbv_zhuanghuoshijian)).getSelectLabelDatas().size());
        assertEquals("", min.getText().toString());
    }
}
