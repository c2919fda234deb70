/*
 * Builds the category strip's rows from the given list of ActionItem entries, using an inflater
 * taken from the gallery's host activity. Each bind colours the name by whether its position
 * equals the gallery's selected index, shows an icon only for types 10 and 11, and attaches a
 * listener that switches the gallery to that category and reloads it. Rows are recycled through a
 * CategoryHolder kept as the view tag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2895051.R;
import cn.ralrotra.client2895051.view.CListGalleryView;

import java.util.ArrayList;

public final class CategoryAdapter extends BaseAdapter {

    /**
     * Entries are cast to ActionItem in getView; a null entry is allowed and skipped there.
     */
    private ArrayList categories;
    private LayoutInflater inflater;
    final CListGalleryView gallery;
    
    public CategoryAdapter(CListGalleryView gallery, ArrayList categories) {
        this.gallery = gallery;
        this.categories = categories;
        inflater = (LayoutInflater) CListGalleryView.getHostActivity(gallery)
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public final int getCount() {
        return categories.size();
    }

    @Override
    public final Object getItem(int position) {
        return categories.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    @Override
    public final View getView(int position, View convertView, 
            ViewGroup parent) {
        // For a null entry nothing is bound, and convertView is returned exactly as it was passed
        // in.
        ActionItem category = (ActionItem) categories.get(position);
        if (category != null) {
            CategoryHolder holder;
            // Any tagged view is taken as a category row; this adapter only ever tags views with a
            // CategoryHolder.
            if (convertView != null && 
                    convertView.getTag() != null) {
                holder = (CategoryHolder) convertView.getTag();
            }
            else {
                holder = new CategoryHolder();
                convertView = inflater.inflate(R.layout.category_item, null);
                holder.name = (TextView) convertView.findViewById(
                    R.id.category_item_name);
                holder.icon = (ImageView) convertView.findViewById(
                    R.id.category_item_icon);
                convertView.setTag(holder);
            }
            // The colour is set on every bind in both cases, so a recycled row never keeps the
            // highlight of the position it last showed.
            if (CListGalleryView.getSelectedIndex(gallery) == position) {
                holder.name.setTextColor(gallery.getResources().getColor(
                    R.color.navi));
            }
            else {
                holder.name.setTextColor(gallery.getResources().getColor(
                    R.color.navi2));
            }
            // Only types 10 and 11 show an icon; other types clear what a recycled view showed.
            if (category.type == 10) {
                holder.icon.setImageResource(R.drawable.ic_actions_rating_good);
            }
            else if (category.type == 11) {
                holder.icon.setImageResource(R.drawable.ic_actions_new);
            }
            else {
                holder.icon.setImageDrawable(null);
            }
            holder.name.setText(category.name);
            // A new listener is built on every bind and replaces the one a recycled row held, so a
            // click always acts on the category now shown.
            holder.name.setOnClickListener(
                new CategoryClickListener(this, category));
        }
        return convertView;
    }

}
