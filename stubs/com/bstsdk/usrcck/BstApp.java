/* Stand-in for the channel's account-and-payment SDK (package com.bstsdk.usrcck), a sign-in and billing service that can't be had here. */
package com.bstsdk.usrcck;

import android.app.Application;

/** The Application base class that the channel asks the game's application to extend. */
public class BstApp extends Application {
}
