/*
 * List adapter for the receiver management screen. Every call reads the receiver list held by the
 * management view rather than a copy, so counts and rows follow whatever list that view holds at
 * call time. getView recycles row views with a ReceiverViewHolder kept in the view tag. It binds
 * the default mark, the full area text and the name, then attaches select and edit listeners for
 * the row's current position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.ralrotra.client2895051.BaseActivity;
import cn.ralrotra.client2895051.R;
import cn.ralrotra.client2895051.view.WeShopReceiverAddressMgtView;

public final class ReceiverListAdapter extends BaseAdapter
{
	/**
	 * Package-private, along with activity, because the row click listeners reach the view and the
	 * activity through the adapter.
	 */
	final WeShopReceiverAddressMgtView mgtView;
	BaseActivity activity;
    private LayoutInflater inflater;
	
    public ReceiverListAdapter(final WeShopReceiverAddressMgtView mgtView, final BaseActivity activity)
    {
    	super();
    	this.mgtView = mgtView;
    	this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }
    
	@Override
	public final int getCount()
	{
		return WeShopReceiverAddressMgtView.getReceiverList(mgtView).receivers.size();
	}

	@Override
	public final Object getItem(int position)
	{
		return WeShopReceiverAddressMgtView.getReceiverList(mgtView).receivers.get(position);
	}

	@Override
	public final long getItemId(int position)
	{
		// Ids are just positions, so they are not stable across changes to the list.
		return position;
	}
	
	@Override
    public final View getView(int position, View convertView, ViewGroup parent)
	{
		ReceiverViewHolder holder;
		
        // Child views are looked up only when a row is first inflated; recycled rows reuse the
        // holder stored in the tag.
        if (convertView == null)
        {
        	convertView = inflater.inflate(2130903155, null);
        	holder = new ReceiverViewHolder(mgtView);
        	holder.selectView = (TextView)convertView.findViewById(R.id.receiver_select);
        	holder.editButton = (TextView)convertView.findViewById(R.id.receiver_edit_button);
        	holder.addressText = (TextView)convertView.findViewById(R.id.receiver_address);
        	holder.nameText = (TextView)convertView.findViewById(R.id.receiver_name);
        	holder.defaultMark = (TextView)convertView.findViewById(R.id.default_receiver_flag);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ReceiverViewHolder)convertView.getTag();
        }

        ReceiverInfo receiver = WeShopReceiverAddressMgtView.getReceiverList(mgtView).receivers.get(position);
        // Both branches set visibility, so a recycled row that showed the mark for a default
        // receiver hides it for a non-default one.
        if (receiver.isDefault) holder.defaultMark.setVisibility(View.VISIBLE);
        else holder.defaultMark.setVisibility(View.GONE);
        
        holder.addressText.setText(receiver.fullArea);
        holder.nameText.setText(receiver.receiverName);

        // New listeners are attached on every bind, replacing those tied to the row's previous
        // position when the view is recycled.
        holder.selectView.setOnClickListener(new ReceiverSelectClickListener(this, position));
        holder.editButton.setOnClickListener(new ReceiverEditClickListener(this, position));

        return convertView;
	}
}
