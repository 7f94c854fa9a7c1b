package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.driver.HallTestBase;
import com.qualetro.driver.R;
import com.qualetro.driver.ui.adapter.HuoYunZhongXinItemAdapter;

import org.junit.Test;

public class LssMyChangFaZhuanQuActivityTest extends HallTestBase {

    @Test
    public void pickingAFrequentRouteFiltersTheHall() {
        openHall("standin-token-driver", "1001");
        click(main.findViewById(R.id.ll_changpaozhuanqu));
        LssMyChangFaZhuanQuActivity zone = next(main);
        RecyclerView routes = zone.findViewById(R.id.recycler_view);
        assertEquals(2, routes.getAdapter().getItemCount());
        click(routes.findViewHolderForAdapterPosition(1).itemView);
        back(mainController, zone);
        assertEquals("河北省石家庄市长安区", ((TextView) main.findViewById(R.id.tv_shifadi)).getText().toString());
        assertEquals("北京市朝阳区", ((TextView) main.findViewById(R.id.tv_mudidi)).getText().toString());
        HuoYunZhongXinItemAdapter hall = (HuoYunZhongXinItemAdapter) hall().getAdapter();
        assertEquals(1, hall.getItemCount());
        assertEquals("5002", hall.data.get(0).getId());
    }
}
