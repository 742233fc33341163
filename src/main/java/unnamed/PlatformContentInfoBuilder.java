/*
 * Wraps the platform ContentInfo builder, forwarding link and extras to it as they are set, and at
 * build time copies the finished platform object into an androidx ContentInfoCompat.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import androidx.core.view.ContentInfoCompat;

/**
 * Builds through the platform's ContentInfo (API 31 and later).
 */
public final class PlatformContentInfoBuilder implements ContentInfoBuilder {

    private final ContentInfo.Builder builder;

    public PlatformContentInfoBuilder(ClipData clip, int source) {
        builder = new ContentInfo.Builder(clip, source);
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    @Override
    public void setExtras(Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public ContentInfoCompat build() {
        ContentInfo info = builder.build();
        // Clip, source, flags, link and extras are all copied, so the compat object carries what
        // the platform builder held.
        return new ContentInfoCompat.Builder(info.getClip(), info.getSource())
                .setFlags(info.getFlags())
                .setLinkUri(info.getLinkUri())
                .setExtras(info.getExtras())
                .build();
    }
}
