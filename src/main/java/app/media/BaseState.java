/*
 * Base state that gives each instance its own extras Bundle, which starts empty.
 */
package app.media;

import android.os.Bundle;

public abstract class BaseState {

    public final Bundle extras = new Bundle();
}
