/*
 * Holds a group together with the view built for it and an int state; the constructor does not set
 * items, so it starts null.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class ViewEntry {
	public ActionGroup item;
	public View view;
	public ArrayList items;
	public int state;

	public ViewEntry(ActionGroup item, View view, int state) {
		this.item = item;
		this.view = view;
		this.state = state;
	}
}
