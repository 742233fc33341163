package unnamed;

/**
 * Committed content as the input connection hands it on.
 */
public final class ContentInfoWrapper {

    public final ContentInfoImpl impl;

    public ContentInfoWrapper(ContentInfoImpl impl) {
        this.impl = impl;
    }
}
