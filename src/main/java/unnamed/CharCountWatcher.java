/*
 * Keeps an EditText's live length in a counter label and caps the text at 140 characters.
 * onTextChanged writes the count plus a suffix string; past 140 it truncates, moves the cursor to
 * the end and turns the counter red, otherwise it restores the normal colour.
 */
package unnamed;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import cn.ralrotra.client2895051.view.ActionView;

public final class CharCountWatcher implements TextWatcher {
	private ActionView actionView;
	private InputLayout holder;

	public CharCountWatcher(ActionView view,
			InputLayout holder) {
		this.actionView = view;
		this.holder = holder;
	}

	public final void afterTextChanged(Editable s) {
		if (this.holder.editText.getText().length() > 140)
			this.holder.editText.getText().subSequence(0, 140);
	}

	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	public final void onTextChanged(CharSequence s, int start, int before,
			int count) {
		// Typing the 141st character: setText re-enters this method, which labels 140 and resets
		// the colour, then the outer call turns it red, so the label ends at 140 in red.
		this.holder.counter.setText(this.holder.editText.getText().length()
				+ this.actionView.getResources().getString(2131165214));
		if (this.holder.editText.getText().length() > 140) {
			this.holder.editText.setText(this.holder.editText.getText()
					.subSequence(0, 140));
			// setText puts the cursor at the start; it goes back to the end of the text.
			this.holder.editText.setSelection(140);
			// Opaque red marks the overflow.
			this.holder.counter.setTextColor(Color.RED);
			return;
		}
		this.holder.counter.setTextColor(this.actionView.getResources()
				.getColor(2131230816));
	}
}
