/*
 * Builds the player screen from its layout, hands this activity to each listener object it wires,
 * and starts preparing the item's url in the background. Playback starts from the prepared
 * listener, not from this class. The player, a main-looper handler and a single-thread scheduler
 * live as long as the activity, and code outside the class reaches them and the views through the
 * static getters. onDestroy stops the scheduler and releases the player, so none of them is usable
 * afterwards.
 */
package cn.ralrotra.client2895051;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import unnamed.ActionItem;
import unnamed.ApiClient;
import unnamed.MediaCloseClickListener;
import unnamed.MediaPlayPauseClickListener;
import unnamed.MediaPreparedListener;
import unnamed.MediaSeekBarListener;

/**
 * Plays the media of its ActionItem's url: a loading view until it is prepared, then the time and
 * the seek bar while it plays, a play/pause button and close.
 */
public class MediaPlayerActivity extends Activity
{
	/**
	 * Created with the activity and released in onDestroy, so each screen has its own player.
	 */
	private final MediaPlayer player = new MediaPlayer();
	private final Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * One worker thread for scheduled tasks; shutdownNow in onDestroy cancels whatever is still
	 * queued.
	 */
	private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
	private TextView titleView;
	private TextView timeView;
	private View loadingView;
	private SeekBar seekBar;
	private ImageView playButton;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.media_player);
		ActionItem item = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		titleView = (TextView) findViewById(R.id.title);
		titleView.setText(item.title);
		timeView = (TextView) findViewById(R.id.tv_text);
		loadingView = findViewById(R.id.progressBar);
		seekBar = (SeekBar) findViewById(R.id.seek_bar);
		seekBar.setOnSeekBarChangeListener(new MediaSeekBarListener(this));
		playButton = (ImageView) findViewById(R.id.img_icon);
		playButton.setOnClickListener(new MediaPlayPauseClickListener(this));
		findViewById(R.id.finish).setOnClickListener(new MediaCloseClickListener(this));
		player.setOnPreparedListener(new MediaPreparedListener(this));
		try
		{
			player.setDataSource(item.url);
			// This call returns at once, and the prepared listener set above is called when the
			// source is ready, so that listener must be set before this call. If setDataSource or
			// prepareAsync throws, the error is only logged and the screen stays as laid out.
			player.prepareAsync();
		}
		catch (Exception e)
		{
			ApiClient.log("MediaPlayerActivity", item.url + ": " + e);
		}
	}

	@Override
	protected void onDestroy()
	{
		// Queued tasks are cancelled before the player they were scheduled around is released.
		scheduler.shutdownNow();
		player.release();
		super.onDestroy();
	}

	/** Milliseconds as minutes and seconds, 185000 as 3:05. */
	public static String formatTime(int millis)
	{
		// Minutes are not wrapped into hours, so 3600000 gives 60:00. Seconds are truncated, so
		// 59999 gives 0:59.
		return String.format("%d:%02d", millis / 60000, millis / 1000 % 60);
	}

	public static MediaPlayer getPlayer(MediaPlayerActivity activity)
	{
		return activity.player;
	}

	public static Handler getHandler(MediaPlayerActivity activity)
	{
		return activity.handler;
	}

	public static ScheduledExecutorService getScheduler(MediaPlayerActivity activity)
	{
		return activity.scheduler;
	}

	public static TextView getTitleView(MediaPlayerActivity activity)
	{
		return activity.titleView;
	}

	public static TextView getTimeView(MediaPlayerActivity activity)
	{
		return activity.timeView;
	}

	public static View getLoadingView(MediaPlayerActivity activity)
	{
		return activity.loadingView;
	}

	public static SeekBar getSeekBar(MediaPlayerActivity activity)
	{
		return activity.seekBar;
	}

	public static ImageView getPlayButton(MediaPlayerActivity activity)
	{
		return activity.playButton;
	}
}
