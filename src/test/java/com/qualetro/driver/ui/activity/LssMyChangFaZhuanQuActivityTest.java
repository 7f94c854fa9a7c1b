/*
 * Checks that choosing a frequent route on its own screen and coming back fills in the hall's
 * origin and destination and leaves only the matching cargo entry. HallTestBase supplies main,
 * mainController and hall() for the open MainActivity and its cargo list.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.driver.HallTestBase;
import com.qualetro.driver.R;
import com.qualetro.driver.ui.adapter.HuoYunZhongXinItemAdapter;

import org.junit.Test;

public class LssMyChangFaZhuanQuActivityTest extends HallTestBase {

    @Test
    public void pickingAFrequentRouteFiltersTheHall() {
        openMain("standin-token-driver", "1001");
        click(main.findViewById(R.id.ll_changpaozhuanqu));
        LssMyChangFaZhuanQuActivity zone = next(main);
        RecyclerView routes = zone.findViewById(R.id.recycler_view);
        assertEquals(2, routes.getAdapter().getItemCount());
        click(item(routes, 1));
        // The origin, destination and filter from the route at index 1 are checked only after
        // returning to main through its controller.
        back(mainController, zone);
        assertEquals("河北省石家庄市长安区", text(main, R.id.tv_shifadi));
        assertEquals("北京市朝阳区", text(main, R.id.tv_mudidi));
        HuoYunZhongXinItemAdapter hall = (HuoYunZhongXinItemAdapter) hall().getAdapter();
        assertEquals(1, hall.getItemCount());
        assertEquals("5002", hall.data.get(0).getId());
    }
}
