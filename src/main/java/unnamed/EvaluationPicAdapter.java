/*
 * Supplies the evaluation picture grid from a list of EvaluationPicItem entries shared with the
 * caller. Cells of type 3 become an add button that hands the tap to EvaluationAddClickListener.
 * All other cells show a picture, an upload progress mask and an optional delete button wired to
 * EvaluationDeleteClickListener. Picture cells reuse an EvaluationPicHolder stored as the recycled
 * view's tag.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2895051.view.WeShopEvaluationView;

import java.util.ArrayList;

public final class EvaluationPicAdapter extends BaseAdapter {
	/**
	 * The constructor replaces this with the list it is given, held by reference, so getItems
	 * returns the caller's own list.
	 */
	private ArrayList items = new ArrayList();
	private LayoutInflater inflater;
	final WeShopEvaluationView view;

	@Override
	public final Object getItem(int position) {
		return this.getPicItem(position);
	}

	public EvaluationPicAdapter(WeShopEvaluationView view, ArrayList items) {
		super();
		this.view = view;
		this.items = items;
		this.inflater = LayoutInflater.from(WeShopEvaluationView.getActivity(this.view));
	}

	@Override
	public final int getCount() {
		return this.items.size();
	}

	public final ArrayList getItems() {
		return this.items;
	}

	public final EvaluationPicItem getPicItem(int position) {
		return (EvaluationPicItem) this.items.get(position);
	}

	@Override
	public final long getItemId(int id) {
		return id;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		EvaluationPicHolder holder;
		View itemView;
		EvaluationPicItem item = (EvaluationPicItem) this.items.get(position);
		// A null entry returns convertView unchanged, which may itself be null.
		if(item == null) {
			return convertView;
		}

		// type 3 is the cell that opens the picture picker
		if(item.type == 3) {
			// The add cell is inflated fresh on every call and never tagged, so the check below
			// never takes it as a recycled picture cell.
			itemView = this.inflater.inflate(2130903172, null);
			ImageView addButton = (ImageView) itemView.findViewById(2131362358);
			addButton.setImageResource(2130837664);
			addButton.setOnClickListener(new EvaluationAddClickListener(this));
		}
		else {
			// A recycled view is reused only when its tag is an EvaluationPicHolder; anything
			// else, such as an add cell, gets a newly inflated picture layout.
			if(convertView != null && convertView.getTag() != null && (convertView.getTag() instanceof EvaluationPicHolder)) {
				itemView = convertView;
				holder = ((EvaluationPicHolder)convertView.getTag());
			}
			else {
				holder = new EvaluationPicHolder(this);
				convertView = this.inflater.inflate(2130903171, null);
				holder.image = (ImageView)convertView.findViewById(2131361890);
				holder.progressText = (TextView)convertView.findViewById(2131362356);
				holder.progressMask = convertView.findViewById(2131362355);
				holder.deleteButton = (ImageView)convertView.findViewById(2131362357);
				convertView.setTag(holder);
				itemView = convertView;
			}

			// Only type 1 items load an image, using String.valueOf of the item's source as the
			// address.
			if(item.type == 1) {
				WeShopEvaluationView.getActivity(this.view).imageLoader.loadImage(WeShopEvaluationView.getActivity(this.view), String.valueOf(item.source), holder.image, null, 0, 0, null, 5);
			}

			// below 100 percent the mask covers the part that is not done yet
			if(item.progress != 100) {
				holder.progressText.setVisibility(View.VISIBLE);
				holder.progressMask.setVisibility(View.VISIBLE);
				holder.progressText.setText(String.valueOf(item.progress) + "%");
				try {
					// The mask height is the image height times the share still missing, e.g. a
					// 200 px image at 30 percent gives 200 * 70 / 100 = 140 px; errors reading
					// layout params are only logged.
					holder.progressMask.getLayoutParams().height = holder.image.getLayoutParams().height * (100 - item.progress) / 100;
				}
				catch(Exception e) {
					e.printStackTrace();
				}
			}
			else {
				holder.progressText.setVisibility(View.GONE);
				holder.progressMask.setVisibility(View.GONE);
			}

			if(item.deleteFlag != 0) {
				holder.deleteButton.setVisibility(View.VISIBLE);
				// A new listener is bound on every call so that it carries the current position.
				holder.deleteButton.setOnClickListener(new EvaluationDeleteClickListener(this, position));
			}
			else {
				holder.deleteButton.setVisibility(View.GONE);
			}
		}

		return itemView;
	}
}
