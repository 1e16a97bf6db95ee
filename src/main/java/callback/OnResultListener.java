package callback;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

/**
 * Result of a picker run: the chosen media, or a cancel.
 */
public interface OnResultListener extends OnResultCallbackListener<LocalMedia> {
}
