// Stand-in for the k4l video trimmer's OnTrimVideoListener (life.knowledge4.videotrimmer, not served).
package life.knowledge4.videotrimmer.interfaces;

import android.net.Uri;

public interface OnTrimVideoListener {
    void getResult(Uri uri);

    void cancelAction();
}
