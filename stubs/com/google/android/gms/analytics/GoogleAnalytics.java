// Stand-in for Google Analytics (com.google.android.gms.analytics): no analytics server can be had here.
// It makes trackers from their XML configuration; the trackers keep and log their hits.
package com.google.android.gms.analytics;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

public class GoogleAnalytics {
	private final Context mContext;
	private final Logger mLogger = new Logger();
	private boolean mDryRun;

	private GoogleAnalytics(Context context) {
		mContext = context;
	}

	/**
	 * A new instance on each call, unlike the real singleton, so instances share no logger.
	 */
	public static GoogleAnalytics getInstance(Context context) {
		return new GoogleAnalytics(context);
	}

	/** nothing leaves this machine either way */
	public void setDryRun(boolean dryRun) {
		mDryRun = dryRun;
	}

	public Logger getLogger() {
		return mLogger;
	}

	/** a tracker set up from the XML resource's ga_trackingId */
	public Tracker newTracker(int configResId) {
		Tracker tracker = new Tracker(mLogger);
		try (XmlResourceParser parser = mContext.getResources().getXml(configResId)) {
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event == XmlPullParser.START_TAG && "ga_trackingId".equals(parser.getAttributeValue(null, "name"))) {
					tracker.set("&tid", parser.nextText());
				}
			}
		} catch (Exception e) {
			throw new IllegalArgumentException("bad tracker configuration " + configResId, e);
		}
		return tracker;
	}
}
