// Stand-in for Google Analytics' logger: writes to Android's log at or above its level.
package com.google.android.gms.analytics;

import android.util.Log;

public class Logger {
	public static class LogLevel {
		public static final int VERBOSE = 0;
		public static final int INFO = 1;
		public static final int WARNING = 2;
		public static final int ERROR = 3;
	}

	private int mLogLevel = LogLevel.WARNING;

	public void setLogLevel(int level) {
		mLogLevel = level;
	}

	void verbose(String message) {
		if (mLogLevel <= LogLevel.VERBOSE) Log.v("GAv4", message);
	}
}
