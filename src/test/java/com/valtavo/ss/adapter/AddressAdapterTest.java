/*
 * Robolectric test of AddressAdapter, which builds list rows from ProxyAddressBean entries. It
 * fills the adapter's list directly, then checks the count, item lookup and each row's title and
 * ping view. 日本 and 马来西亚 map to their own string resources, and an unlisted name or null falls
 * back to the meiguo string. A notice shows its text as is, with the ping view gone.
 */
package com.valtavo.ss.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.freevpn.supervpn.greenvpn3.R;
import com.valtavo.ss.entity.ProxyAddressBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AddressAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AddressAdapter adapter = new AddressAdapter(context);

    private void add(String name) {
        ProxyAddressBean bean = new ProxyAddressBean();
        bean.setAddressName(name);
        // Goes straight into the adapter's public list, the one that getCount and getItem read
        // back.
        adapter.proxyAddresses.add(bean);
    }

    private String title(View row) {
        return ((TextView) row.findViewById(R.id.item_title)).getText().toString();
    }

    private int pingVisibility(View row) {
        return row.findViewById(R.id.item_ping).getVisibility();
    }

    @Test
    public void rowsShowCountryTitlesAndNotices() {
        add("日本");
        add("马来西亚");
        add("火星");
        add(null);
        add("系统通知：维护");
        assertEquals(5, adapter.getCount());
        assertSame(adapter.proxyAddresses.get(1), adapter.getItem(1));
        // The item id equals the position.
        assertEquals(1, adapter.getItemId(1));

        assertEquals(context.getString(R.string.riben), title(adapter.getView(0, null, null)));
        assertEquals(context.getString(R.string.malaixiya), title(adapter.getView(1, null, null)));
        assertEquals(context.getString(R.string.meiguo), title(adapter.getView(2, null, null)));
        assertEquals(context.getString(R.string.meiguo), title(adapter.getView(3, null, null)));

        View notice = adapter.getView(4, null, null);
        assertEquals("系统通知：维护", title(notice));
        assertEquals(View.GONE, pingVisibility(notice));

        // Passing the notice row as convertView checks that the same view comes back with both the
        // title and the ping visibility reset, not just the title.
        View recycled = adapter.getView(0, notice, null);
        assertSame(notice, recycled);
        assertEquals(context.getString(R.string.riben), title(recycled));
        assertEquals(View.VISIBLE, pingVisibility(recycled));
    }
}
