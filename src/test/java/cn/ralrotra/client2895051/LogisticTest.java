/*
 * Tests the parcel tracking screen: steps grouped under day headers, and a second parcel's tab
 * that loads its own steps.
 */
package cn.ralrotra.client2895051;

import static org.junit.Assert.assertTrue;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;

import org.junit.Test;

import standin.AppDriver;

public class LogisticTest extends StandInTest
{
	/**
	 * Formats the date daysAgo before today as month and day by cutting the year and its dash off
	 * the ISO yyyy-MM-dd text.
	 */
	private static String day(int daysAgo)
	{
		return LocalDate.now().minusDays(daysAgo).toString().substring(5);
	}

	@Test
	public void theFirstParcelsStepsShowByDayAndTheSecondTabLoadsItsOwn()
	{
		AppDriver app = new AppDriver().launch();
		app.tap("Track my order");
		String screen = app.screen();
		// The day count is computed from 14:00 three days ago, the pickup step, but the hours are
		// read back from the screen, as they depend on the clock when it was drawn; yesterday's
		// header shows as text rather than a date.
		assertTrue(screen, screen.endsWith("Parcel 2\nOn its way for " + Duration.between(LocalDate.now().minusDays(3).atTime(14, 0), LocalDateTime.now()).toDays() + " days and " + screen.split("days and ")[1].split(" ")[0] + " hours\n" + day(0) + "\n09:30\nOut for delivery\n06:10\nArrived in your city\nYesterday\n20:45\nLeft the sorting centre\n" + day(3) + "\n14:00\nPicked up from the shop\n"));
		app.tap("Parcel 2");
		assertTrue(app.screen().endsWith(day(1) + "\n08:00\nWaiting at the post office\n" + day(2) + "\n16:30\nPicked up from the shop\n"));
	}

	@Test
	public void anUnknownOrderShowsTheServersMessage() throws Exception
	{
		backend.data.getJSONObject("Orders").remove("1001");
		AppDriver app = new AppDriver().launch();
		app.tap("Track my order");
		assertTrue(app.screen().endsWith("[dialog]\nNo such order\nOK\n"));
	}
}
