/*
 * Mutable key and value holder; the ActionView argument is not kept.
 */
package unnamed;

import cn.ralrotra.client2895051.view.ActionView;

public final class StringPair {
	public String key;
	public String value;

	public StringPair(ActionView view, String key, String value) {
		this.key = key;
		this.value = value;
	}
}
