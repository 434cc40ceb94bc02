package app.ui.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.PersistableBundle;

import b.a0.t;
import b.b.k.k;

import butterknife.ButterKnife;

@SuppressLint("Registered")
public class LifecycleActivity extends k {

	@Override
	public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
		super.onCreate(savedInstanceState, persistentState);
		t.F(logTag("onCreate1:"));
		// Only this two-argument onCreate calls ButterKnife.a; the single-argument overload does
		// not.
		ButterKnife.a(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		t.F(logTag("onCreate2:"));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		t.F(logTag("onDestroy:"));
	}

	@Override
	public void onRestart() {
		super.onRestart();
		t.F(logTag("onRestart:"));
	}

	@Override
	public void onSaveInstanceState(Bundle outState, PersistableBundle persistentState) {
		super.onSaveInstanceState(outState, persistentState);
		t.F(logTag("onSaveInstanceState:"));
	}

	@Override
	public void onStart() {
		super.onStart();
		t.F(logTag("onStart:"));
	}

	@Override
	public void onStop() {
		super.onStop();
		t.F(logTag("onStop:"));
	}

	public final String logTag(String event) {
		// Example: "Lifecycle onStart:" followed by getLocalClassName(), the class name relative
		// to the app package.
		return "Lifecycle " + event + getLocalClassName();
	}
}
