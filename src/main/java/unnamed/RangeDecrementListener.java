/*
 * Lowers the quantity in a MyRange input by one, never below 1, and moves the cursor to the end of
 * the text. Text that cannot be read as a number is replaced by "1".
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2895051.component.MyRange;

public final class RangeDecrementListener implements View.OnClickListener
{

	private MyRange range;
	
	public RangeDecrementListener(MyRange pRange)
	{
		range = pRange;
	}
	
	@Override
	public final void onClick(View v)
	{
		try
		{
			int value = Integer.parseInt(MyRange.getInputField(range).getText().toString());
			// Example: "3" becomes "2". "1" stays 1, and "0" or a negative value is also left
			// unchanged, because only values above 1 are lowered.
			if (value > 1)
			{
				MyRange.getInputField(range).setText(value-1 + "");
				MyRange.getInputField(range).setSelection(MyRange.getInputField(range).getText().length());
			}
			if (MyRange.getDecrementListener(range) != null)
			{
				MyRange.getDecrementListener(range);
				// The parse only validates the text; invalid input falls into the reset below
				Integer.parseInt(MyRange.getInputField(range).getText().toString());
			}
		}
		catch (NumberFormatException exc)
		{
			// Reached for empty or non-numeric text, or for a number too big for int.
			MyRange.getInputField(range).setText("1");
			MyRange.getInputField(range).setSelection(MyRange.getInputField(range).getText().length());
		}
	}

}
