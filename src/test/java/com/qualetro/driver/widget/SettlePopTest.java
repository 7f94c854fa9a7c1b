package com.qualetro.driver.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.driver.HallTestBase;
import com.qualetro.driver.R;
import com.ypx.imagepicker.ImagePicker;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

public class SettlePopTest extends HallTestBase {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private SettlePop pop;

    private SettlePop openPop() {
        openHall("standin-token-new", "1003");
        click(main.findViewById(R.id.menu_four));
        pop = main.settlePop;
        assertTrue(pop.isShow());
        click(main.authorizationPop.findViewById(R.id.iv_close));
        return pop;
    }

    private void pickImage(int id) throws Exception {
        File file = dir.newFile();
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        ImagePicker.queue(file);
        click(pop.findViewById(id));
    }

    private void type(int id, String text) {
        ((EditText) pop.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) pop.findViewById(id)).getText().toString();
    }

    @Test
    public void newDriverCompletesSettlementInfo() throws Exception {
        openPop();
        click(pop.findViewById(R.id.tv_confirm));
        assertEquals("请上传身份证(国徽面)", toastText());
        pickImage(R.id.cardon);
        assertTrue("no loading left on screen", texts(topDialog().getWindow().getDecorView()).contains("完善结算信息"));
        pickImage(R.id.cardoff);
        assertEquals("张师傅", text(R.id.name));
        assertEquals("110105198805051234", text(R.id.tv_shenfen_number));
        assertEquals("北京市朝阳区建国路88号", text(R.id.et_adress));
        click(pop.findViewById(R.id.tv_bankname));
        RecyclerView banks = shownDialog().findViewById(R.id.recycler_view);
        click(banks.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("中国建设银行", text(R.id.tv_bankname));
        type(R.id.et_kahao, "6217000010001234567");
        type(R.id.et_kaihurenxingming, "张师傅");
        type(R.id.et_shoujihao, "13800000003");
        click(pop.findViewById(R.id.tv_confirm));
        assertEquals("保存成功", toastText());
        assertFalse(pop.isShow());

        Map<String, Object> info = server.table("settleInfos").get(0);
        assertEquals("1003", info.get("userId"));
        assertEquals("b2", info.get("bankId"));
        assertEquals("6217000010001234567", info.get("bankCardNumber"));
        assertTrue(((String) info.get("identificationBackImgUrl")).contains("/sys/common/static/"));
        assertEquals(0L, server.table("users").get(2).get("isNeedPerfect"));
    }

    @Test
    public void closedPopComesBackUntilTheInfoIsComplete() throws Exception {
        openPop();
        pickImage(R.id.cardon);
        pickImage(R.id.cardoff);
        click(pop.findViewById(R.id.tv_confirm));
        assertEquals("请选择开户银行", toastText());
        click(pop.findViewById(R.id.tv_cancel));
        assertFalse(pop.isShow());
        click(main.findViewById(R.id.menu_two));
        assertTrue(pop.isShow());
        assertEquals(1, server.table("settleInfos").size());
    }
}
