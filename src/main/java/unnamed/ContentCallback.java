package unnamed;

import android.os.Bundle;

/**
 * Takes content that an input method commits; true when all of it was taken.
 */
public interface ContentCallback {

    boolean onCommitContent(ContentInfoWrapper inputContentInfo, int flags, Bundle opts);
}
