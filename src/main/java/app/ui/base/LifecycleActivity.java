/*
 * Activity base that logs its lifecycle callbacks through Logger, with a tag built by logTag; each
 * override calls super first and then logs.
 */
package app.ui.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.appcompat.app.AppCompatActivity;
import com.orhanobut.logger.Logger;

import butterknife.ButterKnife;

@SuppressLint("Registered")
public class LifecycleActivity extends AppCompatActivity {

	@Override
	public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
		super.onCreate(savedInstanceState, persistentState);
		Logger.d(logTag("onCreate1:"));
		// Only this two-argument onCreate calls ButterKnife.bind; the single-argument overload does
		// not.
		ButterKnife.bind(this);
	}

	/**
	 * This overload logs "onCreate2:" and the two-argument one logs "onCreate1:", so the log shows
	 * which overload ran.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.d(logTag("onCreate2:"));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Logger.d(logTag("onDestroy:"));
	}

	@Override
	public void onRestart() {
		super.onRestart();
		Logger.d(logTag("onRestart:"));
	}

	/**
	 * Only the two-argument onSaveInstanceState is overridden here, so a save through the
	 * one-argument form writes no log line from this class.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState, PersistableBundle persistentState) {
		super.onSaveInstanceState(outState, persistentState);
		Logger.d(logTag("onSaveInstanceState:"));
	}

	@Override
	public void onStart() {
		super.onStart();
		Logger.d(logTag("onStart:"));
	}

	@Override
	public void onStop() {
		super.onStop();
		Logger.d(logTag("onStop:"));
	}

	/**
	 * The tag is "Lifecycle " + event + getLocalClassName(), with no space after the event; for
	 * example, event "onStart:" in an activity whose local class name is MainActivity gives
	 * "Lifecycle onStart:MainActivity". Being final, subclasses cannot change the format.
	 */
	public final String logTag(String event) {
		return "Lifecycle " + event + getLocalClassName();
	}
}
