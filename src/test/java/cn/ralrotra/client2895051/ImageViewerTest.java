/*
 * Tests the image viewer: the address it shows, saving the full-size image to a file named in a
 * toast, and the toast and reload after a failed load. A second save test puts a query string into
 * the source address. It then compares the saved file with what the server returns for the encoded
 * address.
 */
package cn.ralrotra.client2895051;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.AppDriver;

public class ImageViewerTest extends StandInTest
{
	/**
	 * Opens the product search form, then taps image_image twice to reach the viewer.
	 */
	private static AppDriver openViewer()
	{
		AppDriver app = new AppDriver().launch();
		app.tap("Find a product");
		app.tap("image_image");
		app.tap("image_image");
		return app;
	}

	@Test
	public void theViewerShowsTheImageAndSavesIt() throws Exception
	{
		AppDriver app = openViewer();
		assertTrue(app.current() instanceof ImageViewerActivity);
		assertTrue(app.screen().startsWith("[image http://apiimg.images.example/utility/ImageShow.ashx?W=320&H=320&U=%2Fupload%2Fform%2Fcups.png"));
		app.tap("Reload");
		String saved = ShadowToast.getTextOfLatestToast();
		// The toast is "Saved to" followed by a full-width colon and the file path, so the path is
		// cut right after that colon.
		assertTrue(saved, saved.startsWith("Saved to："));
		byte[] image = Files.readAllBytes(new File(saved.substring(saved.indexOf('：') + 1)).toPath());
		// Bytes 1 to 3 of a PNG file are the ASCII letters PNG, so this checks that real image
		// bytes were written.
		assertEquals("PNG", new String(image, 1, 3, "US-ASCII"));
	}

	@Test
	public void anAddressWithItsOwnQuerySavesItsOwnImage() throws Exception
	{
		String source = "/upload/form/cups.png?v=1&w=2";
		// The source keeps its own ? and & query; the saved bytes must equal the server's answer
		// for that source URL-encoded into the U parameter.
		backend.data.getJSONObject("Forms").getJSONObject("10").getJSONArray("Groups").getJSONObject(0).put("SourceID", source);
		AppDriver app = openViewer();
		app.tap("Reload");
		String saved = ShadowToast.getTextOfLatestToast();
		byte[] image = Files.readAllBytes(new File(saved.substring(saved.indexOf('：') + 1)).toPath());
		try (InputStream original = new URL("http://apiimg.images.example/utility/ImageShow.ashx?ShowOrg=1&U=" + URLEncoder.encode(source, "UTF-8")).openStream())
		{
			assertArrayEquals(original.readAllBytes(), image);
		}
	}

	@Test
	public void aFailedLoadIsToldAndRetried()
	{
		AppDriver app = openViewer();
		WebView image = (WebView) app.current().findViewById(R.id.web_view);
		// Calls the web view client's onReceivedError with code -2 and description offline; the
		// toast repeats the description, and Retry reloads the web view once.
		shadowOf(image).getWebViewClient().onReceivedError(image, -2, "offline", image.getUrl());
		assertEquals("The image could not be loaded: offline", ShadowToast.getTextOfLatestToast());
		app.tap("Retry");
		assertEquals(1, shadowOf(image).getReloadInvocations());
	}
}
