/*
 * Stand-in for the barcode scanner's capture screen (it needs a camera, a device that can't be had
 * here): what the run types into its field is the code it read, and Done opens that as the scanner
 * does, in the app that shows it.
 */
package com.google.zxing.client.android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public final class CaptureActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		LinearLayout screen = new LinearLayout(this);
		final EditText code = new EditText(this);
		code.setHint("Scanned code");
		Button done = new Button(this);
		done.setText("Done");
		done.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				// Sets no result, unlike ZXing, which returns SCAN_RESULT to a scan request.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(code.getText().toString())));
				finish();
			}
		});
		screen.addView(code);
		screen.addView(done);
		setContentView(screen);
	}
}
