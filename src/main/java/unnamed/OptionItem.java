/*
 * Holds one option row's title and the id that OptionListAdapter uses to pick its click handler.
 */
package unnamed;

import cn.ralrotra.client2895051.OptionListActivity;

public final class OptionItem {
	String title = "";
	int id = 0;

	public OptionItem(OptionListActivity a, String title, int id) {
		this.title = title;
		this.id = id;
	}
}
