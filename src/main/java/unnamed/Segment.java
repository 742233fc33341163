package unnamed;

/**
 * A part of a text that GeneralUtils.surround puts between two others.
 */
public final class Segment {
}
