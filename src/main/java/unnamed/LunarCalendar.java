package unnamed;

import java.util.Calendar;
import java.util.Date;

/**
 * Day arithmetic on a date, read as Date reads it: the year since 1900, the month from 0, the day
 * of the month.
 */
public final class LunarCalendar
{
	/**
	 * Uses the default time zone and locale.
	 */
	private final Calendar calendar = Calendar.getInstance();

	public LunarCalendar(Date date)
	{
		calendar.setTime(date);
	}

	public void addDays(int days)
	{
		// Carries over months and years: adding 1 to the 31st of January gives the 1st of
		// February.
		calendar.add(Calendar.DAY_OF_MONTH, days);
	}

	public int getYear()
	{
		// Counted as Date counts it, so the year 2000 gives 100.
		return calendar.get(Calendar.YEAR) - 1900;
	}

	public int getMonth()
	{
		// January is 0.
		return calendar.get(Calendar.MONTH);
	}

	public int getDay()
	{
		return calendar.get(Calendar.DAY_OF_MONTH);
	}
}
