/*
 * Builds a horizontal row of a minus button, a four-ems number field and a plus button, and holds
 * the state its helpers need: the field, the cap and the change callback. The click listeners and
 * the text watcher are separate classes that are given this instance at construction, and the
 * static getters expose the private field, cap, listeners and callback to them.
 */
package cn.ralrotra.client2895051.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import unnamed.QuantityListener;
import unnamed.RangeDecrementListener;
import unnamed.RangeIncrementListener;
import unnamed.RangeTextWatcher;

/**
 * A quantity picker: minus, the typed number (capped at the max) and plus.
 */
public class MyRange extends LinearLayout
{
	private final EditText inputField;
	/**
	 * Each listener is created once per instance, so the buttons and the getters share the same
	 * two objects.
	 */
	private final View.OnClickListener incrementListener = new RangeIncrementListener(this);
	private final View.OnClickListener decrementListener = new RangeDecrementListener(this);
	/**
	 * Null until setOnChange is called, so getChangeListener can return null.
	 */
	private QuantityListener changeListener;
	/**
	 * Default cap of 99999; setMax replaces it with any value, unchecked.
	 */
	private int max = 99999;

	public MyRange(Context context)
	{
		// Passes null attributes, for building the picker in code rather than from a layout.
		this(context, null);
	}

	public MyRange(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		Button minus = new Button(context);
		minus.setText("-");
		minus.setOnClickListener(decrementListener);
		addView(minus);
		inputField = new EditText(context);
		inputField.setEms(4);
		// The watcher is attached before any setCount call, so a count set in code reaches it just
		// as typed text does.
		inputField.addTextChangedListener(new RangeTextWatcher(this));
		addView(inputField);
		Button plus = new Button(context);
		plus.setText("+");
		plus.setOnClickListener(incrementListener);
		addView(plus);
	}

	public void setCount(int count)
	{
		// setText fires the RangeTextWatcher attached in the constructor.
		inputField.setText(String.valueOf(count));
	}

	public void setMax(int max)
	{
		this.max = max;
	}

	public void setOnChange(QuantityListener listener)
	{
		changeListener = listener;
	}

	public static EditText getInputField(MyRange range)
	{
		return range.inputField;
	}

	public static int getMax(MyRange range)
	{
		return range.max;
	}

	public static View.OnClickListener getIncrementListener(MyRange range)
	{
		return range.incrementListener;
	}

	public static View.OnClickListener getDecrementListener(MyRange range)
	{
		return range.decrementListener;
	}

	public static QuantityListener getChangeListener(MyRange range)
	{
		return range.changeListener;
	}
}
