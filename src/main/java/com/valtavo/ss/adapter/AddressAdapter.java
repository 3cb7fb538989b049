/*
 * Turns a list of ProxyAddressBean entries into list rows that show a flag picture, a localized
 * country title and a signal icon. getView reuses recycled row views through a ViewHolder kept in
 * the view's tag. It maps each entry's address name to matching drawable and string resources. It
 * also picks the signal icon by a fresh random draw on every bind. Callers fill or replace
 * proxyAddresses directly, and getCount and getView read it each time they are called.
 */
package com.valtavo.ss.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.freevpn.supervpn.greenvpn3.R;
import com.valtavo.ss.entity.ProxyAddressBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AddressAdapter extends BaseAdapter {
    /**
     * Backing rows, public and read directly: list position i is row i, and an empty list shows no
     * rows.
     */
    public List<ProxyAddressBean> proxyAddresses = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    /**
     * Holds the four child views found once per inflated row, so later binds of the same view skip
     * the findViewById lookups.
     */
    protected class ViewHolder {
        TextView title;
        ImageView pingIcon;
        ImageView picture;
        View layout;
    }

    public AddressAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Returns 0 to length - 1 using a new Random on each call; length must be positive or nextInt
     * throws IllegalArgumentException.
     */
    private int randomIndex(int length) {
        return new Random().nextInt(length);
    }

    /**
     * Throws IndexOutOfBoundsException when pos is outside the list.
     */
    public ProxyAddressBean getAddress(int pos) {
        return this.proxyAddresses.get(pos);
    }

    public int getCount() {
        return this.proxyAddresses.size();
    }

    public Object getItem(int pos) {
        return getAddress(pos);
    }

    /**
     * The row position doubles as its id, so an item's id changes if rows are inserted or removed
     * before it.
     */
    public long getItemId(int pos) {
        return pos;
    }

    public View getView(int pos, View view, ViewGroup parent) {
        ViewHolder holder;
        // A null view means there is no row to recycle, so one is inflated and its holder is
        // attached as the tag. Otherwise the holder stored in that tag earlier is read back.
        if (view == null) {
            holder = new ViewHolder();
            // Inflated with a null parent, so the root layout parameters in the XML are not
            // resolved against the list.
            view = this.inflater.inflate(R.layout.item_free_address, null);
            holder.title = view.findViewById(R.id.item_title);
            holder.picture = view.findViewById(R.id.item_pic);
            holder.pingIcon = view.findViewById(R.id.item_ping);
            holder.layout = view.findViewById(R.id.layout);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Signal strength icon is picked at random.
        int i = randomIndex(10);
        // Reset to visible because a recycled view may come from a row whose icon the last branch
        // hid.
        holder.pingIcon.setVisibility(View.VISIBLE);
        if (i < 2) {
            holder.pingIcon.setImageDrawable(this.context.getResources().getDrawable(R.mipmap.wangsu1));
        } else if (i > 8) {
            holder.pingIcon.setImageDrawable(this.context.getResources().getDrawable(R.mipmap.wangsu3));
        } else {
            holder.pingIcon.setImageDrawable(this.context.getResources().getDrawable(R.mipmap.wangsu2));
        }
        // Each of the sixteen recognized names selects its own flag drawable and title string, so
        // the title shown comes from resources rather than from the stored name.
        String addressName = this.proxyAddresses.get(pos).getAddressName();
        if ("美国".equals(addressName)) {
            holder.picture.setImageDrawable(this.context.getResources().getDrawable(R.mipmap.v_meiguo));
            holder.title.setText(this.context.getResources().getString(R.string.meiguo));
        } else if ("日本".equals(addressName)) {
            holder.picture.setImageDrawable(this.context.getResources().getDrawable(R.mipmap.v_riben));
            holder.title.setText(this.context.getResources().getString(R.string.riben));
        } else if ("法国".equals(addressName)) {
            holder.picture.setImageDrawable(this.context.getResources().getDrawable(R.mipmap.v_faguo));
            holder.title.setText(this.context.getResources().getString(R.string.faguo));
        } else if ("新加坡".equals(addressName)) {
            holder.picture.setImageDrawable(this.context.getResources().getDrawable(R.mipmap.v_xinjiapo));
            holder.title.setText(this.context.getResources().getString(R.string.xinjiapo));
        } else if ("荷兰".equals(addressName)) {
            holder.picture.setImageDrawable(this.context.getResources().getDrawable(R.mipmap.v_helan));
            holder.title.setText(this.context.getResources().getString(R.string.helan));
        } else if ("澳大利亚".equals(addressName)) {
            holder.picture.setImageDrawable(this.context.getResources().getDrawable(R.mipmap.v_aodaliya));
            holder.title.setText(this.context.getResources().getString(R.string.aodaliya));
        } else if ("德国".equals(addressName)) {
            holder.picture.setImageDrawable(this.context.getResources().getDrawable(R.mipmap.v_deguo));
            holder.title.setText(this.context.getResources().getString(R.string.deguo));
        } else if ("俄罗斯".equals(addressName)) {
            holder.picture.setImageDrawable(this.context.getResources().getDrawable(R.mipmap.v_eluosi));
            holder.title.setText(this.context.getResources().getString(R.string.eluosi));
        } else if ("英国".equals(addressName)) {
            holder.picture.setImageDrawable(this.context.getResources().getDrawable(R.mipmap.v_yingguo));
            holder.title.setText(this.context.getResources().getString(R.string.yingguo));
        } else if ("加拿大".equals(addressName)) {
            holder.picture.setImageDrawable(this.context.getResources().getDrawable(R.mipmap.v_jianada));
            holder.title.setText(this.context.getResources().getString(R.string.jianada));
        } else if ("韩国".equals(addressName)) {
            holder.picture.setImageDrawable(this.context.getResources().getDrawable(R.mipmap.v_hanguo));
            holder.title.setText(this.context.getResources().getString(R.string.hanguo));
        } else if ("巴西".equals(addressName)) {
            holder.picture.setImageDrawable(this.context.getResources().getDrawable(R.mipmap.v_baxi));
            holder.title.setText(this.context.getResources().getString(R.string.baxi));
        } else if ("意大利".equals(addressName)) {
            holder.picture.setImageDrawable(this.context.getResources().getDrawable(R.mipmap.v_yidali));
            holder.title.setText(this.context.getResources().getString(R.string.yidali));
        } else if ("挪威".equals(addressName)) {
            holder.picture.setImageDrawable(this.context.getResources().getDrawable(R.mipmap.v_nuowei));
            holder.title.setText(this.context.getResources().getString(R.string.nuowei));
        } else if ("印度".equals(addressName)) {
            holder.picture.setImageDrawable(this.context.getResources().getDrawable(R.mipmap.v_yindu));
            holder.title.setText(this.context.getResources().getString(R.string.yindu));
        } else if ("马来西亚".equals(addressName)) {
            holder.picture.setImageDrawable(this.context.getResources().getDrawable(R.mipmap.v_malaixiya));
            holder.title.setText(this.context.getResources().getString(R.string.malaixiya));
        } else if (addressName == null || !addressName.contains("通知")) {
            holder.picture.setImageDrawable(this.context.getResources().getDrawable(R.mipmap.v_meiguo));
            holder.title.setText(this.context.getResources().getString(R.string.meiguo));
        } else {
            holder.picture.setImageDrawable(this.context.getResources().getDrawable(R.mipmap.v_tongzhi));
            holder.title.setText(addressName);
            holder.pingIcon.setVisibility(View.GONE);
        }
        return view;
    }
}
