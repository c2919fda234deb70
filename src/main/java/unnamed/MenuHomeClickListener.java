/*
 * Closes the menu, then returns to the main activity: CLEAR_TOP finishes activities above an
 * existing instance and SINGLE_TOP reuses that instance instead of creating another.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2895051.main;

final class MenuHomeClickListener implements android.view.View.OnClickListener {
	private MenuAdapter adapter;

	MenuHomeClickListener(MenuAdapter a) {
		this.adapter = a;
	}

	public final void onClick(View v) {
		this.adapter.menuBar.toggleMenu();

		Intent intent = new Intent(this.adapter.activity, main.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		this.adapter.activity.startActivity(intent);
	}
}
