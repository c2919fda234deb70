/*
 * Tests the media player screen. Playback starts on open and the time text advances. The icon
 * pauses and plays again, and the seek bar moves the position.
 */
package cn.ralrotra.client2895051;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.SeekBar;

import java.time.Duration;

import org.junit.Test;

import standin.AppDriver;

public class MediaPlayerTest extends StandInTest
{
	@Test
	public void aMediaItemPlaysShowsItsTimeAndPausesAndPlays() throws Exception
	{
		AppDriver app = new AppDriver().launch();
		app.tap("Our coffee film");
		MediaPlayerActivity player = (MediaPlayerActivity) app.current();
		assertTrue(MediaPlayerActivity.getPlayer(player).isPlaying());
		// Idling the main looper five seconds and sleeping 1.5 s of real time let playback
		// advance, and settle then updates the time text.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		Thread.sleep(1500);
		app.settle();
		// The pattern accepts 5 to 59 seconds played of a 3:05 length.
		assertTrue(MediaPlayerActivity.getTimeView(player).getText().toString(), MediaPlayerActivity.getTimeView(player).getText().toString().matches("0:(0[5-9]|[1-5][0-9]) / 3:05"));
		app.tap("img_icon");
		assertFalse(MediaPlayerActivity.getPlayer(player).isPlaying());
		// While paused, the icon is built from R.drawable.media_play.
		assertEquals(R.drawable.media_play, shadowOf(((ImageView) player.findViewById(R.id.img_icon)).getDrawable()).getCreatedFromResId());
		app.tap("img_icon");
		assertTrue(MediaPlayerActivity.getPlayer(player).isPlaying());
	}

	@Test
	public void draggingTheSeekBarMovesThePosition()
	{
		AppDriver app = new AppDriver().launch();
		app.tap("Our coffee film");
		MediaPlayer player = MediaPlayerActivity.getPlayer((MediaPlayerActivity) app.current());
		// The player is paused first, so the position stays where the seek puts it.
		player.pause();
		SeekBar bar = MediaPlayerActivity.getSeekBar((MediaPlayerActivity) app.current());
		shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 500, true);
		shadowOf(Looper.getMainLooper()).idle();
		// 92500 ms is half of 185000 ms, the 3:05 length, reached from a user change to progress
		// 500.
		assertEquals(92500, player.getCurrentPosition());
	}
}
