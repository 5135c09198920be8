// Stand-in for the native C++ game, which is not in this repo: a Robolectric shadow of pandoramaze's
// nativeObserverHandle. It prints each message that the activity sends to the game on one line
// and keeps them in order. Registered in src/test/resources/robolectric.properties.
package com.ralledor.pandoramaze;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@Implements(pandoramaze.class)
public class ShadowNativeGame extends ShadowActivity {
	/** every message received so far: key, data, error */
	public static final List<String[]> messages = new ArrayList<String[]>();

	@Implementation
	protected static void nativeObserverHandle(String key, String aParam, String aError) {
		messages.add(new String[] {key, aParam, aError});
		System.out.println("game <- " + key + " | " + aParam + " | " + aError);
	}
}
