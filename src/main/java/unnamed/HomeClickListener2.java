package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2895051.main;

/**
 * Home entry: closes the menu, then returns to the main activity.
 */
final class HomeClickListener2 implements android.view.View.OnClickListener {
	private MenuAdapter adapter;

	HomeClickListener2(MenuAdapter a) {
		this.adapter = a;
	}

	public final void onClick(View v) {
		this.adapter.menuBar.toggleMenu();

		Intent intent = new Intent(this.adapter.activity, main.class);
		// FLAG_ACTIVITY_CLEAR_TOP plus FLAG_ACTIVITY_SINGLE_TOP reuse an existing main instance
		// and remove the activities above it.
		intent.setFlags(67108864);
		intent.addFlags(536870912);
		this.adapter.activity.startActivity(intent);
	}
}
