package callback;

import android.view.View;

/**
 * A binding that receives its views' clicks by source id (the Listener of data binding's
 * generated click callback, ClickCallbackListener2).
 */
public interface ClickCallbackListener {
    void _internalCallbackOnClick(int sourceId, View callbackArg_0);
}
