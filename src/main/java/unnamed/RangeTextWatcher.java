package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import cn.ralrotra.client2895051.component.MyRange;

public final class RangeTextWatcher implements TextWatcher
{
	
	private MyRange range;
	
	public RangeTextWatcher(MyRange pRange)
	{
		range = pRange;
	}
	
	@Override
	public final void onTextChanged(CharSequence str, int start, int before, int count)
	{
		// Caps input at five characters, in line with the 99999 ceiling of the increment button.
		// Calling setText here fires this watcher again with the corrected text, which checks it.
		if (str.length() > 5)
		{
			MyRange.getInputField(range).setText(str.subSequence(0, 5));
			return;
		}
		if (str.length() != 0)
		{
			// A value above the max is replaced by the max, e.g. 250 with max 99 becomes 99.
			if (Integer.parseInt(str.toString()) > MyRange.getMax(range))
			{
				MyRange.getInputField(range).setText("" + MyRange.getMax(range));
			}
		}
		MyRange.getInputField(range).setSelection(MyRange.getInputField(range).getText().length());
	}		
	
	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
		
	}
	
	@Override
	public final void afterTextChanged(Editable edt)
	{
		try
		{
			// The change listener receives the parsed value. Empty or non-numeric text is skipped
			// without notifying it.
			if (MyRange.getChangeListener(range) != null)
			{
				MyRange.getChangeListener(range).onQuantityChanged(Integer.parseInt(MyRange.getInputField(range).getText().toString()));
			}
		}
		catch (NumberFormatException exc)
		{
		
		}
	}
}
