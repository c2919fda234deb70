package unnamed;

import android.content.Intent;

/**
 * Hands a BaseActivity's activity results on to the view that started the request.
 */
public interface ActivityResultListener
{
	/**
	 * requestCode is the one given to startActivityForResult. resultCode is the value the finished
	 * activity set.
	 */
	void onActivityResult(int requestCode, int resultCode, Intent intent);
}
