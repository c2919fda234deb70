/*
 * Raises the quantity in a MyRange input by one within two caps and moves the cursor to the end of
 * the text. Text that cannot be read as a number is replaced by "1".
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2895051.component.MyRange;

public final class RangeIncrementListener implements View.OnClickListener
{

	private MyRange range;
	
	public RangeIncrementListener(MyRange pRange)
	{
		range = pRange;
	}
	
	@Override
	public final void onClick(View v)
	{
		try
		{
			// Both bounds must hold. Example: with max 10, "9" becomes "10" and "10" stays 10.
			// With a max above 99999, the value stops at 99999.
			if ((Integer.parseInt(MyRange.getInputField(range).getText().toString()) < 99999) &&
				(Integer.parseInt(MyRange.getInputField(range).getText().toString()) < MyRange.getMax(range)))
			{
				MyRange.getInputField(range).setText("" + (Integer.parseInt(MyRange.getInputField(range).getText().toString()) + 1));
			}
			// The cursor moves even when the value did not change, unlike the decrement button,
			// which moves it only after a change.
			MyRange.getInputField(range).setSelection(MyRange.getInputField(range).getText().length());
			if (MyRange.getIncrementListener(range) != null)
			{
				MyRange.getIncrementListener(range);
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
